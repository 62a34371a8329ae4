/*
 * Passes the content blocks of a successful response to the handler. On error it closes the
 * progress dialog, logs and shows the message, and skips the handler.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.getHourRegistration]: hands the entry on as filled content blocks
 */
internal class GetHourRegistrationCallback(private val completionHandler: (List<FetchAppModelContentBlock>) -> Unit) :
    (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            // Nothing is stored; the blocks live only in what the handler keeps.
            completionHandler(model.data.getItems(Array<FetchAppModelContentBlock>::class.java).toList())
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "HourRegistration - getForApp : " + model.error)
            showCustomSnackbar(model.error!!, INFO)
        }
    }
}
