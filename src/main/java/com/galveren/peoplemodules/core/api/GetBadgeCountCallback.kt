/*
 * Handles a badge count response. With no error and non-null data it stores the count in
 * CoreDataStorage.badgeCount and runs completionHandler. Missing data hides the progress dialog
 * and shows the generic core loading snackbar. An error is logged with the request params and
 * shown as the snackbar text on its own. Other response types are ignored.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.model.BadgeCountResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

internal class GetBadgeCountCallback(
        private val completionHandler: () -> Unit,
        private val params: HashMap<String, String>):
        (Any) -> Unit {

    override fun invoke(response: Any) {
        if (response is BadgeCountResponse){

            // The error is checked before the data, so a response carrying both an error and data
            // takes the error path.
            if (response.error == null) {
                if (response.data != null){
                    CoreDataStorage.badgeCount = response.data!!
                    completionHandler()
                }else{
                    DialogHelper.hideProgressDialog()
                    Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"])
                    Translation.core_loading_failed_snackbar.showCustomSnackbar(INFO)
                }

            }else{
                Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"] + " : " + response.error)
                (response.error!!).showCustomSnackbar(INFO)
            }
        }

    }
}
