/*
 * Turns the reply to an add-to-group-chat call into user feedback and calls the completion handler
 * on every path. Checks run in order: a reply that is not a DefaultInsertResponse, a non-empty
 * error, then a data response other than "SUCCESS". Each failure hides the progress dialog and
 * shows a snackbar, while success leaves the dialog as it is. Params feed only the log line.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.DefaultInsertResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * Handles the response of adding to a group chat; errors are shown in a snackbar
 * and the completion handler gets called in every case
 */
@SuppressWarnings("ConstructBasedGenericTypeParams")
internal class AddToGroupChatCallback(private val completionHandler: () -> Unit, private val params: HashMap<String, String>) :
        (Any?) -> Unit {

    override fun invoke(model: Any?) {

        if (model is DefaultInsertResponse) {
            // A null or empty error counts as none, so the reply goes on to the response check.
            if (!model.error.isNullOrEmpty()) {
                DialogHelper.hideProgressDialog()
                Log.e(
                        "doCustomCall",
                        params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + model.error
                )
                showCustomSnackbar(Translation.core_error_snackbar + " : " + model.error, INFO)
                completionHandler()
            } else if (model.data.response != "SUCCESS") {
                DialogHelper.hideProgressDialog()
                showCustomSnackbar(Translation.chat_create_groupchat_failed_snackbar, INFO)
                completionHandler()
            } else {
                completionHandler()
            }
        } else {
            DialogHelper.hideProgressDialog()
            showCustomSnackbar(Translation.core_error_snackbar, INFO)
            completionHandler()
        }

    }

}
