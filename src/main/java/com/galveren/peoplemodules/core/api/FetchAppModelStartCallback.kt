/*
 * Turns a wizard reply into a call to the completion handler or an error report. The callback
 * accepts any value, but only a FetchAppModelWizardResult is acted on; the stored params supply
 * module, action and language for the log line.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.FetchAppModelWizardResult
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.fetchAppModelStart]
 * @property completionHandler Function1<FetchAppModelWizardResult, Unit>
 * @property params HashMap<String, String>
 * @constructor
 */
internal class FetchAppModelStartCallback(
    private val completionHandler: (FetchAppModelWizardResult) -> Unit,
    private val params: HashMap<String, String>,
) : (Any?) -> Unit {
    
        override fun invoke(response: Any?) {
            // Any other type, null included, is dropped silently: neither the handler nor the
            // snackbar runs.
            if (response is FetchAppModelWizardResult) {
                if (response.error == null) {
                    if (response.data != null) {
                        completionHandler(response.data!!)
                    } else {
                        // A reply with no error and no data still completes, with a
                        // default-constructed result.
                        completionHandler(FetchAppModelWizardResult())
                    }
                } else {
                    // On error the completion handler is never called.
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
