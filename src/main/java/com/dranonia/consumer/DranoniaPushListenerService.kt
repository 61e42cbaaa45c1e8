/*
 * Receives Firebase push messages and logs their data payload. It handles only pushes that
 * Apptentive recognizes, asking Apptentive to build a PendingIntent asynchronously through a
 * callback. When that callback gets an intent, the push's title and body are passed with it to
 * NotificationService to post a notification.
 */
package com.dranonia.consumer

import android.app.PendingIntent
import com.apptentive.android.sdk.Apptentive
import com.dranonia.consumer.notification.NotificationService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class DranoniaPushListenerService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val messageData = message.data

        Timber.d("onMessageReceived messageData=%s", messageData)

        // Only Apptentive pushes are turned into notifications here.
        if (Apptentive.isApptentivePushNotification(messageData)) {
            Apptentive.buildPendingIntentFromPushNotification(object : Apptentive.PendingIntentCallback {
                override fun onPendingIntent(pendingIntent: PendingIntent?) {
                    // A null PendingIntent posts nothing, so the push is dropped without any
                    // further log.
                    if (pendingIntent != null) {
                        val title = Apptentive.getTitleFromApptentivePush(messageData)
                        val body = Apptentive.getBodyFromApptentivePush(messageData)
                        NotificationService.NotificationStarter.startNotification(applicationContext, title, body, pendingIntent)
                    }
                }

            }, messageData)
        }
    }
}
