package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

/**
 * Handles the response of unliking a feed item and reloads the employee feeds on success.
 */
internal class UnlikeEmployeeFeedHandler(private val completionHandler: () -> Unit, private val params: HashMap<String, String>): (DefaultModel) -> Unit  {

    override fun invoke(response: DefaultModel) {
        // Only a null error counts as success; the completion handler runs after the feeds reload
        // and is not called on error.
        if (response.error == null) {
            CoreApi.getEmployeeFeeds(completionHandler)
        } else {
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${response.error}")
            showCustomSnackbar(response.error!!, INFO)
        }
    }
}
