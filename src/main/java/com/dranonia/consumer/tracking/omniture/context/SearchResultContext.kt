/*
 * Defines sort and filter taps on search results, setting only trackActionName; the nested objects
 * extend SearchResultSource directly, not this class.
 */
package com.dranonia.consumer.tracking.omniture.context

class SearchResultContext: TapTracking.Source.SearchResultSource() {

    object SearchResultTapSort: TapTracking.Source.SearchResultSource() {
        init {
            trackActionName = "SRP.tapSort"
        }
    }

    object SearchResultTapFilter: TapTracking.Source.SearchResultSource() {
        init {
            trackActionName = "SRP.tapFilter"
        }
    }
}
