/*
 * Lists the screens from which a city/state tap is tracked; the sealed init sets trackActionName
 * "UCL.TapCityState" for all three objects before each object's init sets group, subGroup, page
 * and location.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class CityStateContext : TapTracking.Source.CityState() {
    init {
        trackActionName = "UCL.TapCityState"
    }
    object MainZipCodeModalCityState : CityStateContext() {
        init {
            group = "UCL"
            subGroup = "Main"
            // Shares the Main subGroup with MainCityState but has its own page.
            page = "UCL Main Zip Code Modal"
            location = "UCL Main Zip Code Modal : Page"

        }
    }
    object FilterMainCityState : CityStateContext() {
        init {
            group = "UCL"
            subGroup = "Filters"
            page = "UCL Filters Main"
            location = "UCL Filters Main : Page"
        }
    }
    object MainCityState : CityStateContext() {
        init {
            group = "UCL"
            subGroup = "Main"
            page = "UCL Main"
            location = "UCL Main : Page"
        }
    }
}
