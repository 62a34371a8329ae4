package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Translation

import nl.alverex.wemalibrary.INFO

/**
 * Checks that a custom-call result is an instance of objectModel and passes it to
 * completionHandler typed as T. Any other value, null included, is logged and reported with the
 * generic error snackbar, and completionHandler is not called.
 */
internal class ForAppCallback<T: Any>(
    private val objectModel: Class<T>,
    private val completionHandler: (T?) -> Unit,
    private val params: HashMap<String, String>
) : (Any?) -> Unit  {

    override fun invoke(o: Any?) {
        if (objectModel.isInstance(o)) {
            // The isInstance check above makes this unchecked cast hold at runtime.
            @Suppress("UNCHECKED_CAST")
            completionHandler(o as T)
            return
        }

        Log.e("doCustomCall", "${params["module"]} - ${params["action"]} - ${params["language"]}}")
        showCustomSnackbar(Translation.core_error_snackbar, INFO)
    }
}
