package com.dranonia.consumer.util

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Told by the share chooser which app the user picked; posts it as a [ShareComponent] with the
 * request code of the share that opened the chooser.
 */
class ApplicationSelectorReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val component: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        val appName = component?.let {
            try {
                val packageManager = context.packageManager
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(it.packageName, 0)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.w(e)
                it.packageName
            }
        }
        EventBus.getDefault().post(ShareComponent(intent.getIntExtra("request_code", 0), appName))
    }
}
