/*
 * Labels main-link taps for tracking: the shared init sets one action name for every context, and
 * each nested singleton sets group, sub-group, page and location once on first access. The private
 * constructor limits subclasses to those declared here. Because the action name never varies, only
 * the other four fields tell these sources apart, for example "UCL SRP No Results : Page" versus
 * "UCL Follow Empty : Page".
 */
package com.dranonia.consumer.tracking.omniture.context

abstract class MainLinkContext private constructor() : TapTracking.Source.MainLinkSource() {
    init {
        trackActionName = "UCL.TapMain"
    }

    object DranoniaHomeTap : MainLinkContext() {
        init {
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
        }
    }

    object DranoniaHomeNavigationSearch : MainLinkContext() {
        init {
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Navigation Search"
            location = "Dranonia Navigation Search : Page"
        }
    }

    object SrpResultTopBar : MainLinkContext() {
        init {
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP Results"
            location = "UCL SRP Results : Top Bar"
        }
    }

    object SrpNoResults : MainLinkContext() {
        init {
            group = "UCL"
            subGroup = "SRP"
            page = "UCL SRP No Results"
            location = "UCL SRP No Results : Page"
        }
    }

    object FollowLoggedOutEmpty : MainLinkContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Logged Out Empty"
            location = "UCL Follow Logged Out Empty : Page"
        }
    }

    object FollowEmptyState : MainLinkContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Empty"
            location = "UCL Follow Empty : Page"
        }
    }
}
