/*
 * Holds display data for one account search entry, tagged by its search type.
 */
package com.dranonia.consumer.uimodel

data class UiAccountSearch(
        var searchTitle: String? = "",
        var searchType: SearchType? = null,
        var searchRange: String = "",
        var lastUpdatedText: String = "",
        var lastUpdatedColor: Int = 0,
        var subscribed: Boolean? = false,
) {
    enum class SearchType {
        SAVED,
        SUGGESTED,
        RECENT
    }

    /**
     * False when searchType is null, SAVED or SUGGESTED.
     */
    val isRecentSearch: Boolean get() = searchType == SearchType.RECENT
}
