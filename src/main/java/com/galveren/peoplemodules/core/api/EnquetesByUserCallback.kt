/*
 * Converts a DefaultModel response into a list of EnqueteDocument for completionHandler. On error
 * it logs the module, action and language with the error, and shows the translated error label
 * followed by the error text.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.EnqueteDocument
import com.galveren.peoplemodules.core.model.Translation

import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

internal class EnquetesByUserCallback(
    private val completionHandler: (List<EnqueteDocument>) -> Unit,
    private val params: HashMap<String, String>
) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            completionHandler(model.data.getItems(Array<EnqueteDocument>::class.java).toList())
            return
        }

        Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}")
        // completionHandler is not called on this path, so a caller waiting on it gets no result.
        showCustomSnackbar("${Translation.core_error_snackbar} : ${model.error!!}", INFO)
    }
}
