/*
 * Handles the history list for one dynamic module. With no error it reads model.data as
 * DynamicModuleHistory items, stores them under the module key in CoreDataStorage.dynamicModule
 * and runs completionHandler. With an error it hides the progress dialog, logs the request params
 * and shows the core error snackbar with the error text.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.DynamicModuleHistory
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

//List<DynamicModuleHistory>
internal class GetDynamicModuleHistoryCallback(private val module: String,
                                               private val completionHandler: () -> Unit,
                                               private val params: HashMap<String, String>):
        (DefaultModel) -> Unit {

    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            // The key is the module passed to the constructor, not params["module"], so the two
            // can differ.
            CoreDataStorage.dynamicModule[module] = model.data.getItems(Array<DynamicModuleHistory>::class.java).toList()
            completionHandler()
        } else {
            DialogHelper.hideProgressDialog()
            Log.e("doRegularCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"])
            (Translation.core_error_snackbar + " : " + model.error!!).showCustomSnackbar(INFO)
        }
    }
}
