/*
 * Two results-page tap sources each extend TapTracking.Source.SearchResultSource directly and set
 * only trackActionName.
 */
package com.dranonia.consumer.tracking.context

/**
 * This is a plain object, not a sealed class, so it only groups names and gives the nested objects
 * no shared type to match on.
 */
object SearchResultContext {
    object SearchResultTapFilter : TapTracking.Source.SearchResultSource() {
        init {
            trackActionName = "SRP.tapFilter"
        }
    }

    object SearchResultTapSort : TapTracking.Source.SearchResultSource() {
        init {
            trackActionName = "SRP.tapSort"
        }
    }
}
