/*
 * Unpacks an app model reply into a list of content blocks and passes it to the completion
 * handler. On a reported error it hides the progress dialog, logs module, action and language from
 * params, and shows the error text; the handler is not called on that path.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

/***
 * Callback function for the asynchronous request to load app model content blocks, received in the response
 */
@SuppressWarnings("ComplexMethod", "NestedBlockDepth", "ConstructBasedGenericTypeParams")
internal class FetchAppModelCallback(private val completionHandler: (items: List<FetchAppModelContentBlock>) -> Unit, private val params: HashMap<String, String>) : (DefaultModel) -> Unit {

    @Suppress("ComplexMethod")
    override fun invoke(model: DefaultModel) {

        // Any non-null error, even an empty string, takes this path.
        if (model.error != null) {
            DialogHelper.hideProgressDialog()
            Log.e(
                    "doRegularCall",
                    params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + model.error
            )
            showCustomSnackbar(model.error!!, INFO)
        } else {
            completionHandler(model.data.getItems(Array<FetchAppModelContentBlock>::class.java).toList())
        }
    }
}
