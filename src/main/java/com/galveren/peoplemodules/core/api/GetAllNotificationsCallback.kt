/*
 * Handles a notifications response. When it has no error and has data, the items and badge count
 * go into CoreDataStorage, NavigationHelper.updateBadges is called and then completionHandler
 * runs. Otherwise it calls DialogHelper.hideProgressDialog, logs the request params and shows the
 * inbox error snackbar. A response of any other type is ignored, so neither the handler nor an
 * error message runs.
 */
package com.galveren.peoplemodules.core.api

import android.util.Log
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.showCustomSnackbar
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.NotificationResponse
import com.galveren.peoplemodules.core.model.Translation
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO

//NotificationResponse
internal class GetAllNotificationsCallback(private val completionHandler: () -> Unit,
                                           private val params: HashMap<String, String>):
        (Any) -> Unit {

    override fun invoke(response: Any) {
        if (response is NotificationResponse){

            if (response.error == null && response.data != null) {
                CoreDataStorage.notifications = response.data!!.items
                CoreDataStorage.notificationBadge = response.data!!.badgeCount
                NavigationHelper.updateBadges()
                // completionHandler runs only on this path, after storage is written, so the
                // caller is never signalled on failure.
                completionHandler()
            }else{
                DialogHelper.hideProgressDialog()
                // params is used only for logging; a missing key prints as the text null.
                Log.e("doCustomCall", "" + params["module"] + " - " + params["action"] + " - " + params["language"])
                (Translation.inbox_loading_error_snackbar + " : " + if (response.error == null)"" else response.error).showCustomSnackbar(INFO)
            }
        }

    }
}
