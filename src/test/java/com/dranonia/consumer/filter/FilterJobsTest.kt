package com.dranonia.consumer.filter

import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.TestUclApplication
import com.dranonia.consumer.find
import com.dranonia.consumer.fragment.NumberPickerDialog
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.tap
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
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun tickedFacetsCombineAndAnUntickedOneIsDropped() {
        val activity = Launcher.start()
        activity.tap("Find a used car")
        activity.typeZip("60601")
        activity.tap("Honda")
        activity.tap("All Models")
        // Near 60601: a black and a grey Civic (sedans), a black and a grey Odyssey (minivans).
        activity.tap("Show 4 Results")
        activity.waitFor { "4 results" in it }
        activity.tap("Filter")
        val request = shadowOf(activity).peekNextStartedActivity()
        val filter = activity.next()

        // Black and grey ticked, then black unticked: the grey ones.
        filter.tap("Exterior Color")
        filter.tap("Black")
        filter.tap("Gray")
        filter.tap("Done")
        filter.tap("Exterior Color")
        filter.tap("Black")
        filter.tap("Done")
        // Minivans and sedans ticked, then sedans unticked: the grey minivan alone.
        filter.tap("Body Type")
        filter.tap("Minivan")
        filter.tap("Sedan")
        filter.tap("Done")
        filter.tap("Body Type")
        filter.tap("Sedan")
        filter.tap("Done")
        filter.tap("Show 1 Result")

        shadowOf(activity).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val results = activity.waitFor { "1 results" in it }
        assertEquals(results.toString(), listOf("2023 Honda Odyssey"), results.filter { it.startsWith("20") && it.contains("Honda") })
    }

    @Test
    fun aPriceCapNarrowsTheResultsAndReachesTheBeacon() {
        val activity = Launcher.start()
        activity.tap("Find a used car")
        activity.typeZip("30301")
        activity.tap("Honda")
        activity.tap("All Models")
        // Near 30301: eight Hondas, two of them under $20,000 (a 2015 Civic and a 2017 Accord).
        activity.tap("Show 8 Results")
        activity.waitFor { "8 results" in it }
        activity.tap("Filter")
        val request = shadowOf(activity).peekNextStartedActivity()
        val filter = activity.next()

        // Price, to $20,000: the high picker turned to it, then Done.
        filter.tap("Price")
        val dialog = (filter as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<NumberPickerDialog>().single()
        val high = dialog.requireView().find { it.id == R.id.highPicker } as NumberPicker
        high.value = high.displayedValues.indexOf("\$20,000")
        dialog.requireView().find { it.id == R.id.doneButton }!!.performClick()
        filter.tap("Show 2 Results")

        shadowOf(activity).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val results = activity.waitFor { "2 results" in it }
        assertEquals(results.toString(), listOf("2015 Honda Civic", "2017 Honda Accord"),
            results.filter { it.startsWith("20") && it.contains("Honda") }.sorted())
        // The search beacon reports the price range, from the top of the server's price facets.
        assertTrue(waitUntil { "\"price\": \"0-20000\"" in URL("${ApiServer.server()}/_stub/tracking?kind=beacon").readText() })
        assertEquals(listOf<Throwable>(), TestUclApplication.caught)
    }
}
