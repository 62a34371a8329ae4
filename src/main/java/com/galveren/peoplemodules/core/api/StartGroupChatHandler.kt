/*
 * Interprets the reply to a group chat creation call and hands the new chat's insert id, or null,
 * to the completion handler. Each of the three failure paths hides the progress dialog, shows a
 * snackbar and then calls back with null, so the caller always hears back. Only the success path
 * leaves the progress dialog for the caller to handle.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.DefaultInsertResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * Handles the response of starting a group chat and passes the new chat id, or null on failure.
 */
internal class StartGroupChatHandler(private val completionHandler: (String?) -> Unit, private val params: HashMap<String, String>): (Any?) -> Unit  {

    override fun invoke(response: Any?) {
        if (response is DefaultInsertResponse) {
            // A null error string and an empty one both count as no error.
            if (response.error == null || response.error!!.isEmpty()) {
                // Only the exact text SUCCESS counts; any other value gets the group chat failure
                // message.
                if (response.data!!.response == "SUCCESS") {
                    val insertID = response.data!!.insertID
                    completionHandler.invoke(insertID)
                } else {
                    DialogHelper.hideProgressDialog()
                    showCustomSnackbar(Translation.chat_create_groupchat_failed_snackbar, INFO)
                    completionHandler.invoke(null)
                }
            } else {
                DialogHelper.hideProgressDialog()
                Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${response.error}")
                showCustomSnackbar("${Translation.core_error_snackbar} : ${response.error}", INFO)
                completionHandler.invoke(null)
            }
        } else {
            DialogHelper.hideProgressDialog()
            showCustomSnackbar(Translation.core_error_snackbar, INFO)
            completionHandler.invoke(null)
        }
    }
}
