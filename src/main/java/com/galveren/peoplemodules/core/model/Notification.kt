/*
 * Holds one notification, with its id, a read flag and DefaultData-typed fields for dates, text,
 * images, a PDF link and a deeplink. An error string and a nested instance of the same class can
 * be carried in data.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class Notification {
    var error: String? = null
    var data: Notification? = null
    var _id: String = ""
    var has_read: Boolean = false
    var publish_datetime: DefaultData = DefaultData()
    var archive_date: DefaultData = DefaultData()
    var title: DefaultData = DefaultData()
    var description: DefaultData = DefaultData()
    var images: DefaultData = DefaultData()
    var pdf_link: DefaultData = DefaultData()
    var deeplink: DefaultData = DefaultData()
}
