/*
 * Fires the More screen's destinations through the activity and nav controller kept by the
 * UCLAppNavigator base, and each call returns quietly once its reference yields null. In-app
 * screens are either started as activities or reached through the controller, while outside
 * targets go through implicit intents. startView is the shared path for ACTION_VIEW intents, and
 * its Boolean result tells callers whether any app took the intent, which lets the store page fall
 * back from one scheme to another.
 */
package com.dranonia.consumer.more.view.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dranonia.consumer.OptimizelyActivity
import com.dranonia.consumer.ProfileActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment
import com.dranonia.consumer.navigation.UCLAppNavigator
import com.dranonia.consumer.reports.runReports.RunReportsActivity
import com.dranonia.consumer.reports.viewReport.ViewReportsActivity
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.viewmodel.ApplicationUtil
import timber.log.Timber

/**
 * Where the items of the More screen lead. Sign-in and sign-up go through the onboarding
 * destination of the main graph (see UCLAppNavigator); privacy stays inside the More graph; the
 * rest are activities, the browser or the mail app.
 */
class MoreNavigator(navController: NavController?, activity: FragmentActivity?) :
    UCLAppNavigator(navController, activity) {

    /**
     * Each activity launch builds its intent from the live activity, so nothing starts once that
     * activity is gone.
     */
    fun openRunReports() {
        activity.get()?.let { it.startActivity(RunReportsActivity.getLaunchingIntent(it)) }
    }

    fun openVehicleReports() {
        activity.get()?.let { it.startActivity(ViewReportsActivity.getLaunchingIntent(it)) }
    }

    fun openProfile() {
        activity.get()?.let { it.startActivity(ProfileActivity.getLaunchingIntent(it)) }
    }

    fun openOptimizely() {
        activity.get()?.let { it.startActivity(OptimizelyActivity.getLaunchingIntent(it)) }
    }

    /**
     * The id names an action of the More graph, so it is resolved from the controller's current
     * destination.
     */
    fun openPrivacy() {
        navControllerWeakReference.get()?.navigate(R.id.action_more_to_privacy)
    }

    fun openAbout() {
        startView(Uri.parse(ABOUT_URL))
    }

    /**
     * A message to the feedback address in the user's mail app.
     */
    fun openFeedback() {
        // Return before building the intent, since reading the subject string needs the live
        // activity.
        val activity = activity.get() ?: return
        // SENDTO with a mailto URI is matched only by mail apps; the subject travels as an extra.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_EMAIL")).apply {
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_email_subject))
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no mail app installed, the user gets a message instead of a crash.
            Timber.w(e, "No mail app")
            showMessage(R.string.msg_no_email_app)
        }
    }

    /**
     * The store page of the companion app, in the store app if there is one, else in the browser.
     */
    fun openMyDranoniaStorePage() {
        // The store app's scheme is tried first, and the web page opens only when startView
        // returns false. If the activity is already gone, both calls return false and nothing
        // opens.
        val packageName = ApplicationUtil.COMPANION_APP_PACKAGE
        if (!startView(Uri.parse("market://details?id=$packageName"))) {
            startView(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        }
    }

    fun showOptinPushNotificationDialogFragment() {
        activity.get()?.let {
            OptInPushNotificationFragment().show(it.supportFragmentManager, OptInPushNotificationFragment::class.java.simpleName)
        }
    }

    /**
     * The page receives the listing id, the VIN and a flag that lets it open the dealer's
     * inventory.
     */
    override fun loadVehicleDetailsPage(
        listingId: String,
        vin: String,
        targetedPlacementAttr: TargetedPlacementAttr?,
        photoPosition: Int
    ) {
        navControllerWeakReference.get()?.navigate(
            R.id.vehicle_details_page,
            bundleOf(
                "extra_vehicle_id" to listingId,
                "extra_vehicle_vin" to vin,
                "can_open_dealer_inventory" to true
            )
        )
    }

    /**
     * Returns true only when the activity exists and startActivity did not throw
     * ActivityNotFoundException; any other exception still propagates.
     */
    private fun startView(uri: Uri): Boolean {
        val activity = activity.get() ?: return false
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: ActivityNotFoundException) {
            // The miss is logged with the URI, and the false result leaves any fallback to the
            // caller.
            Timber.w(e, "Nothing opens %s", uri)
            false
        }
    }

    companion object {
        private const val ABOUT_URL = "https://www.dranonia.com/about/"
        private const val FEEDBACK_EMAIL = "feedback@dranonia.com"
    }
}
