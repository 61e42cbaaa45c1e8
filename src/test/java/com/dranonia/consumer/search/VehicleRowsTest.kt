/*
 * Builds single vehicle rows by hand through DealerInventoryAdapter, creating a holder for
 * position 0 and binding it, then checks the bound texts and the follow heart. It also checks the
 * sort spinner in SearchResultAdapter's header. The two-argument lambda given to ActionableVehicle
 * records every (follow, count) pair in follows and returns acceptFollow, and that return value
 * decides whether the heart ends up checked. The header test lays the RecyclerView out at a fixed
 * size both before and after the sort options arrive.
 */
package com.dranonia.consumer.search

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.adapters.DealerInventoryAdapter
import com.dranonia.consumer.search.view.adapter.SearchResultAdapter
import com.dranonia.consumer.uimodel.ActionableUiSortOptions
import com.dranonia.consumer.uimodel.ActionableVehicle
import com.dranonia.consumer.uimodel.UiDealerInfo
import com.dranonia.consumer.uimodel.UiSortOptions
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.view.FollowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A vehicle row: what it shows, and a follow tap that the screen accepts or refuses; and the results header's sort list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleRowsTest {

    /**
     * Wrapped in AppTheme so the row layouts inflate with the app's theme attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
    /**
     * JUnit makes a new test instance per method, so every test starts with this list empty.
     */
    private val follows = mutableListOf<Pair<Boolean, Int>>()

    private fun row(vehicle: UiVehicle, acceptFollow: Boolean): View {
        val adapter = DealerInventoryAdapter()
        adapter.setVehicleList(listOf(ActionableVehicle(vehicle, {}, { follow, count -> follows.add(follow to count); acceptFollow }, {}, {}, {})))
        // The view type comes from the adapter, so the holder matches what position 0 would get
        // inside a real list; a bare FrameLayout serves as its parent.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    private fun vehicle(sold: Boolean = false) = UiVehicle(listingId = "L1", vehicleName = "2020 Honda Civic", followCount = 4,
        uiDealerInfo = UiDealerInfo(phoneNumber = "(555) 010-0000"), isSold = sold)

    @Test
    fun rowShowsTheVehicleAndAnAcceptedFollowChecksTheHeart() {
        val view = row(vehicle(), acceptFollow = true)
        assertEquals("2020 Honda Civic", view.findViewById<TextView>(R.id.vehicleName).text.toString())
        assertEquals("(555) 010-0000", view.findViewById<TextView>(R.id.phoneNumber).text.toString())
        val follow = view.findViewById<FollowView>(R.id.followView)

        follow.performClick()

        // Exactly one call, with follow true and the vehicle's followCount of 4.
        assertEquals(listOf(true to 4), follows)
        assertTrue(follow.isChecked())
    }

    @Test
    fun refusedFollowLeavesTheHeartAndSoldVehiclesCannotBeFollowed() {
        val follow = row(vehicle(), acceptFollow = false).findViewById<FollowView>(R.id.followView)
        follow.performClick()
        // The callback returned false, so the heart stays unchecked after the tap.
        assertFalse(follow.isChecked())

        val sold = row(vehicle(sold = true), acceptFollow = true)
        // A sold vehicle hides the heart entirely, and its link reads label_more_details.
        assertEquals(View.GONE, sold.findViewById<View>(R.id.followView).visibility)
        assertEquals(context.getString(R.string.label_more_details), sold.findViewById<TextView>(R.id.moreDetails).text.toString())
    }

    @Test
    fun sortOptionsThatComeAfterTheResultsFillTheHeadersSortList() {
        val adapter = SearchResultAdapter()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // RecyclerView creates and binds holders only during layout, so the list is measured and
        // laid out at 480 by 1600 pixels after each adapter change.
        fun layOut() = list.run { measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY)); layout(0, 0, 480, 1600) }
        // One header sits ahead of the vehicles, which puts the header at adapter position 0.
        adapter.setHeadersCount(1, 0)
        adapter.setVehicleList(listOf(ActionableVehicle(vehicle(), {}, { _, _ -> true }, {}, {}, {})))
        layOut()

        // The options arrive after the first layout, the way they do when they come after the
        // results. The second layout rebinds the header so its spinner picks them up.
        adapter.setSortOptions(listOf("Best Match" to "BEST", "Lowest Price" to "PRICE_ASC").map { (label, value) ->
            ActionableUiSortOptions(UiSortOptions(label, value)) {} })
        layOut()

        val sort = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Spinner>(R.id.sortOption)
        // The spinner lists the labels, not the values BEST and PRICE_ASC.
        assertEquals(listOf("Best Match", "Lowest Price"), (0 until sort.count).map { sort.getItemAtPosition(it) })
    }
}
