/*
 * Handles a toolbox list delivered as DefaultModel. With no error it reads model.data as Toolbox
 * items, stores them in CoreDataStorage.toolbox and runs completionHandler. With an error it logs
 * the request params and shows a snackbar with the error.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.Toolbox
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.INFO

//List<Toolbox>
internal class GetAllToolboxCallback
    (private val completionHandler: () -> Unit,
     private val params: HashMap<String, String>)
    : (DefaultModel) -> Unit {
    override fun invoke(model: DefaultModel) {
        if (model.error == null) {
            // The array class tells getItems which element type to read; toList gives the List
            // kept in storage.
            CoreDataStorage.toolbox = model.data.getItems(Array<Toolbox>::class.java).toList()
            completionHandler()
        } else {
            Log.e("doRegularCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + model.error)
            (Translation.toolbox_loading_failed_snackbar + " : " + model.error).showCustomSnackbar(INFO)
        }
    }
}
