/*
 * Handles a contact category list delivered as DefaultModel. With no error it reads model.data as
 * ContactCategory items, stores them in CoreDataStorage.contactCategory and runs
 * completionHandler. With an error it hides the progress dialog, logs the request params with the
 * error and shows the core error snackbar followed by the error text.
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

internal class GetContactCategoriesCallback(private val completionHandler: () -> Unit,
                                            private val params: HashMap<String, String>):
        (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            CoreDataStorage.contactCategory = model.data.getItems(Array<ContactCategory>::class.java).toList()
            completionHandler()
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + model.error)
            (Translation.core_error_snackbar + " : " + model.error!!).showCustomSnackbar(INFO)
        }
    }
}
