/*
 * Holds the tap-tracking contexts for opening the follow list, one singleton per entry point, each
 * setting its screen fields in init.
 */
package com.dranonia.consumer.tracking.omniture.context

abstract class FollowListContext : TapTracking.Source.FollowListSource() {

    /**
     * Superclass init runs before each object's init, so both objects report "UCL.TapFollowList".
     */
    init {
        trackActionName = "UCL.TapFollowList"
    }

    object HomePage : FollowListContext() {
        init {
            group = "DRANONIA"
            subGroup = "Home"
            page = "Dranonia Home"
            location = "Dranonia Home : Page"
        }
    }

    object BottomNavigationMain : FollowListContext() {
        init {
            group = "DRANONIA"
            subGroup = "Navigation"
            page = "Dranonia Navigation Following"
            location = "Dranonia Navigation Following : Page"
        }
    }
}
