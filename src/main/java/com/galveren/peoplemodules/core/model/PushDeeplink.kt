package com.galveren.peoplemodules.core.model

/**
 * The deep link a push notification opened the app with: its type and the id of the item.
 */
class PushDeeplink(
    var type: String = "",
    var id: String = "",
)
