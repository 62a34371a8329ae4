/*
 * Stores the response items as InfoPage objects in CoreDataStorage.infoPages and then calls
 * completionHandler. On error it closes the progress dialog, logs module, action, language and
 * error, and shows the translated error label with the error; infoPages keeps its earlier value
 * and completionHandler is not called.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.InfoPage
import com.galveren.peoplemodules.core.model.Translation

import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class InfoAndLinksCallback(
    private val completionHandler: () -> Unit,
    private val params: HashMap<String, String>
) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            CoreDataStorage.infoPages = model.data.getItems(Array<InfoPage>::class.java).toList()
            completionHandler()
            return
        }
        DialogHelper.hideProgressDialog()

        Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}")
        showCustomSnackbar("${Translation.core_error_snackbar} : ${model.error}", INFO)
    }
}
