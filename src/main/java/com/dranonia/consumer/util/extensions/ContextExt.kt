package com.dranonia.consumer.util.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import java.util.Collections
import java.util.WeakHashMap

/**
 * The app's version name as installed, or "" when the package cannot be read.
 */
fun Context.getAppVersionName(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
} catch (e: PackageManager.NameNotFoundException) {
    ""
}

/**
 * The app's version code as installed, or 0 when the package cannot be read.
 */
fun Context.getAppVersionCode(): Int = try {
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
} catch (e: PackageManager.NameNotFoundException) {
    0
}

/**
 * Activities that have already shown their error message.
 */
private val activitiesWithErrorShown: MutableSet<Activity> =
    Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())

/**
 * True the first time it is asked for this activity, false afterwards, so an error message that
 * would come back on every screen refresh is shown once per activity.
 */
fun Activity.isErrorMessageFirstShown(): Boolean = activitiesWithErrorShown.add(this)
