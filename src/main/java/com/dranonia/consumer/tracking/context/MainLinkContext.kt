/*
 * Singletons name each spot that links to the main listing screen. Each one sets the tracking
 * fields inherited from TapTracking.Source.MainLinkSource in its init block. The values are
 * assigned once, on the object's first access, and this code never changes them afterward. The
 * sealed parent keeps the set of spots closed to this package and module.
 */
package com.dranonia.consumer.tracking.context

/**
 * Every object reports "UCL.TapMain". Group is "DRANONIA" for the two home objects and "UCL" for the
 * rest, so group alone separates home taps from listing taps.
 */
sealed class MainLinkContext : TapTracking.Source.MainLinkSource() {

    object DranoniaHomeTap : MainLinkContext() {
        init {
            trackActionName = "UCL.TapMain"
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
        }
    }

    object DranoniaHomeNavigationSearch : MainLinkContext() {
        init {
            trackActionName = "UCL.TapMain"
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Navigation Search"
            location = "Dranonia Navigation Search : Page"
        }
    }

    /**
     * This is the top bar tap on the results page. SaveSearchContext.SrpTapSaveSearches uses the
     * same page and location, so only the action name tells those two taps apart.
     */
    object SrpResultTopBar : MainLinkContext() {
        init {
            trackActionName = "UCL.TapMain"
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP Results"
            location = "UCL SRP Results : Top Bar"
        }
    }

    object SrpNoResults : MainLinkContext() {
        init {
            trackActionName = "UCL.TapMain"
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP No Results"
            location = "UCL SRP No Results : Page"
        }
    }
    /**
     * The two Follow entries differ only in page, "UCL Follow Logged Out Empty" versus "UCL Follow
     * Empty". Each builds its location as the page plus " : Page".
     */
    object FollowLoggedOutEmpty : MainLinkContext() {
        init {
            trackActionName = "UCL.TapMain"
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Logged Out Empty"
            location = "UCL Follow Logged Out Empty : Page"
        }
    }
    object FollowEmptyState : MainLinkContext() {
        init {
            trackActionName = "UCL.TapMain"
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Empty"
            location = "UCL Follow Empty : Page"
        }
    }
}
