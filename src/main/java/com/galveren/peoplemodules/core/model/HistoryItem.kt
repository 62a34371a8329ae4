package com.galveren.peoplemodules.core.model

class HistoryItem {

    var _id: String = ""

    var title: String = ""

    var subtitle: String = ""

    /** "pdf" opens view_url in the embedded PDF viewer. */
    var type: String = ""

    var view_url: String = ""

    var has_read: Boolean = false

}
