package com.galveren.peoplemodules.core.model

class NotificationResponse {

    /**
     * Nested response of the same type; the reply's payload sits in data.
     */
    var data: NotificationResponse? = null
    var error: String? = null

    var items: List<Notification> = listOf()

    var badgeCount: Int = 0

}
