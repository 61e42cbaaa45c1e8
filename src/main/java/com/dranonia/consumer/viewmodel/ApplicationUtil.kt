package com.dranonia.consumer.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

/**
 * Asks the package manager about the companion car-care app that the More screen's "My Dranonia"
 * item opens.
 */
class ApplicationUtil @Inject constructor(private val context: Context) {

    /**
     * True when the companion app is installed, so the item opens it rather than its store page.
     */
    fun isAppInstalled(): Boolean = try {
        context.packageManager.getPackageInfo(COMPANION_APP_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        const val COMPANION_APP_PACKAGE = "com.dranonia.mycarfax"
    }
}
