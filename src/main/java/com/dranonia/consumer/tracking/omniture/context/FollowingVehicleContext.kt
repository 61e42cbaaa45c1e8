/*
 * Holds the context for the see-all tap on followed vehicles; the base init fixes the action name
 * for every subclass.
 */
package com.dranonia.consumer.tracking.omniture.context

abstract class FollowingVehicleContext : TapTracking.Source.FollowingSource() {

    init {
        trackActionName = "UCL.TapFollowSeeAll"
    }

    /**
     * Uses the same four screen values as FollowContext.FollowMainCarsFollowing.
     */
    object TapFollowSeeAllVEhicles : FollowingVehicleContext() {
        init {
            group = "UCL"
            subGroup = "Follow"
            page = "UCL Follow Main"
            location = "UCL Follow Main : Cars Following"
        }
    }
}
