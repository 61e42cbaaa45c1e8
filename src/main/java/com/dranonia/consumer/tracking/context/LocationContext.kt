/*
 * Two singletons give the tracking fields for the location-enable tap, both with action
 * "UCL.EnableLocation". They differ only in subGroup, page and location, which each init block
 * sets once, when the object is first used.
 */
package com.dranonia.consumer.tracking.context

sealed class LocationContext : TapTracking.Source.LocationSource() {

    object UclFiltersMain : LocationContext() {
        init {
            trackActionName = "UCL.EnableLocation"
            group = "UCL"
            subGroup = "Filters"
            page = "UCL Filters Main"
            location = "UCL Filters Main : Page"
        }
    }

    object UclMain : LocationContext() {
        init {
            trackActionName = "UCL.EnableLocation"
            group = "UCL"
            subGroup = "Main"
            page = "UCL Main"
            location = "UCL Main : Page"
        }
    }
}
