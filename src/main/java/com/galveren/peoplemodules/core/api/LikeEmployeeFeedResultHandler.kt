/*
 * Handles the reply to liking an employee feed item. On success it reloads the feeds through
 * CoreApi.getEmployeeFeeds and passes completionHandler along, so the callback runs after that
 * reload and not here.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

internal class LikeEmployeeFeedResultHandler(private val completionHandler: () -> Unit,
                                private val params: HashMap<String, String>) : Function1<DefaultModel, Unit> {
    override fun invoke(result: DefaultModel) {
        if (result.error == null) {
            CoreApi.getEmployeeFeeds(completionHandler)
        } else {
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${result.error}")
            // On an error only a log line and a snackbar follow, and completionHandler is never
            // called.
            showCustomSnackbar(result.error!!, INFO)
        }
    }
}
