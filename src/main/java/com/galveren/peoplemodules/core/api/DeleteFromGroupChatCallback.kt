/*
 * Reports the outcome of a delete-from-group-chat call to the user and runs the completion handler
 * on each of the four paths. Only success skips hiding the progress dialog; the other paths hide
 * it and show a snackbar, with the server's error text appended when one is given. Module, action
 * and language from params are read only for the error log.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.DefaultInsertResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * Handles the response of deleting from a group chat; errors are shown in a snackbar
 * and the completion handler gets called in every case
 */
@SuppressWarnings("ConstructBasedGenericTypeParams")
internal class DeleteFromGroupChatCallback(private val completionHandler: () -> Unit, private val params: HashMap<String, String>) :
        (Any?) -> Unit {

    override fun invoke(model: Any?) {

        if (model is DefaultInsertResponse) {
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
                showCustomSnackbar(Translation.chat_delete_from_groupchat_failed_snackbar, INFO)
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
