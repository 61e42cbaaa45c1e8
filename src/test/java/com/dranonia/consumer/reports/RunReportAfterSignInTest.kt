package com.dranonia.consumer.reports

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.find
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.signInWithEmail
import com.dranonia.consumer.tap
import com.dranonia.consumer.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A report run by VIN from the more tab by a signed-out user: the run asks for a sign-in, and the
 * report screen, stopped under the sign-in as the system stops it, takes the VIN on to the report.
 */
@RunWith(RobolectricTestRunner::class)
class RunReportAfterSignInTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    /** The activity the last tap started, with its controller, so the test can move it as the system does. */
    private fun Activity.nextController(): ActivityController<Activity> {
        val intent = shadowOf(this).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    private fun idle() { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

    private fun Activity.type(id: Int, text: String) = (find { it.id == id } as EditText).setText(text)

    private fun Activity.click(id: Int) { find { it.id == id }!!.performClick() }

    @Test
    fun aReportByVinRunsAfterSigningIn() {
        val home = Launcher.start()
        home.click(R.id.more_navigation) // an unselected tab shows no label
        home.tap("Run a history report")
        val runner = home.nextController()
        val run = runner.get()
        run.tap("VIN")
        run.waitFor { "Enter or scan a VIN" in it }
        idle() // the stored mode comes back from the preferences
        run.type(R.id.vin_text, "D2DRCJV3KHWMGN0GE")
        run.tap("Next")

        // Signed out, the run opens the sign-in; the report screen stops under it.
        val signIn = run.nextController()
        runner.pause().saveInstanceState(Bundle()).stop()
        signIn.get().signInWithEmail("demo@example.com", "Demo1234!")
        signIn.pause().stop().destroy()
        runner.restart().resume()

        assertEquals("D2DRCJV3KHWMGN0GE", (run.find { it.id == R.id.vin_text } as EditText).text.toString())
        run.tap("Next")
        val found = run.waitFor { "We found a 2021 Toyota Camry. Run the report for it?" in it }
        assertFalse(found.toString(), found.any { it.startsWith("Something went wrong") })
        run.tap("Next")
        run.waitFor { shadowOf(run).peekNextStartedActivity() != null }
        assertEquals(ReportHtmlActivity::class.java.name, shadowOf(run).nextStartedActivity.component!!.className)
    }
}
