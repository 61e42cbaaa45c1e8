/*
 * Builds the intent that opens CaptureActivity and turns the string it returns under
 * EXTRA_SCANNED_VIN into a VIN of at most 17 characters. getScanResult reads that extra and passes
 * it to extractVIN, which uses calculateMod43 to tell whether an 18-character read begins with a
 * check character.
 */
package com.dranonia.consumer.reports.runReports

import android.content.Context
import android.content.Intent
import java.text.StringCharacterIterator

object BarcodeScanner {
    private const val TAG = "BarcodeScanner"
    const val MAX_VIN_LENGTH = 17
    const val EXTRA_SCANNED_VIN = "scannedVIN"
    /**
     * The index of each character here is its mod-43 value, so a remainder maps back to its
     * character by position.
     */
    private const val MOD43_LIST = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%"

    fun createScanIntent(context: Context?): Intent {
        return Intent(context, CaptureActivity::class.java)
    }

    fun getScanResult(intent: Intent): String? {
        return extractVIN(intent.getStringExtra(EXTRA_SCANNED_VIN))
    }

    fun extractVIN(data: String?): String? {
        if (data == null || data.length == 0) {
            return null
        } else if (data.length == 18) {
            // Potential Barcode 39 result
            return if ((data[0] == 'I') || (data[0] == 'i')) {
                data.substring(1)
            } else if (data[0] == MOD43_LIST.getOrNull(calculateMod43(data.substring(1)))) {
                // Kept when the first character is the mod-43 check character of the other 17.
                data.substring(1)
            } else {
                // If neither test matches, the last character is dropped instead.
                data.substring(0, MAX_VIN_LENGTH)
            }
        } else if (data.length > MAX_VIN_LENGTH) {
            return data.substring(0, MAX_VIN_LENGTH)
        } else {
            return data
        }
    }

    fun calculateMod43(givenData: String?): Int {
        var sum = 0
        val itr = StringCharacterIterator(givenData)
        var c = itr.first()
        while (c != StringCharacterIterator.DONE) {
            // For "AB" the sum is 10 + 11 = 21, so the result is 21.
            sum += MOD43_LIST.indexOf(c).toInt()
            c = itr.next()
        }
        return sum % 43
    }
}
