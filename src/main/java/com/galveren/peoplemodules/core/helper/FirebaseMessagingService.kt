/*
 * Turns incoming chat push messages into a local notification, unless the user is already on one
 * of the two chat screens. For each qualifying message with a notification payload, it ensures a
 * channel exists on Android O and later. It then builds a deep-link PendingIntent to
 * chatChannelOverview and posts the notification only when POST_NOTIFICATIONS is granted. Every
 * message, shown or not, is then passed to the base service.
 */
package com.galveren.peoplemodules.core.helper

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.chat.ChatChannelOverview
import com.galveren.peoplemodules.core.controller.chat.ChatOverview
import nl.alverex.wemalibrary.fragmentContext
import nl.alverex.wemalibrary.globalContext

class FirebaseMessagingService: com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val fragment = fragmentContext

        // Only messages whose "type" extra is "Chat_conversation" qualify. They are dropped while
        // fragmentContext is a ChatChannelOverview or ChatOverview.
        if (message.toIntent().getStringExtra("type") == "Chat_conversation" && fragment !is ChatChannelOverview && fragment !is ChatOverview) {

            // A data-only message without a notification payload shows nothing.
            message.notification?.let { notification ->
                Log.d("FirebaseMessaging", "Message Notification Body: ${notification.body}")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    // The channel ID, name and description all come from R.string.app_id. Creating
                    // a channel whose ID already exists does not make a second one.
                    val channel = NotificationChannel(getString(R.string.app_id), getString(R.string.app_id), importance).apply {
                        description = getString(R.string.app_id)
                    }
                    // Register the channel with the system
                    val notificationManager: NotificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }

                // Fixed request code 201 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                // refreshes its extras. FLAG_IMMUTABLE is required for PendingIntents from Android
                // 12 on.
                val pendingIntent = NavDeepLinkBuilder(globalContext)
                    .setGraph(navController.graph)
                    .setDestination(R.id.chatChannelOverview)
                    .createTaskStackBuilder()
                    .getPendingIntent(201, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!

                // This channel ID has to match the channel created above for the notification to
                // show on Android O and later.
                val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.app_id))
                    .setContentTitle(notification.title)
                    .setContentText(notification.body)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

                notificationBuilder.setSmallIcon(DesignHelper.notificationIconRes)

                with(NotificationManagerCompat.from(applicationContext)) {
                    // notificationId is a unique int for each notification that you must define
                    if (ActivityCompat.checkSelfPermission(
                            this@FirebaseMessagingService, Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The fixed ID 1 makes each new chat notification replace the previous one
                        // instead of stacking.
                        notify(1, notificationBuilder.build())
                    }
                }
            }
        }

        super.onMessageReceived(message)
    }

}
