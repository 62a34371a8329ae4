/*
 * Handles the reply to posting a new message and calls completionHandler on every path. Only a
 * DefaultInsertResponse with no error and the response "SUCCESS" goes straight to the callback.
 * Every other case first hides the progress dialog and shows a snackbar that starts with the
 * translated error text. Because the callback also runs on failure, the caller cannot treat it as
 * a success signal.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.DefaultInsertResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class HandleNewMessageResultHandler(private val completionHandler: () -> Unit,
                                private val params: HashMap<String, String>) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        if (result is DefaultInsertResponse) {
            // isNullOrEmpty treats an empty error string as no error, unlike the plain null checks
            // in the other handlers.
            if (result.error.isNullOrEmpty()) {
                // Any other response text, for example "FAILED", is shown after the translated
                // prefix instead of counting as success.
                if (result.data.response == "SUCCESS") {
                    completionHandler()
                } else {
                    DialogHelper.hideProgressDialog()
                    showCustomSnackbar("${Translation.core_error_snackbar} : ${result.data.response}", INFO)
                    completionHandler()
                }
            } else {
                DialogHelper.hideProgressDialog()
                Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${result.error}")
                showCustomSnackbar("${Translation.core_error_snackbar} : ${result.error}", INFO)
                completionHandler()
            }
        } else {
            DialogHelper.hideProgressDialog()
            showCustomSnackbar(Translation.core_error_snackbar, INFO)
            completionHandler()
        }
    }
}
