/*
 * Drives the launched app under Robolectric against a stub HTTP server, covering sign-in, profile
 * editing and a guest's follow. The companion starts a StubServer for the class only when
 * ApiServer.server() reports none, and closes only a server it started itself. Helper methods
 * click views and then idle the main looper. A separate OkHttp sign-in reads account state
 * straight from the server. Another helper freezes the server process so a screen can be caught
 * while it loads. Each test moves to the newly opened screen with next() and waits on visible text
 * before acting.
 */
package com.dranonia.consumer.foxtap

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.followViewOf
import com.dranonia.consumer.idleStep
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.signInWithEmail
import com.dranonia.consumer.tap
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.waitFor
import com.dranonia.consumer.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account from the launcher: the session a sign-in opens holds and its follows reach the account,
 * the profile's edit buttons open their screens, and a follow made as a guest ends in the opt-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountSessionTest {
    companion object {
        /**
         * Stays null when another class's server was already up, so stop() closes nothing and
         * leaves that server running.
         */
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }

        /**
         * The first test requires that, once the user is signed in, the more tab's text does not
         * contain this message.
         */
        private const val SESSION_EXPIRED = "Your session has expired. Please sign in again."
    }

    /** Taps the control with no text that has this id. */
    private fun Activity.click(id: Int) {
        // performClick runs the listener at once, but work it posts to the main looper, such as
        // navigation or fragment commits, only runs on the idle that follows.
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sets the text directly, with no key events; text-change listeners still fire, as they do on
     * any setText.
     */
    private fun Activity.type(id: Int, text: String) { findViewById<TextView>(id).text = text }

    /** Runs the main looper until [done] holds. */
    private fun settle(done: () -> Boolean) = assertTrue(waitUntil(step = ::idleStep, done = done))

    /** GET of a path on the stub server as the account (signed in there apart from the app). */
    private fun get(path: String, email: String, password: String): String {
        // A new client holds none of the app's interceptors or cookies, so this request goes out
        // independently of the app's session.
        val client = OkHttpClient()
        val base = ApiServer.server()!!
        val signIn = Request.Builder().url("$base/foxtap/oauth/signin")
            .post("""{"email":"$email","password":"$password"}""".toRequestBody()).build()
        // Signs in on the server directly, and the accessToken of the JSON reply becomes the
        // bearer token of the real request; the result shows server state, not what the app has
        // cached.
        val token = client.newCall(signIn).execute().use { JSONObject(it.body!!.string()).getString("accessToken") }
        val request = Request.Builder().url(base + path).header("Authorization", "Bearer $token").build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    /** From the home screen, searches Toyota Camrys near 10001 as a user does, up to the results. */
    private fun Activity.searchCamrys() {
        tap("Find a used car")
        waitFor { "Toyota" in it }
        typeZip("10001")
        // The list is scrolled to its end, where the make is.
        findViewById<RecyclerView>(R.id.recyclerContainer).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        tap("Toyota")
        tap("Camry")
        // Waits until "Camry" is gone from the screen's text, that is, until the model pick has
        // moved the screen on, before asking for results.
        waitFor { "Camry" !in it }
        click(R.id.btnShowResults)
    }

    /** Runs [block] while the stub server answers nothing, as a network that stalls does. */
    private fun <T> whileTheServerStalls(block: () -> T): T {
        // Finds the stub server among this JVM's child processes by its command line; a process
        // whose command line is unavailable reads as empty and matches nothing.
        val servers = ProcessHandle.current().children().filter { "stub_server" in it.info().commandLine().orElse("") }.toList()
        // Runs kill with the named signal for each match and waits for it to exit. STOP freezes
        // the process, so open requests get no answer, and CONT resumes it.
        fun signal(name: String) = servers.forEach { ProcessBuilder("kill", "-$name", it.pid().toString()).start().waitFor() }
        signal("STOP")
        // The finally resumes the server even when block throws, so later tests find it answering.
        try { return block() } finally { signal("CONT") }
    }

    private fun demoFollows() = get("/helix/follows/consumers/acct-1001/vehicles/follow", "demo@example.com", "Demo1234!")

    @Test
    fun theSessionOfASignInHoldsAndItsFollowsReachTheAccount() {
        val activity = Launcher.start()
        activity.tap("Sign In")
        activity.next().signInWithEmail("demo@example.com", "Demo1234!")

        activity.searchCamrys()
        activity.followViewOf("2021 Toyota Camry").performClick()
        // The follow is sent in the background, so the server's follow list for the demo account
        // is polled until listing L0021 appears.
        settle { "L0021" in demoFollows() }

        activity.click(R.id.more_navigation)
        // waitFor returns the shown text once the greeting appears; the greeting shows the more
        // tab sees the signed-in account.
        val more = activity.waitFor { "Hi, Dana" in it }
        assertFalse(more.toString(), SESSION_EXPIRED in more)
    }

    @Test
    fun theProfilesEditButtonsOpenEditProfileWhichSavesAndChangePassword() {
        val activity = Launcher.start()
        activity.tap("Sign In")
        activity.next().signInWithEmail("pat@example.com", "Pat12345!")
        activity.click(R.id.more_navigation)
        activity.waitFor { "Hi, Pat" in it }
        // True while the given screen's swipe layout shows its spinner.
        val refreshing = { p: Activity -> p.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing }
        // The server is frozen before the profile opens, so the screen stays in its loading state
        // long enough to be observed.
        val profile = whileTheServerStalls {
            activity.tap("Hi, Pat")
            // While the profile's request is unanswered, the screen shows that it loads.
            activity.next().also { p -> settle { refreshing(p) } }
        }
        // Once the block returns the server runs again, and the profile's data arrives.
        profile.waitFor { "Lee" in it }
        settle { !refreshing(profile) }
        // A positive width shows the button was laid out, not only present in the view tree.
        assertTrue(profile.findViewById<View>(R.id.editProfileBtn).width > 0)

        profile.click(R.id.editProfileBtn)
        val edit = profile.next()
        edit.waitFor { "Save changes" in it && "Lee" in it }
        // The user leaves the app a moment and comes back: the system stops and starts the screen.
        InstrumentationRegistry.getInstrumentation().run {
            // The name is typed only after this stop-and-restart cycle, so the form must still
            // accept and save edits after a restart.
            callActivityOnPause(edit); callActivityOnStop(edit); callActivityOnRestart(edit); callActivityOnStart(edit); callActivityOnResume(edit)
        }
        edit.type(R.id.firstName, "Patricia")
        edit.tap("Save changes")
        // Waiting for the edit screen to finish orders the server read below after the save.
        settle { edit.isFinishing }
        assertEquals("Patricia", JSONObject(get("/api/consumers/acct-1002/profile", "pat@example.com", "Pat12345!")).getString("firstName"))

        // The profile screen is still alive under the finished edit screen, so its second button
        // can be clicked.
        profile.click(R.id.editPasswordBtn)
        val password = profile.next()
        val shown = password.waitFor { "Change password" in it }
        assertTrue(shown.toString(), "Change password" in shown)
    }

    @Test
    fun aGuestsFollowEndsInTheOptInOnceSignedIn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The app's notifications are switched off before launch, the state in which the opt-in
        // dialog is awaited below.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = Launcher.start()
        activity.searchCamrys()
        // As a guest, the follow opens the onboarding screen instead of following.
        activity.followViewOf("2017 Toyota Camry").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val onboarding = activity.next()
        onboarding.tap("Already a member? Sign in")
        val success = onboarding.signInWithEmail("pat@example.com", "Pat12345!").next()
        // Looked up again on each call, since the fragment is added asynchronously and may not
        // exist yet.
        val optIn = { (success as FragmentActivity).supportFragmentManager.findFragmentByTag("OptInPushNotificationFragment") as DialogFragment? }
        settle { optIn()?.dialog?.isShowing == true }
        // Continue on the dialog leads to the permission request checked below.
        optIn()!!.dialog!!.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The last permission request Robolectric recorded must hold exactly POST_NOTIFICATIONS.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(success).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
