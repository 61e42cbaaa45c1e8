/*
 * Opens FilterActivity with the given search parameters against a stub server, reaches its
 * FilterViewModel through ViewModelProvider, and drives selections on it. Colour rows come on an
 * Rx stream once facets load, so the black helper blocks for the first colour state. Every screen
 * built is recorded and torn down after each test.
 */
package com.dranonia.consumer.filter

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.filter.view.activity.FilterActivity
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.retrofit.StubServer
import com.dranonia.consumer.uimodel.UiColorState
import com.dranonia.consumer.viewmodel.SearchParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/** The filter screen's view model: a checked facet becomes a search criterion and comes back checked. */
@RunWith(RobolectricTestRunner::class)
class FilterSelectionTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun start() { server = StubServer() }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private val opened = mutableListOf<ActivityController<FilterActivity>>()

    /** Closes the filter screens, so no search they started fails after the server stops and reaches a later test. */
    @After fun closeFilters() = opened.forEach { it.pause().stop().destroy() }

    private fun filterViewModel(params: SearchParams): FilterViewModel {
        val intent = FilterActivity.newIntent(ApplicationProvider.getApplicationContext(), params)
        // setup takes the activity through create, start and resume before the test reads its view
        // model.
        val activity = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().also { opened += it }.get()
        // Keyed to the activity, so this is the same instance the screen uses.
        return ViewModelProvider(activity)[FilterViewModel::class.java]
    }

    /**
     * Blocks for up to 30 seconds for the first UiColorState, skipping states of other types, then
     * picks the Black row. A missing row throws.
     */
    private fun black(viewModel: FilterViewModel) = viewModel.observeUiExteriorColor().ofType(UiColorState::class.java)
        .timeout(30, TimeUnit.SECONDS).blockingFirst().actionableUiColor!!.first { it.uiColor!!.colorName == "Black" }

    @Test
    fun aCheckedColourIsSearchedByItsIdAndComesBackChecked() {
        val viewModel = filterViewModel(SearchParams.Builder().type(SearchParams.TYPE_MAKE_AND_MODEL).make("Honda").zipCode("10001").build())
        val row = black(viewModel)
        // The stub server's facets give two black listings for this search, and the row starts
        // unchecked.
        assertEquals("2", row.uiColor!!.colorCount)
        assertFalse(row.uiColor!!.isSelected)
        // The handler updates the current search parameters at once, with no wait.
        row.clickHandler.invoke()
        // The id the server knows the colour by, not its count of listings.
        assertEquals("Black", viewModel.currentSearchParams().exteriorColor)
        // A fresh read of the colour stream now shows the row checked.
        assertTrue(black(viewModel).uiColor!!.isSelected)
    }

    @Test
    fun anotherMakeDropsTheModelAndFacetsButKeepsWhere() {
        val viewModel = filterViewModel(SearchParams.Builder().type(SearchParams.TYPE_MAKE_AND_MODEL).make("Honda").model("Civic").zipCode("10001")
            .radius(25).exteriorColor("Black").build())
        // Changing the make clears the model and the colour, which ends empty rather than null,
        // while zip and radius stay.
        viewModel.setSelectedMake("Toyota")
        val params = viewModel.currentSearchParams()
        assertEquals(listOf("Toyota", null, "10001", 25, ""),
            listOf(params.make, params.model, params.zipCode, params.radius, params.exteriorColor))
    }
}
