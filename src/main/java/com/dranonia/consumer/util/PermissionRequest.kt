package com.dranonia.consumer.util

import android.Manifest
import androidx.annotation.StringRes
import com.dranonia.consumer.R

/**
 * A runtime permission the app asks for: the permissions it covers, the request code its result
 * comes back with, and the message that explains why it is needed.
 */
enum class PermissionRequest(
    val permissions: Array<String>,
    val requestCode: Int,
    @StringRes val rationaleMessageId: Int
) {
    PHONE(arrayOf(Manifest.permission.CALL_PHONE), 101, R.string.permission_rationale_phone),
    DETECT_ZIP(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        102,
        R.string.permission_rationale_location
    ),
    SCAN_VIN(arrayOf(Manifest.permission.CAMERA), 103, R.string.permission_rationale_camera);

    /**
     * The first (main) permission of the request.
     */
    val permission: String
        get() = permissions[0]
}
