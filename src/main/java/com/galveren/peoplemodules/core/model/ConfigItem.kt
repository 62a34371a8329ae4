/*
 * Describes one module entry whose text and flag settings default to empty strings or false.
 */
package com.galveren.peoplemodules.core.model

class ConfigItem {
    // Module Config
    var module: String = ""
    var displayName: String = ""
    var has_overview: Boolean = false
    var dashboard_icon: String = ""
    var dashboard_route: String = ""
    var app_icon: String = ""
    var submit_view_title: String = ""

    // Dynamic View
    var is_dynamic_form: Boolean = false
}
