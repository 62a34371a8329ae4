/*
 * Converts a DefaultModel response into a list of Employee and passes it to completionHandler. On
 * error, it closes the progress dialog, logs the request's module, action and language with the
 * error, and shows the error in a snackbar.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Employee

import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class EmployeeFeedLikesCallback(
    private val completionHandler: (List<Employee>) -> Unit,
    private val params: HashMap<String, String>
) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            completionHandler(model.data.getItems(Array<Employee>::class.java).toList())
            return
        }
        DialogHelper.hideProgressDialog()

        Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}")
        showCustomSnackbar(model.error!!, INFO)
        // On failure the handler still gets one call, with an empty list, so a waiting caller can
        // finish either way.
        completionHandler(listOf())
    }
}
