package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.InspectionForms
import com.galveren.peoplemodules.core.model.Translation

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class InspectionFormsCallback(
    private val completionHandler: () -> Unit,
    private val params: HashMap<String, String>
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // Success needs an InspectionForms with no error and non-null data. Anything else skips
        // storage and completionHandler.
        if (o is InspectionForms && o.error == null && o.data != null) {
            CoreDataStorage.inspectionForms = o.data!!
            completionHandler()
            return
        }

        // Responses of any other type are ignored
        if (o !is InspectionForms) return
        // A failed InspectionForms closes the progress dialog, logs and shows the server error (or,
        // without one, the load failure); completionHandler is not called.
        DialogHelper.hideProgressDialog()
        Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${o.error}")
        showCustomSnackbar(o.error ?: Translation.core_loading_failed_snackbar, INFO)
    }
}
