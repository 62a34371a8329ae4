/*
 * Handles the reply to reacting on an employee feed item. On success it reloads the feeds via
 * CoreApi.getEmployeeFeeds, which receives completionHandler, so the caller is called back only
 * after the refreshed data arrives.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

internal class ReactOnEmployeeFeedResultHandler(private val completionHandler: () -> Unit,
                                   private val params: HashMap<String, String>) : Function1<DefaultModel, Unit> {
    override fun invoke(result: DefaultModel) {
        if (result.error == null) {
            CoreApi.getEmployeeFeeds(completionHandler)
        } else {
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${result.error}")
            // On an error the callback is skipped entirely, so any waiting caller sees no
            // completion.
            showCustomSnackbar(result.error!!, INFO)
        }
    }
}
