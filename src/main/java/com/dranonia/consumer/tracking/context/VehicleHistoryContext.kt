/*
 * Provides the tracking context for the main screen's vehicle history tap; the shared init sets
 * the action name UCL.TapMainShowMe before the object adds its screen fields.
 */
package com.dranonia.consumer.tracking.context

sealed class VehicleHistoryContext : TapTracking.Source.VehicleHistory() {
    object TapShowMeVehicleHistory : VehicleHistoryContext() {
        init {
            setGroup("UCL")
            setSubGroup("Main")
            setPage("UCL Main Vehicle History")
            setLocation("UCL Main Vehicle History : Page")
        }
    }

    init {
        setTrackActionName("UCL.TapMainShowMe")
    }
}
