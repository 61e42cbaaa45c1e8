/*
 * Opens the following tab as a guest, then signs in from the tab's button. It checks that an
 * account with no follows lands on the empty-state text, with neither the progress bar nor the
 * sign-in button shown. The stub server is started only if none is running, and closed only if
 * this class started it.
 */
package com.dranonia.consumer.followedvehicles

import android.view.View
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.signInWithEmail
import com.dranonia.consumer.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The following tab of an account that follows nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FollowedEmptyTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    @Test
    fun signedInWithNoFollowsTheTabShowsItsEmptyStateNotLoading() {
        val activity = Launcher.start()
        activity.findViewById<View>(R.id.following_screen).performClick()
        // Waits until the sign-in button is laid out and shown before tapping it.
        activity.waitFor { activity.findViewById<View>(R.id.signInButton)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.signInButton).isShown)
        activity.findViewById<View>(R.id.signInButton).performClick()
        // Sign-in goes on in the activity that the button opened.
        val onboarding = activity.next()
        onboarding.signInWithEmail("pat@example.com", "Pat12345!")

        val shown = activity.waitFor { "No followed vehicles yet" in it }
        assertTrue(shown.toString(), "No followed vehicles yet" in shown)
        // The loading spinner must be hidden once the empty state shows.
        assertFalse(activity.findViewById<View>(R.id.recentVehiclesProgressBar).isShown)
        assertFalse(activity.findViewById<View>(R.id.signInButton).isShown)
    }
}
