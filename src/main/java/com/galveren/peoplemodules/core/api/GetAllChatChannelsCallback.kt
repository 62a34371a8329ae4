/*
 * Turns a successful chat-channel response into a list for the caller; on error it closes the
 * progress dialog and shows the message instead.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.ChatChannel
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.getAllChatChannels]: hands the channels of the logged-in user on
 */
internal class GetAllChatChannelsCallback(private val completionHandler: (List<ChatChannel>) -> Unit) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            // The items are read as a ChatChannel array and handed on as a List.
            completionHandler(model.data.getItems(Array<ChatChannel>::class.java).toList())
        } else {
            // On error the handler is never called, so the dialog is closed here.
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "Chat - getAllForApp : " + model.error)
            showCustomSnackbar(model.error!!, INFO)
        }
    }
}
