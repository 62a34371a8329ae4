package com.galveren.peoplemodules.core.model

/**
 * A profile document. A non-blank url opens in the web viewer; otherwise the document is filled
 * in through the fetch-app-model screen of module and sent to submit_module / submit_action.
 */
class Document {

    var id: String = ""

    var label: String = ""

    var module: String = ""

    var submit_module: String = ""

    var submit_action: String = ""

    var submission_allowed: Boolean = false

    var url: String = ""

    var has_badge: Boolean = false

}
