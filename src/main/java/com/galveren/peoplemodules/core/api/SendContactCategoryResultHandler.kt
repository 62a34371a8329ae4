/*
 * Handles the reply that carries contact categories. On success it stores them in
 * CoreDataStorage.contactCategory and then calls completionHandler directly, without a further API
 * call. On failure it hides the progress dialog, logs the error and shows it after the translated
 * prefix, and the callback is skipped, so callers must not depend on the stored list being set.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.ContactCategory
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class SendContactCategoryResultHandler(private val completionHandler: () -> Unit,
                                   private val params: HashMap<String, String>) : Function1<DefaultModel, Unit> {

    override fun invoke(result: DefaultModel) {
        if (result.error == null) {
            // The data is read through getItems as an Array of ContactCategory and turned into a
            // List that replaces the stored one, so an empty array leaves an empty list.
            CoreDataStorage.contactCategory = (result.data.getItems(Array<ContactCategory>::class.java)).toList()
            completionHandler()
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "${params["module"]} - ${params["action"]} - ${params["language"]} : ${result.error}")
            showCustomSnackbar("${Translation.core_error_snackbar} : ${result.error!!}", INFO)
        }
    }
}
