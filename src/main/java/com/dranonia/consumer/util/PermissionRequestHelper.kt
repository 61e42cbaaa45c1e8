package com.dranonia.consumer.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.dranonia.consumer.R
import com.google.android.material.snackbar.Snackbar

/**
 * Checks a permission or the system location setting before a feature that needs it, and asks
 * the user for it when it is missing.
 */
object PermissionRequestHelper {

    /**
     * True when every permission of [request] is granted. Otherwise asks for them, after showing
     * the rationale when the system says one is due, and returns false; the answer comes back to
     * the activity with the request's request code.
     */
    fun checkPermission(activity: Activity, request: PermissionRequest): Boolean {
        val missing = request.permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return true
        }
        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            showSnackbar(activity, activity.getString(request.rationaleMessageId), R.string.btn_ok) {
                ActivityCompat.requestPermissions(activity, request.permissions, request.requestCode)
            }
        } else {
            ActivityCompat.requestPermissions(activity, request.permissions, request.requestCode)
        }
        return false
    }

    /**
     * True when the device's location service is on. Otherwise tells the user, with an action
     * that opens the location settings, and returns false.
     */
    fun systemLocationEnabled(activity: Activity): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            return true
        }
        showSnackbar(activity, activity.getString(R.string.msg_location_disabled), R.string.btn_settings) {
            try {
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
        return false
    }

    private fun showSnackbar(activity: Activity, message: String, actionLabel: Int, action: () -> Unit) {
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionLabel) { action() }
            .setActionTextColor(ContextCompat.getColor(activity, R.color.theme_accent))
            .show()
    }
}
