/*
 * Tracks vehicle history search taps without screen fields, so buildParams yields an empty map for
 * both objects.
 */
package com.dranonia.consumer.tracking.context

sealed class VHRContext : TapTracking.Source.VHRSource() {
    object VHRSearchAttempt : VHRContext()

    object VHRScanAttempt : VHRContext() {
        init {
            setTrackActionName("VHRMain.tapScanSearch")
        }
    }


    /**
     * Replaces any earlier action name, including VHRScanAttempt's initial one.
     */
    override fun selectSearchAction(isSearchViaScan: Boolean) {
        when (isSearchViaScan) {
            true -> setTrackActionName("VHRMain.tapVinSearch")
            false -> setTrackActionName("VHRMain.tapPlateSearch")
        }
    }
}
