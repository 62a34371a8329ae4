package com.galveren.peoplemodules.core.helper

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * In-app updates through the Play Store: an available update is installed before the app goes on
 */
object AutoUpdateHelper {

    private const val UPDATE_REQUEST_CODE = 530

    /**
     * Starts the update when the store offers one; otherwise, or when the store cannot be asked,
     * the app goes on with completionHandler.
     */
    fun checkForUpdate(context: Context, activity: Activity, completionHandler: () -> Unit) {
        val manager = AppUpdateManagerFactory.create(context)
        manager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE)
                } else {
                    completionHandler()
                }
            }
            .addOnFailureListener { completionHandler() }
    }

    /**
     * Runs completionHandler only when an update that was started has not finished yet.
     */
    fun checkUpdateIsPending(context: Context, activity: Activity, completionHandler: () -> Unit) {
        AppUpdateManagerFactory.create(context).appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) completionHandler()
        }
    }
}
