/*
 * Tracks vehicle-history search taps as singletons. syncTrackAction overwrites the action name per
 * search type, replacing even VHRScanAttempt's scan name when called on it.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class VHRContext : TapTracking.Source.VHRSource() {
    override fun syncTrackAction(isVIN: Boolean) {
        trackActionName = if (isVIN) {
            "VHRMain.tapVinSearch"
        } else {
            "VHRMain.tapPlateSearch"
        }
    }

    object VHRSearchAttempt : VHRContext()
    object VHRScanAttempt : VHRContext() {
        init {
            trackActionName = "VHRMain.tapScanSearch"
        }
    }
}
