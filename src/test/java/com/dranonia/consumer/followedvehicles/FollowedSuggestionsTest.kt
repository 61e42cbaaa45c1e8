package com.dranonia.consumer.followedvehicles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.Launcher
import com.dranonia.consumer.R
import com.dranonia.consumer.find
import com.dranonia.consumer.followViewOf
import com.dranonia.consumer.next
import com.dranonia.consumer.retrofit.ApiServer
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.signInWithEmail
import com.dranonia.consumer.tap
import com.dranonia.consumer.texts
import com.dranonia.consumer.typeZip
import com.dranonia.consumer.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The following tab's suggestions: vehicles like a followed one (make, model, year ±1, near its dealer). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FollowedSuggestionsTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun start() { if (ApiServer.server() == null) server = StubServer() }

        @AfterClass @JvmStatic fun stop() { server?.close() }
    }

    @Test
    fun aFollowedVehicleBringsItsSuggestions() {
        val activity = Launcher.start()
        activity.tap("Sign In")
        activity.next().signInWithEmail("pat@example.com", "Pat12345!")
        activity.tap("Find a used car")
        activity.typeZip("10001")
        // The list is scrolled to its end, where the make is.
        activity.findViewById<RecyclerView>(R.id.recyclerContainer).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        activity.tap("Toyota")
        activity.tap("Camry")
        activity.tap("Show 4 Results")
        activity.followViewOf("2021 Toyota Camry").performClick()

        activity.findViewById<View>(R.id.following_screen).performClick()
        val suggestions = { activity.find { it.id == R.id.suggestionsVehicleRecyclerView }?.texts().orEmpty() }
        // A suggestion's card shows the year and make, then the model and trim.
        activity.waitFor { "2022 Toyota" in suggestions() }
        assertTrue(suggestions().toString(), "2022 Toyota" in suggestions() && "2021 Toyota" !in suggestions())
    }
}
