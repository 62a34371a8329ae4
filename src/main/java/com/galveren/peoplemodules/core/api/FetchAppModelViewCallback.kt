/*
 * Turns a wizard view reply into a WizardView for the completion handler, or reports its error.
 * With no error, the reply's data is passed on, or an empty WizardView when data is null. With an
 * error, the handler is skipped, and the error is logged with module, action and language from
 * params and shown in a snackbar.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.FetchAppModelWizardResult
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.fetchAppModelView]
 * @property completionHandler Function1<FetchAppModelWizardResult.WizardView, Unit>
 * @property params HashMap<String, String>
 * @constructor
 */
internal class FetchAppModelViewCallback(
    private val completionHandler: (FetchAppModelWizardResult.WizardView) -> Unit,
    private val params: HashMap<String, String>,
) : (Any?) -> Unit {
    
    override fun invoke(response: Any?) {
        // A reply of any other type, or null, produces no call at all.
        if (response is FetchAppModelWizardResult.WizardViewResponse) {
            if (response.error == null) {
                if (response.data != null) {
                    completionHandler(response.data!!)
                } else {
                    completionHandler(FetchAppModelWizardResult.WizardView())
                }
            } else {
                Log.e(
                    "doCustomCall",
                    "${params["module"]} - ${params["action"]} - ${params["language"]} : ${response.error}"
                )
                // show error
                showCustomSnackbar(response.error!!, INFO)
            }
        }
    }
    
}
