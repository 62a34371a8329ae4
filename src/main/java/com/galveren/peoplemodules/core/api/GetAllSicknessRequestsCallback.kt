/*
 * Handles a sickness response. When it has no error and has data, the items and intro are stored
 * in CoreDataStorage and completionHandler runs. Otherwise it hides the progress dialog, logs the
 * request params with the error and shows the sickness snackbar, adding the error only when there
 * is one. Responses of any other type are ignored.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.SicknessResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class GetAllSicknessRequestsCallback(
    private val completionHandler: () -> Unit,
    private val params: HashMap<String, String>
):
        (Any) -> Unit {

    override fun invoke(response: Any) {
        if (response is SicknessResponse){

            // Success needs no error and non-null data; anything else is a load failure.
            if (response.error == null && response.data != null) {
                CoreDataStorage.sickness = response.data!!.items
                CoreDataStorage.sicknessIntro = response.data!!.intro
                completionHandler()
            }else{
                DialogHelper.hideProgressDialog()
                // When only data is missing, error is null and this line ends in the text null.
                Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + response.error)
                (Translation.sickness_load_failed_snackbar + (response.error?.let { " : $it" } ?: "")).showCustomSnackbar(INFO)
            }
        }
    }
}
