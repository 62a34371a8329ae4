/*
 * Stores the survey forms from a successful response in CoreDataStorage, then calls the handler.
 * On error it closes the progress dialog, logs and shows the message, and the handler is not
 * called.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.EnqueteForm
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.getAllEnqueteForms]: stores the open surveys
 */
internal class GetAllEnqueteFormsCallback(private val completionHandler: () -> Unit) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            // Replaces any earlier list, so the handler reads this response's forms.
            CoreDataStorage.enqueteForms = model.data.getItems(Array<EnqueteForm>::class.java).toList()
            completionHandler()
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "FeedbackForm - getAllForApp : " + model.error)
            showCustomSnackbar(model.error!!, INFO)
        }
    }
}
