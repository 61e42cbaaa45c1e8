/*
 * Gives each enable-location tap its tracking labels: the shared init sets one action name for all
 * contexts, and each singleton object adds group, sub-group, page and location to tell the two
 * screens apart.
 */
package com.dranonia.consumer.tracking.omniture.context

abstract class LocationContext private constructor() : TapTracking.Source.LocationSource() {

    init {
        trackActionName = "UCL.EnableLocation"
    }

    object UclFiltersMain : LocationContext() {
        init {
            group = "UCL"
            subGroup = "Filters"
            page = "UCL Filters Main"
            location = "UCL Filters Main : Page"
        }
    }

    object UclMain : LocationContext() {
        init {
            group = "UCL"
            subGroup = "Main"
            page = "UCL Main"
            location = "UCL Main : Page"
        }
    }
}
