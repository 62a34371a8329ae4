/*
 * Stores the response items as Payslip objects in CoreDataStorage.payslips and calls
 * completionHandler. On error it logs and shows the error, and still calls completionHandler.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Payslip

import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

internal class PayslipsCallback(
    private val completionHandler: () -> Unit,
    private val params: HashMap<String, String>
) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            CoreDataStorage.payslips = model.data.getItems(Array<Payslip>::class.java).toList()
            completionHandler()
            return
        }

        Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}")
        showCustomSnackbar(model.error!!, INFO)
        // payslips is not assigned on this path, so the handler sees the list stored before this
        // call.
        completionHandler()
    }
}
