/*
 * Configures push messaging for the dashboard: subscribes the device to the "all" topic, then
 * fetches the registration token asynchronously and, on success, hands it to DeviceProfileHelper,
 * whose completion callback then attaches the logged-in employee's id.
 */
package com.galveren.nbcleek.core.controller

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.galveren.nbcleek.R
import com.galveren.peoplemodules.core.controller.Dashboard
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.DesignHelper
import nl.alverex.wemalibrary.DeviceProfileHelper

class AppDashboard : Dashboard() {
    override fun setupFireBaseMessaging() {
        FirebaseMessaging.getInstance().subscribeToTopic("all")

        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(
                        "Firebase",
                        "Fetching Firebase registration token failed",
                        task.exception
                    )
                    // On failure nothing is registered with DeviceProfileHelper, but the topic
                    // subscription and icon assignment outside this listener still take effect.
                    return@addOnCompleteListener
                }

                val token = task.result
                Log.d("Firebase", "Firebase Messaging Token $token")
                // A null token skips both the token and the user-id registration.
                token?.let {
                    // Once the push token is registered, link the device to the logged-in employee
                    DeviceProfileHelper.appendPushToken(it) {
                        DeviceProfileHelper.appendUserId(
                            CoreDataStorage.loggedUser.employee._id
                        ) {}
                    }
                }
            }

        // Runs right away, before the token listener has fired.
        DesignHelper.notificationIconRes = R.mipmap.ic_launcher_round
    }

    override fun getContextOfApp(): Context {
        return applicationContext
    }
}
