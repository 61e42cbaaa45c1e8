/*
 * The text comes from the resource provider on each read. startUpdate asks Play for the update
 * info asynchronously and starts Play's immediate in-app flow only when an update is available and
 * that flow is allowed. Any other answer, or a failed query, goes to openStore, which opens
 * updateUrl with ACTION_VIEW.
 */
package com.dranonia.consumer.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.dranonia.consumer.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber

/**
 * The forced-update screen: its message, and the update itself, made in the app through Play when
 * Play offers it, else by opening the store page the remote config named.
 */
class UpdateDranoniaViewModel(
    private val resourceProvider: IResourceProvider,
    private val appUpdateManager: AppUpdateManager
) : ViewModel() {

    val message: String
        get() = resourceProvider.getString(R.string.msg_newer_version_available)

    fun startUpdate(activity: Activity, updateUrl: String) {
        // The info comes back through Task listeners, so startUpdate returns before either branch
        // runs, and the activity is used later, from inside the listener.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // Both checks are needed: an available update may still disallow the immediate
                    // type, and that case takes the store path.
                    appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                } else {
                    openStore(activity, updateUrl)
                }
            }
            .addOnFailureListener {
                Timber.w(it, "In-app update not available")
                // A failed query also falls back to the store, so the tap still leads somewhere.
                openStore(activity, updateUrl)
            }
    }

    private fun openStore(activity: Activity, updateUrl: String) {
        // The URL goes to whichever activity resolves an ACTION_VIEW of it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)))
    }
}
