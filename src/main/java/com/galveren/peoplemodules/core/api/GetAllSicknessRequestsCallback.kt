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

    override fun invoke(object1: Any) {
        if (object1 is SicknessResponse){

            // Success needs no error and non-null data; anything else is a load failure.
            if (object1.error == null && object1.data != null) {
                CoreDataStorage.sickness = object1.data!!.items
                CoreDataStorage.sicknessIntro = object1.data!!.intro
                completionHandler()
            }else{
                // The progress dialog is hidden only on failure; the success path leaves it as it
                // is.
                DialogHelper.hideProgressDialog()
                Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + object1.error)
                (Translation.sickness_load_failed_snackbar + (object1.error?.let { " : $it" } ?: "")).showCustomSnackbar(INFO)
            }
        }
    }
}
