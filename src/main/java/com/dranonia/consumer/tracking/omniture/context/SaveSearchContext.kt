/*
 * Defines the save-search taps as tracking sources; both send UCL.TapSaveSearch, one from the
 * results top bar and one from onboarding.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class SaveSearchContext: TapTracking.Source.SaveSearchSource() {

    object SrpTapSaveSearches: SaveSearchContext() {
        init {
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP Results"
            location = "UCL SRP Results : Top Bar"
            trackActionName = "UCL.TapSaveSearch"
        }
    }

    /**
     * Shares its action with SrpTapSaveSearches, so group, subGroup, page and location are what
     * tell the two apart.
     */
    object OnboardingSaveSearches: SaveSearchContext(){
        init {
            group = "UCL"
            subGroup = "Onboarding"
            page = "UCL Onboarding Save Search Create Password"
            location = "UCL Onboarding Save Search Create Password : Page"
            trackActionName = "UCL.TapSaveSearch"
        }
    }
}
