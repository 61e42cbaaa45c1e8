package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Result of a vehicle search.
 */
class SearchResponse {
    /**
     * Area where search happens.
     */
    var searchArea: SearchArea? = null

    /**
     * Total number of search results.
     */
    var totalListingCount: Int = 0

    /**
     * Number of 'enhanced' listings in search results.
     */
    var enhancedCount: Int = 0

    /**
     * Number of listings without enhanced fields.
     */
    @SerializedName("backfillCount")
    @Json(name = "backfillCount")
    var basicCount: Int = 0

    /**
     * Number of returned listings on single page of request.
     */
    var pageSize: Int = 0

    /**
     * Total page count for all search results.
     */
    var totalPageCount: Int = 0

    /**
     * This page number
     */
    var page: Int = 0

    /**
     * Request results: listings array.
     */
    var listings: Array<VehicleElement>? = null

    /**
     * Result filter options: types of body, colors, etc.
     */
    var facetCountMap: Facets? = null

    /**
     * basicCount is printed under its Kotlin name, although the JSON key is backfillCount.
     * contentToString prints the listing elements, or null for a missing array, instead of the
     * array identity.
     */
    override fun toString(): String {
        return "SearchResponse{" + "searchArea=" + searchArea + ", totalListingCount=" + totalListingCount + ", enhancedCount=" + enhancedCount + ", basicCount=" + basicCount + ", pageSize=" + pageSize + ", totalPageCount=" + totalPageCount + ", page=" + page + ", listings=" + listings.contentToString() + ", facetCountMap=" + facetCountMap + '}'
    }
}
