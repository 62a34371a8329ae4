package com.galveren.peoplemodules.core.api

import android.util.Log
import nl.alverex.model.DefaultModel

/**
 * callback for [CoreApi.markChannelAsRead]: hands on the moment the channel was read; a failure
 * is only logged
 */
internal class MarkChannelAsReadCallback(private val channelId: String, private val completionHandler: (Long) -> Unit) :
    (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            completionHandler(System.currentTimeMillis())
        } else {
            Log.e("doRegularCall", "Chat - markAsRead - $channelId : " + model.error)
        }
    }
}
