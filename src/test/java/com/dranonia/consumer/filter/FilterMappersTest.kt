/*
 * Exercises the filter screen's mappers with no network. FilterUiMapper folds a result into a
 * UiMainFilterState, whether that result is selected criteria, a search count or a CPO flag.
 * FacetUiMapper and ColorUiMapper turn one facet into a row, using the current search's counts and
 * a comma-separated selection. AccountSearchMapper converts between a saved server search and
 * SearchParams, and both directions are compared through query strings.
 */
package com.dranonia.consumer.filter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.api.AccountSearch
import com.dranonia.consumer.api.Color
import com.dranonia.consumer.api.Engine
import com.dranonia.consumer.api.Range
import com.dranonia.consumer.entitymapper.AccountSearchMapper
import com.dranonia.consumer.filter.data.api.FilteringParam
import com.dranonia.consumer.filter.data.result.FilterSearchResult
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.results.CpoPartnerResult
import com.dranonia.consumer.results.SelectedCriteriaResult
import com.dranonia.consumer.uimapper.ColorUiMapper
import com.dranonia.consumer.uimapper.FacetUiMapper
import com.dranonia.consumer.uimapper.FilterUiMapper
import com.dranonia.consumer.uimodel.UiMainFilterState
import com.dranonia.consumer.viewmodel.ResourceProvider
import com.dranonia.consumer.viewmodel.SearchParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How search criteria become the filter screen's rows, and facets their checked rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterMappersTest {

    /**
     * Labels resolve from the test application's real string resources.
     */
    private val resources = ResourceProvider(ApplicationProvider.getApplicationContext<Context>())
    private val mapper = FilterUiMapper(resources)

    /**
     * Every state starts from a fresh UiMainFilterState and a make-and-model search at zip 10001
     * within 50 miles. The build block adds to these criteria or overrides them, as make(null)
     * does.
     */
    private fun criteria(build: SearchParams.Builder.() -> Unit) =
        mapper.apply(UiMainFilterState(), SelectedCriteriaResult(SearchParams.Builder().type(SearchParams.TYPE_MAKE_AND_MODEL).zipCode("10001").radius(50).apply(build).build()))

    @Test
    fun criteriaBecomeTheRowsAndRanges() {
        val state = criteria {
            // An upper price of 0 shows as No Max. The comma in the colour list gains a space in
            // the label.
            make("Honda").model("Civic").noAccidents(true).oneOwner(true).exteriorColor("Black,White")
                .lowerPrice(10000).upperPrice(0).lowerYear(2016).upperYear(2020)
        }
        assertEquals("Honda Civic", state.uiMakeFilter.makeModel)
        assertEquals("10001 within 50 miles", state.location)
        assertEquals("No Accidents, 1 Owner", state.vehicleHistory)
        assertEquals("Black, White", state.exteriorColor)
        assertEquals("\$10,000 - No Max", state.uiPrice.priceUiLabel)
        // The low picker lists "No Min" then the values; the high picker the values then "No Max".
        assertEquals(state.pricesArray.indexOf("\$10,000"), state.pricesLowValue)
        // An upper price of 0 puts the high index at the array size less two, which is 11 for a
        // 13-entry array.
        assertEquals(state.pricesArray.size - 2, state.pricesHighValue)
        assertEquals("2016 - 2020", state.uiYears.yearsUiLabel)
        // With no mileage criteria the label is empty rather than a placeholder.
        assertEquals("", state.uiMileage.mileageUiLabel)
        // A make enables the filters, leaves the reset state and shows the trim row.
        assertTrue(state.areFiltersEnabled && !state.isResetState && state.isTrimVisible)
    }

    @Test
    fun noMakeNorBodyTypeIsTheResetState() {
        // Clearing the make, with no body type set, is what counts as the reset state, and it
        // turns the filters off.
        val state = criteria { make(null) }
        assertEquals("", state.uiMakeFilter.makeModel)
        assertTrue(state.isResetState)
        assertFalse(state.areFiltersEnabled)
        // A model named All Models is shown as the make followed by the any-model title string.
        assertEquals("Honda " + resources.getString(com.dranonia.consumer.R.string.title_any_model), criteria { make("Honda").model("All Models") }.uiMakeFilter.makeModel)
    }

    @Test
    fun failedSearchOffersNoResultsAndCpoFollowsTheMake() {
        val counted = mapper.apply(UiMainFilterState(), FilterSearchResult(Status.SUCCESS, 42))
        assertEquals(42, counted.totalResultsCount)
        // An error result zeroes the count even though it carries 42, so a failed search offers no
        // results.
        assertEquals(0, mapper.apply(counted, FilterSearchResult(Status.ERROR, 42)).totalResultsCount)
        // A CPO partner result sets the make filter's flag on the state already built.
        assertTrue(mapper.apply(counted, CpoPartnerResult(true)).uiMakeFilter.isCpoPartner)
    }

    @Test
    fun facetRowsCountTheCurrentSearchAndCheckTheSelected() {
        // Builds an engine facet whose id is its name and whose value is its listing count.
        fun engine(name: String, count: Int) = Engine(name).apply { id = name; value = count }
        // The count comes from the matching facet in the current search (7), not from the facet's
        // own 0. The row is checked even though the selection text is lowercase and has a space
        // after the comma.
        val row = FacetUiMapper().apply(engine("V6", 0), "v6, I4", listOf(engine("V6", 7)))
        assertEquals("7", row.facetCount)
        assertTrue(row.isSelected)
        // A facet missing from the current search counts 0 whatever its own value, and a selection
        // that does not name it leaves the row unchecked.
        val absent = FacetUiMapper().apply(engine("V8", 3), "V6", emptyList())
        assertEquals("0", absent.facetCount)
        assertFalse(absent.isSelected)
        // A null current list and an empty selection give a colour count of 0 and leave the row
        // unchecked.
        val color = ColorUiMapper(resources)(Color("Red").apply { id = "Red" }, "", null)
        assertEquals("0", color.colorCount)
        assertFalse(color.isSelected)
    }

    @Test
    fun aSavedSearchFromTheServerGivesBackTheQueryOfItsCriteria() {
        val criteria = SearchParams.Builder().make("Honda").zipCode("10001").radius(50).dynamicRadius(true).sortValue("BEST")
            .oneOwner(true).exteriorColor("Black,White").lowerPrice(10000).build()
        val saved = AccountSearch().apply {
            // Range(10000, 0) must read as lowerPrice 10000 alone. The repeated colors params must
            // read as the comma-joined colour list.
            make = "Honda"; zip = "10001"; radius = 50; priceRange = Range(10000, 0)
            paramsList = arrayOf(FilteringParam("oneOwner", "true"), FilteringParam("colors", "Black"), FilteringParam("colors", "White"))
        }
        // The server record becomes a row, and SearchParams rebuilt from that row must give the
        // same query string.
        val row = AccountSearchMapper().accountSearchApiMapper().apply(saved)
        assertEquals(criteria.queryString, SearchParams(row).queryString)
        // The reverse mapper returns a pair whose second part is the query string of the criteria
        // it was given.
        assertEquals(criteria.queryString, AccountSearchMapper().accountSearchParamsMapper().apply(criteria).second)
    }
}
