/*
 * Interprets the reply to a group chat modification call and signals completion through a callback
 * that takes no argument. The callback fires on success and on every failure alike, so callers
 * cannot tell the outcome from it. Failures reach the user only through a snackbar, shown after
 * the progress dialog is hidden.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.DefaultInsertResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * Handles the response of modifying a group chat; the completion handler is always called.
 */
internal class UpdateGroupChatHandler(private val completionHandler: () -> Unit, private val params: HashMap<String, String>): (Any?) -> Unit  {

    override fun invoke(response: Any?) {
        if (response is DefaultInsertResponse) {
            // A null or empty error text counts as no error.
            if (response.error == null || response.error!!.isEmpty()) {
                // Success calls back without hiding the progress dialog.
                if (response.data!!.response == "SUCCESS") {
                    completionHandler.invoke()
                } else {
                    DialogHelper.hideProgressDialog()
                    showCustomSnackbar(Translation.chat_modify_groupchat_failed_snackbar, INFO)
                    completionHandler.invoke()
                }
            } else {
                DialogHelper.hideProgressDialog()
                Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${response.error}")
                showCustomSnackbar("${Translation.core_error_snackbar} : ${response.error}", INFO)
                completionHandler.invoke()
            }
        } else {
            // Reached when the response is not a DefaultInsertResponse, for example when it is
            // null.
            DialogHelper.hideProgressDialog()
            showCustomSnackbar(Translation.core_error_snackbar, INFO)
            completionHandler.invoke()
        }
    }
}
