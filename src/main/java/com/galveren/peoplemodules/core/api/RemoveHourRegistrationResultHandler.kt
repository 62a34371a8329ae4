/*
 * Handles the reply to removing an hour registration. On success it refetches the registration
 * history via CoreApi.getHourRegistrationHistory, which receives completionHandler. On failure it
 * hides the progress dialog, logs the call and shows the translated error text, and the callback
 * is not run.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class RemoveHourRegistrationResultHandler(private val completionHandler: () -> Unit,
                                      private val params: HashMap<String, String>) : Function1<DefaultModel, Unit> {

    override fun invoke(result: DefaultModel) {
        if (result.error == null) {
            CoreApi.getHourRegistrationHistory(completionHandler)
        } else {
            DialogHelper.hideProgressDialog()
            // Unlike the sibling handlers, this log line leaves out the error text, which appears
            // only in the snackbar.
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]}")
            showCustomSnackbar("${Translation.core_error_snackbar} : ${result.error!!}", INFO)
        }
    }
}
