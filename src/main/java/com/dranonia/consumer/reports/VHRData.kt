/*
 * Keeps one VHR HTML string in memory, replaced on each set.
 */
package com.dranonia.consumer.reports

object VHRData {
    private var vhrData: String? = null

    fun getVHRData(): String? = vhrData

    fun setVHRData(vhrHtml: String) {
        vhrData = vhrHtml
    }
}
