/*
 * Hands a push with an apptentive field to the app's push listener, then does by hand what the
 * system would do next. It starts the NotificationService the listener asked for, reads the posted
 * notification from the shadow NotificationManager and fires the notification's content intent.
 * Robolectric only records service and activity starts, so each recorded start is picked up and
 * run in the test.
 */
package com.dranonia.consumer.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.apptentive.android.sdk.ApptentiveViewActivity
import com.dranonia.consumer.DranoniaPushListenerService
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An Apptentive push given to the app's push listener becomes a notification, and its tap opens what it names. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    private val app = ApplicationProvider.getApplicationContext<UclApplication>()

    /** The next start of [service] the app asked for, once it has (the system then starts it). */
    private fun startedService(service: Class<*>): Intent? {
        // Set inside the predicate, so the intent matched by the last poll is what gets returned;
        // stays null if waitUntil times out.
        var found: Intent? = null
        // Each poll sleeps 50 ms and idles the main looper, giving background work time to request
        // the service start.
        waitUntil(step = { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }) {
            // Drains recorded starts until one names the service; starts for other services before
            // it are consumed and not seen again.
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == service.name }?.also { found = it } != null
        }
        return found
    }

    @Test
    fun aPushBecomesANotificationThatOpensWhatItNames() {
        Launcher.start()
        // The title and body extras must come out as the notification's title and text.
        val push = RemoteMessage(Bundle().apply {
            putString("apptentive", """{"action":"pmc"}""")
            putString("title", "A message from Dranonia")
            putString("body", "We answered your question.")
        })
        // The listener is built, created and handed the push directly, as if it had arrived from
        // Firebase.
        Robolectric.buildService(DranoniaPushListenerService::class.java).create().get().onMessageReceived(push)

        // The listener asks NotificationService to show the push with the content intent Apptentive built.
        Robolectric.buildService(NotificationService::class.java, startedService(NotificationService::class.java)!!).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification may be posted after startCommand returns, so the manager is polled.
        assertTrue(waitUntil { manager.allNotifications.isNotEmpty() })
        // single() also requires that exactly one notification was posted.
        val notification = manager.allNotifications.single()
        assertEquals("A message from Dranonia", shadowOf(notification).contentTitle)
        assertEquals("We answered your question.", shadowOf(notification).contentText)

        // A tap starts what the content intent names.
        notification.contentIntent.send()
        // The send is only recorded as an activity start, so it is read back here.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(shadowOf(notification.contentIntent).savedIntent.component, opened.component)
        // Launcher.open starts an activity from the recorded intent.
        val screen = Launcher.open(opened)
        // The opened screen must be Apptentive's and must not close itself at once.
        assertTrue(screen is ApptentiveViewActivity && !screen.isFinishing)
    }
}
