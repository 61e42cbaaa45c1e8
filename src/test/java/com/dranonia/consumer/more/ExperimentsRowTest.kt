/*
 * Walks the app from the more tab to the experiments screen. In the second test it forces a
 * variation there, then searches used cars up to a listing's lead sheet. The companion starts a
 * stub server only when none is running. The sheet is found by fragment tag and read through its
 * dialog window's decor view, since that dialog's views live outside the activity's own hierarchy.
 * Each wait polls with idleStep until the expected text appears.
 */
package com.dranonia.consumer.more

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.OptimizelyActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadSimilarVehiclesFragment
import com.dranonia.consumer.find
import com.dranonia.consumer.idleStep
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.showResults
import com.dranonia.consumer.tap
import com.dranonia.consumer.texts
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.waitUntil
import com.dranonia.consumer.waitFor
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The more tab's experiments row opens the experiments screen, which lists the experiments of Optimizely's
 * datafile (the stub server's); a variation forced there opens the details' repeat-lead sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsRowTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    @Test
    fun theExperimentsRowOpensTheExperimentsScreen() {
        val home = Launcher.start()
        home.find { it.id == R.id.more_navigation }!!.performClick() // an unselected tab shows no label
        home.tap("Experiments")
        val experiments = home.next()
        // The screen opened from the Experiments row must be the experiments activity.
        assertTrue(experiments is OptimizelyActivity)
        experiments.waitFor { "Experiments" in it }
    }

    @Test @Config(qualifiers = "w411dp-h891dp")
    fun aForcedVariationOpensTheRepeatLeadSheetThatSendsTheLead() {
        val home = Launcher.start()
        home.find { it.id == R.id.more_navigation }!!.performClick()
        home.tap("Experiments")
        val experiments = home.next()
        val listed = experiments.waitFor { "new_lead_submission_experiment_relaunch" in it }
        // The experiment key and both its variations must be listed before one is picked.
        assertTrue(listed.toString(), listOf("new_lead_submission_experiment_relaunch", "A", "B").all { it in listed })
        experiments.tap("B") // the variation that sets new_lead_enabled
        // Returns to the home tab of the same launched activity, where the search starts.
        home.find { it.id == R.id.home_screen }!!.performClick()
        home.tap("Find a used car")
        home.typeZip("10001")
        home.tap("Honda")
        home.tap("Accord")
        home.showResults()
        // The details open as a new activity; the cast gives access to its fragment manager.
        val details = home.apply { tap("2021 Honda Accord") }.next() as AppCompatActivity
        details.waitFor { "Payment calculator" in it }
        details.find { it.id == R.id.emailBtn }!!.performClick() // "Check availability"
        // Looked up again on each call, because the sheet is added after the click.
        val sheet = { details.supportFragmentManager.findFragmentByTag("RepeatLeadBottomSheet") as RepeatLeadBottomSheet? }
        // Gives an empty list while the sheet, its dialog or its window is missing, so the checks
        // below read false instead of throwing.
        val shown = { sheet()?.dialog?.window?.decorView?.texts().orEmpty() }
        // A first lead: the sheet asks for the details (EditLeadInfoFragment), whose Save keeps and sends them.
        assertTrue(shown().toString(), waitUntil(step = ::idleStep) { "Edit your info" in shown() })
        assertTrue(shown().toString(), shown().none { "null" in it }) // no details saved yet: the sender's name is blank
        // The form's views are found inside the sheet's dialog window.
        val form = sheet()!!.dialog!!.window!!.decorView
        listOf(R.id.first_name_layout to "Rosa", R.id.last_name_layout to "Quinn", R.id.email_layout to "rosa.quinn@example.com",
            R.id.phone_layout to "4155550142").forEach { (id, value) -> (form.find { it.id == id } as TextInputLayout).editText!!.setText(value) }
        // Several views may share the send id, so only the shown one labelled Save is clicked.
        form.find { it.id == R.id.send_lead_button && it.isShown && (it as TextView).text == "Save" }!!.performClick()
        // "Message sent" shows the saved details went out as a lead.
        assertTrue(shown().toString(), waitUntil(step = ::idleStep) { "Message sent" in shown() })
        // After sending, the sheet must host the similar-vehicles fragment.
        assertTrue(sheet()!!.childFragmentManager.fragments.any { it is RepeatLeadSimilarVehiclesFragment })
    }
}
