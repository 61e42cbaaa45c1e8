/*
 * Two singletons give the tracking fields for the save search tap, both with action
 * "UCL.TapSaveSearch". One covers the results top bar and the other the onboarding create-password
 * page, and each is set once in its init block.
 */
package com.dranonia.consumer.tracking.context

sealed class SaveSearchContext : TapTracking.Source.SaveSearchSource() {
    object SrpTapSaveSearches : SaveSearchContext() {
        init {
            trackActionName = "UCL.TapSaveSearch"
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP Results"
            location = "UCL SRP Results : Top Bar"
        }
    }

    object OnboardingSaveSearches : SaveSearchContext() {
        init {
            trackActionName = "UCL.TapSaveSearch"
            group = "UCL"
            subGroup = "Onboarding"
            page = "UCL Onboarding Save Search Create Password"
            location = "UCL Onboarding Save Search Create Password : Page"
        }
    }
}
