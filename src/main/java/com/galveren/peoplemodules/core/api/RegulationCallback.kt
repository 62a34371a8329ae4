/*
 * Stores the response items as Regulation objects in CoreDataStorage.regulation and then calls
 * completionHandler, which reads them from storage. On error it closes the progress dialog, logs
 * module, action, language and error, and shows the error; regulation keeps its earlier value and
 * completionHandler is not called.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Regulation

import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class RegulationCallback(
    private val completionHandler: () -> Unit,
    private val params: HashMap<String, String>
) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            CoreDataStorage.regulation = model.data.getItems(Array<Regulation>::class.java).toList()
            completionHandler()
            return
        }
        DialogHelper.hideProgressDialog()

        Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}")
        showCustomSnackbar(model.error!!, INFO)
    }
}
