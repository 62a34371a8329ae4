/*
 * Handles the reply to sending a clothing request. On success it reloads every clothing request
 * via CoreApi.getAllClothingRequests and passes completionHandler on. On failure it hides the
 * progress dialog, logs the call with its error and shows the error after the translated prefix,
 * and the callback never runs.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class SendClothingRequestResultHandler(private val completionHandler: () -> Unit,
                                   private val params: HashMap<String, String>) : Function1<DefaultModel, Unit> {

    override fun invoke(result: DefaultModel) {
        if (result.error == null) {
            // The progress dialog is not hidden on this path.
            CoreApi.getAllClothingRequests(completionHandler)
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${result.error}")
            showCustomSnackbar("${Translation.core_error_snackbar} : ${result.error!!}", INFO)
        }
    }
}
