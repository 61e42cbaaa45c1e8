/*
 * Holds the home-screen tap contexts; unlike the follow contexts, each object sets its own action
 * name in init from the private constants below.
 */
package com.dranonia.consumer.tracking.omniture.context

abstract class HomeContext : TapTracking.Source.HomeSource() {

    object HomeMainTapUCL : HomeContext() {
        init {
            trackActionName = HOME_MAIN_TAP_UCL
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
        }
    }

    object HomeMainTapVHR : HomeContext() {
        /**
         * The subGroup here is "Dranonia Home", while HomeMainTapUCL uses "Home" with the same
         * page and location.
         */
        init {
            trackActionName = HOME_MAIN_TAP_VHR
            group = "DRANONIA"
            subGroup = "Dranonia Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
        }
    }

    companion object {
        private const val HOME_MAIN_TAP_UCL = "UCL.TapMain"
        private const val HOME_MAIN_TAP_VHR = "HomeMain.tapVHR"
    }
}
