/*
 * Handles the reply to sending an absence. On success it reloads all absence through
 * CoreApi.getAllAbsence, which takes over completionHandler. On failure it hides the progress
 * dialog, logs the error and shows the raw error text without a translated prefix.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class SendAbsenceResultHandler(private val completionHandler: () -> Unit,
                              private val params: HashMap<String, String>) : Function1<DefaultModel, Unit> {
    override fun invoke(result: DefaultModel) {
        if (result.error == null) {
            CoreApi.getAllAbsence(completionHandler)
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${result.error}")
            // completionHandler is skipped on this path.
            showCustomSnackbar(result.error!!, INFO)
        }
    }
}
