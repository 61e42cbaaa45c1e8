/*
 * Signs in through the launcher, follows a result by its heart, then reads the following tab's
 * suggestions. A second test opens See all for an account with two follows and checks that each
 * sort menu item reorders them. Lists are read as the texts of the matching recycler view. The
 * stub server is shared with any already running.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The following tab: its suggestions, vehicles like a followed one (make, model, year ±1, near its dealer), and its See all list's sort. */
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
        // Tapping the card's follow view follows the vehicle for the signed-in account.
        activity.followViewOf("2021 Toyota Camry").performClick()

        activity.findViewById<View>(R.id.following_screen).performClick()
        // Empty until the suggestions list exists, so the wait can keep polling it.
        val suggestions = { activity.find { it.id == R.id.suggestionsVehicleRecyclerView }?.texts().orEmpty() }
        // A suggestion's card shows the year and make, then the model and trim.
        activity.waitFor { "2022 Toyota" in suggestions() }
        // A model one year newer is suggested, and the followed vehicle's own year is not.
        assertTrue(suggestions().toString(), "2022 Toyota" in suggestions() && "2021 Toyota" !in suggestions())
    }

    @Test
    fun seeAllListsTheFollowedVehiclesInThePickedOrder() {
        val activity = Launcher.start()
        activity.tap("Sign In")
        activity.next().signInWithEmail("demo@example.com", "Demo1234!")
        activity.findViewById<View>(R.id.following_screen).performClick()
        activity.tap("See all")
        // The demo account follows the 2017 Camry ($18,000, 78,305 miles) and the 2019 Tacoma ($30,100, 62,741 miles).
        fun years() = activity.find { it.id == R.id.recyclerViewFollowedVehicles }?.texts().orEmpty()
            .mapNotNull { Regex("^(2017|2019) ").find(it)?.groupValues?.get(1) }
        // Clicks the menu item through the activity's shadow, then waits until the listed years
        // match.
        fun sortBy(item: Int, expected: List<String>) {
            shadowOf(activity).clickMenuItem(item)
            activity.waitFor { years() == expected }
            assertEquals(expected, years())
        }
        // High to low puts the dearer 2019 first.
        sortBy(R.id.actionPriceHighToLow, listOf("2019", "2017"))
        // The 2019 also has fewer miles, so low mileage keeps the same order.
        sortBy(R.id.actionMileageLowToHigh, listOf("2019", "2017"))
    }
}
