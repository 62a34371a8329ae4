/*
 * Stores the response items as FeedItem objects in CoreDataStorage.employeeFeed, then calls
 * completionHandler, which can read the new feed from there. On error it logs and shows the error,
 * leaves employeeFeed as it was and does not call completionHandler.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.FeedItem

import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

internal class EmployeeFeedsCallback(
    private val completionHandler: () -> Unit,
    private val params: HashMap<String, String>
) : (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            CoreDataStorage.employeeFeed = model.data.getItems(Array<FeedItem>::class.java).toList()
            completionHandler()
            return
        }

        Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${model.error}")
        showCustomSnackbar(model.error!!, INFO)
    }
}
