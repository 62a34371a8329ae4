/*
 * Stores the response items as HourRegistrationDay objects in CoreDataStorage.hourRegistration and
 * then calls completionHandler, which reads the data from storage rather than from an argument. On
 * error it closes the progress dialog, logs module, action and language, and shows the translated
 * error with the server error.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.HourRegistrationDay
import com.galveren.peoplemodules.core.model.Translation

import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class HourRegistrationHistoryCallback(
    private val completionHandler: () -> Unit,
    private val params: HashMap<String, String>
) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            // Replaces the whole stored list; days from an earlier call are not merged in.
            CoreDataStorage.hourRegistration =
                model.data.getItems(Array<HourRegistrationDay>::class.java).toList()
            completionHandler()
            return
        }
        DialogHelper.hideProgressDialog()

        Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]}")
        showCustomSnackbar("${Translation.core_error_snackbar} : ${model.error!!}", INFO)
    }
}
