/*
 * Handles the reply to registering for an agenda item. On success it refetches the agenda through
 * CoreApi.getAgendaItems and hands completionHandler to that call, so the callback follows the
 * refreshed list.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

internal class RegisterForAgendaResultHandler(private val completionHandler: () -> Unit,
                                 private val params: HashMap<String, String>) : Function1<DefaultModel, Unit> {
    override fun invoke(result: DefaultModel) {
        if (result.error == null) {
            CoreApi.getAgendaItems(completionHandler)
        } else {
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${result.error}")
            // On an error only a log line and a snackbar follow, and completionHandler is not
            // invoked.
            showCustomSnackbar(result.error!!, INFO)
        }
    }
}
