package com.galveren.peoplemodules.core.controller.message

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.Notification

/** The message that MessageAdapter or a deep link handed over; opening an unread one reads it. */
class MessageDetailViewModel : ViewModel() {
    val notification = CoreDataStorage.passedIntentData as? Notification

    init {
        notification?.takeIf { !it.has_read }?.let {
            it.has_read = true
            CoreApi.markAsRead("Notification", it._id)
        }
    }
}
