package com.dranonia.consumer.filter

import android.app.Activity
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.TestUclApplication
import com.dranonia.consumer.filter
import com.dranonia.consumer.filter.view.fragment.ResetFiltersDialog
import com.dranonia.consumer.find
import com.dranonia.consumer.next
import com.dranonia.consumer.fragment.NumberPickerDialog
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.tap
import com.dranonia.consumer.texts
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.waitFor
import com.dranonia.consumer.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** The results' filters from the launcher by taps: facets ticked, combined and unticked, body types too. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FilterJobsTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    /** Home, "Find a used car", [zip] typed, Honda, All Models: the [count] results shown. */
    private fun hondasNear(zip: String, count: Int): Activity {
        val activity = Launcher.start()
        activity.tap("Find a used car")
        activity.typeZip(zip)
        activity.tap("Honda")
        activity.tap("All Models")
        activity.tap("Show $count Results")
        activity.waitFor { "$count results" in it }
        return activity
    }

    @Test
    fun tickedFacetsCombineAndAnUntickedOneIsDropped() {
        // Near 60601: a black and a grey Civic (sedans), a black and a grey Odyssey (minivans).
        val activity = hondasNear("60601", 4)
        activity.filter {
            // Black and grey ticked, then black unticked: the grey ones.
            tap("Exterior Color")
            tap("Black")
            tap("Gray")
            tap("Done")
            tap("Exterior Color")
            tap("Black")
            tap("Done")
            // Minivans and sedans ticked, then sedans unticked: the grey minivan alone.
            tap("Body Type")
            tap("Minivan")
            tap("Sedan")
            tap("Done")
            tap("Body Type")
            tap("Sedan")
            tap("Done")
            tap("Show 1 Result")
        }
        val results = activity.waitFor { "1 results" in it }
        assertEquals(results.toString(), listOf("2023 Honda Odyssey"), results.filter { it.startsWith("20") && it.contains("Honda") })
    }

    /** The fragments of [manager] and of the fragments under it, dialogs among them. */
    private fun fragmentsUnder(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragmentsUnder(it.childFragmentManager) }

    @Test
    fun openingLocationKeepsTheRadiusAndResetAsksOnce() {
        val filter = hondasNear("30301", 8).apply { tap("Filter") }.next()
        // Location opened and left with Done: the radius shown on it stays 50 miles.
        filter.tap("Location")
        filter.tap("Done")
        val location = filter.waitFor { "30301 within 50 miles" in it }.filter { it.startsWith("30301 within") }
        assertEquals(listOf("30301 within 50 miles"), location)
        // Reset asks once; its Reset discards the make, and no dialog is left.
        val resetDialogs = { fragmentsUnder((filter as AppCompatActivity).supportFragmentManager).filterIsInstance<ResetFiltersDialog>() }
        filter.tap("Reset")
        assertEquals(1, resetDialogs().size)
        resetDialogs().single().requireView().find { it.id == R.id.discardButton }!!.performClick()
        filter.waitFor { "Choose a make" in it && resetDialogs().isEmpty() }
        assertTrue(filter.texts().toString(), "Choose a make" in filter.texts())
        assertEquals(listOf<Fragment>(), resetDialogs())
    }

    @Test
    fun aPriceCapNarrowsTheResultsAndReachesTheBeacon() {
        // Near 30301: eight Hondas, two of them under $20,000 (a 2015 Civic and a 2017 Accord).
        val activity = hondasNear("30301", 8)
        activity.filter {
            // Price, to $20,000: the high picker turned to it, then Done.
            tap("Price")
            val dialog = (this as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<NumberPickerDialog>().single()
            val high = dialog.requireView().find { it.id == R.id.highPicker } as NumberPicker
            high.value = high.displayedValues.indexOf("\$20,000")
            dialog.requireView().find { it.id == R.id.doneButton }!!.performClick()
            tap("Show 2 Results")
        }
        val results = activity.waitFor { "2 results" in it }
        assertEquals(results.toString(), listOf("2015 Honda Civic", "2017 Honda Accord"),
            results.filter { it.startsWith("20") && it.contains("Honda") }.sorted())
        // The search beacon reports the price range, from the top of the server's price facets.
        assertTrue(waitUntil { "\"price\": \"0-20000\"" in URL("${ApiServer.server()}/_stub/tracking?kind=beacon").readText() })
        assertEquals(listOf<Throwable>(), TestUclApplication.caught)
    }
}
