package com.dranonia.consumer.filter

import com.dranonia.consumer.Launcher
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.tap
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
}
