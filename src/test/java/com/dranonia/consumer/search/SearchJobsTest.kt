package com.dranonia.consumer.search

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ListView
import androidx.activity.ComponentActivity
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.filter
import com.dranonia.consumer.find
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.tap
import com.dranonia.consumer.tapTab
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.waitFor
import com.dranonia.consumer.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Searches from the launcher by taps: two body types one after the other, and sorting and paging the results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchJobsTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    /** The search screen near 10001, opened from the home screen. */
    private fun searchNear10001(): Activity {
        val activity = Launcher.start()
        activity.tap("Find a used car")
        activity.typeZip("10001")
        return activity
    }

    /** The bodies of the search beacons the stub server recorded. */
    private fun searchBeacons(): List<JSONObject> {
        val request = Request.Builder().url("${ApiServer.server()}/_stub/tracking?kind=beacon").build()
        val hits = OkHttpClient().newCall(request).execute().use { JSONArray(it.body!!.string()) }
        return (0 until hits.length()).map { hits.getJSONObject(it) }.filter { it.getString("path") == "search" }
            .map { it.getJSONObject("body") }
    }

    /** The events Branch's SDK sent to the stub server (v1/event). */
    private fun branchEvents(): List<String> {
        val request = Request.Builder().url("${ApiServer.server()}/_stub/tracking?kind=branch").build()
        val hits = OkHttpClient().newCall(request).execute().use { JSONArray(it.body!!.string()) }
        return (0 until hits.length()).map { hits.getJSONObject(it) }.filter { it.getString("path") == "v1/event" }
            .map { it.getJSONObject("body").getString("event") }
    }

    /** The first vehicle's name ("2017 Toyota Camry") among the texts on screen. */
    private fun firstVehicle(texts: List<String>) = texts.firstOrNull { Regex("\\d{4} \\D.*").matches(it) }

    /** A tap as the finger gives it: down, then up, on the middle of [view] (it is pressed while it clicks). */
    private fun touch(view: View) {
        val (x, y) = view.width / 2f to view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens [spinner]'s drop-down and taps the item [label] in it. */
    private fun pick(spinner: Spinner, label: String) {
        spinner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        val list = windows.firstNotNullOf { it.find { v -> v is ListView && v.isShown } } as ListView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSecondBodyTypeSearchShowsItsOwnVehiclesAndEachReachesTheBeacon() {
        val activity = searchNear10001()
        activity.tapTab("Body Type")
        activity.tap("SUV")
        // The pillars show each switch's count; Back from them shows the body types again, without
        // repeating the tap.
        val pillars = activity.waitFor { "Show 2 Results" in it && "No Accidents (2)" in it }
        assertTrue(pillars.toString(), "No Accidents (2)" in pillars && "1 Owner (1)" in pillars)
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        activity.tap("SUV")
        activity.tap("Show 2 Results")
        // The SUVs' rows show, with the price badge the server sends for the first.
        val suvs = activity.waitFor { texts -> "2023 Toyota RAV4" in texts && texts.any { it.endsWith("below market value") } }
        assertTrue(suvs.toString(), "2023 Toyota RAV4" in suvs && suvs.any { it.endsWith("below market value") })

        // A new search opens the body types again, without repeating the last tap.
        activity.tap("New search")
        activity.tap("Minivan")
        activity.tap("Show 2 Results")
        val minivans = activity.waitFor { "2023 Honda Odyssey" in it }
        assertTrue(minivans.toString(), "2023 Honda Odyssey" in minivans && minivans.none { it.endsWith("Toyota RAV4") })
        assertTrue(waitUntil { searchBeacons().map { it.getString("bodyType") }.containsAll(listOf("SUV", "Minivan")) })
    }

    @Test
    fun aResultsViewReachesBranchAsItsEvent() {
        val before = branchEvents().size
        val activity = searchNear10001()
        activity.tap("Mazda")
        activity.tap("All Models")
        activity.tap("Show 2 Results")
        activity.waitFor { "2 results" in it && "2021 Mazda Mazda3" in it }
        assertTrue(waitUntil { "srp_view" in branchEvents().drop(before) })
    }

    @Test
    fun everyMakeNationwideSortsByThePickedOptionAndScrollingLoadsThePageAfter() {
        val activity = searchNear10001()
        activity.tap("All Makes")
        activity.tap("Show 11 Results")
        activity.waitFor { "11 results" in it }
        // Nationwide, every vehicle the server has: 37, in pages of 25.
        activity.filter {
            tap("Location")
            touch(find { it.id == R.id.milesItemNationwide }!!)
            tap("Done")
            tap("Show 37 Results")
        }
        activity.waitFor { "37 results" in it && "2021 Honda Civic" in it }

        pick(activity.find { it.id == R.id.sortOption } as Spinner, "Lowest Price")
        val sorted = activity.waitFor { firstVehicle(it) == "2015 Mazda Mazda3" }
        assertEquals(sorted.toString(), "2015 Mazda Mazda3", firstVehicle(sorted))
        // Scrolled to its end, the list loads the second page: the dearest vehicle comes last.
        val list = activity.find { it.id == R.id.resultsRecycler } as RecyclerView
        val end = activity.waitFor { list.scrollBy(0, 5_000); "2023 Subaru Forester" in it }
        assertTrue(end.toString(), "2023 Subaru Forester" in end)
        // The second page reaches the search beacon too, with every vehicle shown so far.
        assertTrue(waitUntil { searchBeacons().any { it.getInt("total") == 37 } })
    }
}
