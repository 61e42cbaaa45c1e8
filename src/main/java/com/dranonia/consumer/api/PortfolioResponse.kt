/*
 * Mutable container for a portfolio reply: followed listings, three arrays of account searches and
 * two counts. Each starts as null or 0 until a reader fills it in.
 */
package com.dranonia.consumer.api

import com.dranonia.consumer.search.data.api.SearchResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PortfolioResponse {
    var followedListings: SearchResponse? = null
    var savedSearches: Array<AccountSearch>? = null
    var suggestedSearches: Array<AccountSearch>? = null
    var recentSearches: Array<AccountSearch>? = null
    var totalFollowsCount = 0
    var totalSavedSearchesCount = 0

    /**
     * contentToString prints the array elements rather than the array identity, and gives "null"
     * for a null array.
     */
    override fun toString(): String = "PortfolioResponse{" +
            "followedListings=" + followedListings +
            ", savedSearches=" + savedSearches.contentToString() +
            ", suggestedSearches=" + suggestedSearches.contentToString() +
            ", recent=" + recentSearches.contentToString() +
            ", totalFollowsCount=" + totalFollowsCount +
            ", totalSavedSearchesCount=" + totalSavedSearchesCount +
            '}'
}
