/*
 * Finishes a forgot-password call from its DefaultModel reply. The progress dialog is hidden on
 * both outcomes. Then either the no-argument completion handler runs, or the error is logged with
 * module, action and language from params and shown in a snackbar.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.forgotPassword]
 * @property completionHandler Function0<Unit>
 * @property params HashMap<String, String>
 * @constructor
 */
internal class ForgotPasswordCallback(
    private val completionHandler: () -> Unit,
    private val params: HashMap<String, String>,
) : (DefaultModel) -> Unit {
    
    override fun invoke(model: DefaultModel) {
        when (model.error) {
            null -> {
                // The dialog is hidden before the handler runs.
                DialogHelper.hideProgressDialog()
                completionHandler()
            }
            
            else -> {
                Log.e(
                    "doRegularCall",
                    "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}"
                )
                // On error the dialog is hidden only after logging, and the handler is not called.
                DialogHelper.hideProgressDialog()
                // show error
                showCustomSnackbar(model.error!!, INFO)
            }
        }
    }
    
}
