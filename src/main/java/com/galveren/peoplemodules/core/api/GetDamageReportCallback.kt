/*
 * Handles a damage report response. With no error and non-null data it stores the data in
 * CoreDataStorage.damage and runs completionHandler. Missing data hides the progress dialog and
 * shows the damage load snackbar. Other response types are ignored.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.DamageReportResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class GetDamageReportCallback(private val completionHandler: () -> Unit,
                                       private val params: HashMap<String, String>):
        (Any) -> Unit {

    override fun invoke(response: Any) {
        if (response is DamageReportResponse){

            if (response.error == null) {
                if (response.data != null)  {
                    CoreDataStorage.damage = response.data!!
                    completionHandler()
                }else{
                    // In this branch error is already known to be null, so the message works out
                    // to damage_load_failed, then " : ", then two trailing spaces.
                    DialogHelper.hideProgressDialog()
                    (Translation.damage_load_failed + " : " + (if (response.error == null) "" else response.error) + "  ").showCustomSnackbar(INFO)
                }
            }else{
                // In the error branch the dialog is closed and the raw error is shown.
                DialogHelper.hideProgressDialog()
                Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + response.error)
                (response.error!!).showCustomSnackbar(INFO)
            }
        }

    }
}
