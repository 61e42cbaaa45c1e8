package com.dranonia.consumer

import android.provider.Settings
import io.branch.referral.Branch
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Collections

/**
 * The application Robolectric builds in UclApplication's place (it takes a class named Test + the
 * manifest's application, when the tests hold one). It does the host's part that must come before
 * UclApplication.onCreate: a device's ANDROID_ID, which the beacon service reads when the
 * application component is built there (Launcher.start sets it only after that); and, as a new
 * process would, a Branch that no earlier test's application holds (the tests share one JVM). What the
 * app's error handler catches is kept in [caught], and a launcher test fails on it (Activity.waitFor).
 */
class TestUclApplication : UclApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        super.onCreate()
        caught.clear()
        val handler = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { caught += it; handler?.accept(it) }
    }

    companion object {
        val caught: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())
    }
}
