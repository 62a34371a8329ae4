/*
 * Turns a DefaultModel reply into a list of form fields for the completion handler, or reports its
 * error. On success the data's items are read as an array of FormField and passed on as a list. On
 * error the progress dialog is hidden, and the error is logged with module, action and language
 * from params and shown in a snackbar.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.FormField
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/**
 * callback for [CoreApi.fetchFields]
 * @property completionHandler Function1<List<FormField>, Unit>
 * @property params HashMap<String, String>
 * @constructor
 */
internal class FetchFieldsCallback(
    private val completionHandler: (List<FormField>) -> Unit,
    private val params: HashMap<String, String>,
) : (DefaultModel) -> Unit {
    
    override fun invoke(model: DefaultModel) {
        when (model.error) {
            null -> {
                // The progress dialog is not hidden on this path; only the error branch hides it.
                completionHandler(model.data.getItems(Array<FormField>::class.java).toList())
            }
            
            else -> {
                DialogHelper.hideProgressDialog()
                Log.e(
                    "doRegularCall",
                    "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}"
                )
                // show error
                showCustomSnackbar(model.error!!, INFO)
            }
            
        }
    }
    
}
