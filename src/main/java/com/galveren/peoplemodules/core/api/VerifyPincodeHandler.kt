/*
 * Reads a pincode verification reply and passes true or false to the completion handler when the
 * reply carries data.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.PincodeVerify
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.INFO

/**
 * Handles the response of a pincode verification and passes whether the pincode was correct.
 */
internal class VerifyPincodeHandler(private val completionHandler: (Boolean) -> Unit, private val params: HashMap<String, String>): (Any?) -> Unit  {

    override fun invoke(response: Any?) {
        if (response is PincodeVerify) {
            if (response.data != null) {
                // A missing correct flag is treated as false.
                completionHandler.invoke(response.data!!.correct ?: false)
            } else {
                // Neither failure path calls the completion handler, so the caller gets no answer;
                // only a log line and a snackbar result.
                Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]}")
                showCustomSnackbar(Translation.core_loading_failed_snackbar, INFO)
            }
        } else {
            // Reached for any response that is not a PincodeVerify, including null.
            Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]}")
            showCustomSnackbar(Translation.core_error_snackbar, INFO)
        }
    }
}
