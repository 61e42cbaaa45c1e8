package com.dranonia.consumer.reports.runReports

/**
 * Hears what happens on the VIN scanner screen, for tracking.
 */
interface ScannerEventListener {
    fun onScanCanceled()
    fun onPreviewException()
    fun onCameraException()
    fun onScanDataMatrix()
    fun onScanBarcode()
}
