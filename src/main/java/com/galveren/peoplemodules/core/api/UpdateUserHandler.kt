/*
 * Reacts to a user update reply. On success it chains a reload through CoreApi.getUser and hands
 * over the completion handler. On error it hides the progress dialog, logs the request and shows a
 * snackbar.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * Handles the response of updating the user and reloads the user on success.
 */
internal class UpdateUserHandler(private val completionHandler: () -> Unit, private val params: HashMap<String, String>): (DefaultModel) -> Unit  {

    override fun invoke(response: DefaultModel) {
        if (response.error == null) {
            CoreApi.getUser(completionHandler)
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${response.error}")
            // The completion handler is not called on this path.
            showCustomSnackbar("${Translation.core_error_snackbar} : ${response.error!!}", INFO)
        }
    }
}
