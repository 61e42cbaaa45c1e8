/*
 * Shows push notifications from a background `IntentService`. `NotificationStarter` packs a title,
 * text and tap `PendingIntent` into an intent with a fixed action and starts the service.
 * `onHandleIntent` then runs on the service's worker thread. It first sets up the notification
 * manager once per instance, then unpacks those extras and posts the notification. Setup has to
 * come first, because `showNotification` dereferences the manager with `!!`.
 */
package com.dranonia.consumer.notification

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication

import timber.log.Timber

/**
 * Service that handles requests to show push notifications.
 */
class NotificationService : IntentService("NotificationService") {
    /**
     * Null until the first intent is handled, then reused for later intents to the same instance.
     */
    private var notificationManager: NotificationManager? = null

    companion object {
        /**
         * The action and the three extra keys are shared by the starter and the handler, so both
         * sides must use these same constants.
         */
        private const val ACTION_SHOW_APPTENTIVE_NOTIFICATION = "show_apptentive_notification"
        private const val NOTIFICATION_TITLE = "notification_title"
        private const val NOTIFICATION_MESSAGE = "notification_message"
        private const val NOTIFICATION_CONTENT_INTENT = "notification_content_intent"
        /**
         * Used both to create the channel and to build the notification, so the two must match for
         * the notification to show on Android 8.0 and later.
         */
        private const val CHANNEL_ID = "push"
    }

    private fun initNotificationManager() {
        if (notificationManager != null) {
            return
        }
        applicationContext.run {
            // Inside `run`, `this` is the application context passed to the injector, while the
            // service itself is the object injected; a null injector throws.
            UclApplication.getServiceInjector(this)!!.inject(this@NotificationService)
        }
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * A null intent is ignored, and any action other than the one below falls through `when`
     * without doing anything.
     */
    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            initNotificationManager()
            Timber.d("onHandleIntent: action = %s, uri = %s", it.action, it.data)
            when (it.action) {
                ACTION_SHOW_APPTENTIVE_NOTIFICATION -> {
                    Timber.d("onHandleIntent action = ACTION_SHOW_APPTENTIVE_NOTIFICATION")
                    val title = intent.getStringExtra(NOTIFICATION_TITLE)
                    val message = intent.getStringExtra(NOTIFICATION_MESSAGE)
                    val contentIntent = intent.getParcelableExtra<PendingIntent>(NOTIFICATION_CONTENT_INTENT)
                    showNotification(title, message, contentIntent)
                }
            }
        }
    }

    private fun showNotification(title: String?, body: String?, contentIntent: PendingIntent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from API 26, and creating one with an existing id doesn't add
            // a duplicate, so this can run before every notification.
            notificationManager!!.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.title_notifications), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_tab_home)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // The ID is the current time in milliseconds cut to its low 32 bits, so notifications
        // posted at different milliseconds get separate IDs instead of replacing each other.
        notificationManager!!.notify(System.currentTimeMillis().toInt(), notification)
    }

    object NotificationStarter {
        /**
         * Start the NotificationService
         *
         * @param context
         * The context.
         * @param title
         * The title to display on the notification.
         * @param expandedText
         * The expanded text to display on the notification.
         * @param contentIntent
         * The intent that will open when the notification is tapped.
         */
        fun startNotification(context: Context, title: String?,
                              expandedText: String?, contentIntent: PendingIntent?) {
            // The intent is queued and later handled by `onHandleIntent` on the worker thread, not
            // on the caller's thread.
            context.startService(Intent(
                    context,
                    NotificationService::class.java
            ).apply {
                action = ACTION_SHOW_APPTENTIVE_NOTIFICATION
                putExtra(NOTIFICATION_TITLE, title)
                putExtra(NOTIFICATION_MESSAGE, expandedText)
                putExtra(NOTIFICATION_CONTENT_INTENT, contentIntent)
            })
        }
    }
}
