package com.dranonia.consumer.util

import android.content.Context
import com.apptentive.android.sdk.Apptentive

/**
 * Sends the app's Apptentive events, such as "open_app" or "view_vdp", with the application
 * context, so a caller never leaks an activity into the SDK.
 */
class ApptentiveHelper(context: Context) {

    private val context: Context = context.applicationContext ?: context

    fun engage(event: String) {
        Apptentive.engage(context, event)
    }
}
