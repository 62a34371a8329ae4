/*
 * Converts a DefaultModel response into a list of HistoryItem and passes it to completionHandler.
 * On error it closes the progress dialog, logs module, action, language and error, and shows the
 * translated error label with the error in a snackbar.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.HistoryItem
import com.galveren.peoplemodules.core.model.Translation

import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class HistoryOverviewCallback(
    private val completionHandler: (List<HistoryItem>) -> Unit,
    private val params: HashMap<String, String>
) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            completionHandler(model.data.getItems(Array<HistoryItem>::class.java).toList())
            return
        }
        // The dialog is closed here because completionHandler, which would otherwise follow up, is
        // not called on failure.
        DialogHelper.hideProgressDialog()

        Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}")
        showCustomSnackbar("${Translation.core_error_snackbar} : ${model.error!!}", INFO)
    }
}
