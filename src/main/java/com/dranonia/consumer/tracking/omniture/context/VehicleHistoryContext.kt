/*
 * Reports the vehicle-history show-me tap. The base init sets the action name before the single
 * object fills in its page fields.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class VehicleHistoryContext : TapTracking.Source.VehicleHistory() {
    init {
        trackActionName = "UCL.TapMainShowMe"
    }

    object TapShowMeVehicleHistory : VehicleHistoryContext() {
        init {
            group = "UCL"
            subGroup = "Main"
            page = "UCL Main Vehicle History"
            location = "UCL Main Vehicle History : Page"
        }
    }
}
