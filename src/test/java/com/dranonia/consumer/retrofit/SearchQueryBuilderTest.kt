/*
 * Checks the exact query strings SearchQueryBuilder.buildUrlPath makes from SearchParams: which
 * keys appear, their order, how values are encoded, and when the quality threshold is added.
 */
package com.dranonia.consumer.retrofit

import com.dranonia.consumer.viewmodel.SearchParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search query builder turns criteria into the parameters the server reads. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SearchQueryBuilderTest {

    @Test
    fun unsetCriteriaLeaveNoKeyAndPriceMinIsAlwaysSent() {
        val params = SearchParams().apply { make = "Honda"; zipCode = "12345" }
        // rows=25 and fetchAllImagesForSRP=true are always present, and priceMin defaults to 1
        // when no lower price is set.
        assertEquals("?rows=25&make=Honda&zip=12345&priceMin=1&fetchAllImagesForSRP=true", SearchQueryBuilder.buildUrlPath(params))
    }

    @Test
    fun criteriaAreEncodedAndTargetedPlacementOnlyGoesWithBestSort() {
        val params = SearchParams().apply {
            make = "Land Rover"; trim = "Sport,Base"; lowerPrice = 5000; upperYear = 2020; isOneOwner = true
            radius = 50; sortValues = "PRICE_ASC"; tpQualityThreshold = 3.0
        }
        // Values are form-encoded (a space becomes +, a comma %2C), and the params map to the
        // server's keys: trim to trims, lowerPrice to priceMin, upperYear to yearMax. With
        // PRICE_ASC the threshold is left out.
        assertEquals("?rows=25&make=Land+Rover&trims=Sport%2CBase&oneOwner=true&priceMin=5000&yearMax=2020&radius=50" +
                "&sort=PRICE_ASC&fetchAllImagesForSRP=true", SearchQueryBuilder.buildUrlPath(params))
        params.sortValues = "BEST"
        // With BEST the threshold comes right after the sort.
        assertEquals(true, SearchQueryBuilder.buildUrlPath(params).contains("&sort=BEST&tpQualityThreshold=3.0&"))
    }
}
