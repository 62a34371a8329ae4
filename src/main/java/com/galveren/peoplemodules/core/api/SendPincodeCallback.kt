/*
 * Calls the handler on success with no data; on error it closes the progress dialog itself, since
 * the handler is skipped, then logs and shows the message.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.sendPincode]: the pincode is mailed; errors are shown in a snackbar
 */
internal class SendPincodeCallback(private val completionHandler: () -> Unit) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            completionHandler()
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "Employee - forgotPincode : " + model.error)
            // model.error is non-null in this branch, so !! cannot throw.
            showCustomSnackbar(model.error!!, INFO)
        }
    }
}
