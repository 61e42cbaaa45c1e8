/*
 * Opens the screens reached from a vehicle details page. Most methods build a launching intent for
 * the target activity and start it from the inherited activity reference, skipping the call when
 * that reference is empty; dealer hours go through a weakly held NavController instead. Sharing
 * runs in two steps: shareDeepLink asks Branch for a short link built from the vehicle and, only
 * on success, hands it to shareVehicle, which shows a chooser whose form depends on the API level.
 * openSelectedApplication turns an intent's component into the label of the app it names.
 */
package com.dranonia.consumer.navigation

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dranonia.consumer.NewSearchActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.foxtap.OnboardingActivity
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.util.ApplicationSelectorReceiver
import com.dranonia.consumer.util.extensions.callPhoneOrSuggestEmail
import com.dranonia.consumer.util.extensions.fromVehicle
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.IcrWebviewActivity
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryActivity
import com.dranonia.consumer.vdp.features.PopularFeaturesActivity
import com.dranonia.consumer.vdp.gallery.VehicleGalleryActivity
import com.dranonia.consumer.vdp.gallery.VehicleGalleryPagerActivity
import com.dranonia.consumer.vdp.paymentcalculator.PaymentCalculatorActivity
import com.dranonia.consumer.vdp.pricehistory.PriceHistoryActivity
import com.dranonia.consumer.vdp.sellerdescription.SellerDescriptionActivity
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.lang.ref.WeakReference
import java.util.Locale

class VdpNavigator(navController: NavController? = null, activity: FragmentActivity) : Navigator(activity) {

    /**
     * Held weakly like the activity, so openDealerHours is skipped once the controller is gone or
     * when none was given.
     */
    private val navControllerWeakReference: WeakReference<NavController?> = WeakReference(navController)

    fun openCreateAccountForFollowCar(vehicle: VehicleEntity, source: TapTracking.Source, targetedPlacementAttr: TargetedPlacementAttr?) {
        activity.get()?.let {
            it.startActivity(OnboardingActivity.getFollowLaunchingIntent(it, OnboardingStartupScreen.SIGN_UP, vehicle, false, source, targetedPlacementAttr))
        }
    }

    fun callPhoneOrSuggestEmail(vehicle: VehicleEntity?) {
        activity.get()?.callPhoneOrSuggestEmail(vehicle)
    }

    /**
     * Offers push notifications when the app may not post them yet.
     */
    fun showOptinPushNotificationDialogFragment() {
        activity.get()?.let {
            // The class's simple name is the fragment tag, so a later lookup by that tag finds
            // this dialog.
            OptInPushNotificationFragment().show(it.supportFragmentManager, OptInPushNotificationFragment::class.java.simpleName)
        }
    }

    fun openDealerInventory(dealerListing: DealerListing, dealerBadge: String) {
        activity.get()?.let {
            it.startActivity(DealerInventoryActivity.getLaunchingIntent(it, dealerListing, dealerBadge))
        }
    }

    fun openGallery(vehicleID: String, targetedPlacementAttr: TargetedPlacementAttr?) {
        activity.get()?.let {
            it.startActivity(VehicleGalleryActivity.getLaunchingIntent(it, vehicleID, targetedPlacementAttr))
            // Must follow startActivity, because the slide-up enter and stay exit animations apply
            // to the transition that was just started.
            it.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }
    }

    fun openVehicleGalleryPager(position: Int, imageUrlsLarge: List<String>, vehicleID: String, targetedPlacementAttr: TargetedPlacementAttr?) {
        activity.get()?.let {
            // The list is copied into a new ArrayList before it reaches the intent builder, so
            // later changes to the caller's list do not affect what is sent.
            it.startActivity(VehicleGalleryPagerActivity.getLaunchingIntent(it, position, ArrayList(imageUrlsLarge), vehicleID, targetedPlacementAttr))
            it.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }
    }

    /**
     * Shows a share chooser for the link with the make and model as subject; the optional
     * ShareContext decides which request code goes with it.
     */
    private fun shareVehicle(shareVehicleLink: String, makeModel: String, source: ShareContext? = null) {
        if (activity.get() != null) {
            val shareBody = Intent(Intent.ACTION_SEND).apply {
                val extraSubject = makeModel
                putExtra(Intent.EXTRA_TEXT, shareVehicleLink)
                putExtra(Intent.EXTRA_SUBJECT, extraSubject)
                type = "text/plain"
            }
            // From API 22 a chooser can report the chosen app through an IntentSender, so a
            // broadcast to ApplicationSelectorReceiver is attached and the source's request code
            // travels in it as an extra.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                val intent = Intent(activity.get(), ApplicationSelectorReceiver::class.java)
                if (source != null) {
                    intent.putExtra("request_code", source.requestCode)
                }

                // Request code 0 with FLAG_UPDATE_CURRENT makes every share reuse one
                // PendingIntent and overwrite its extras, so the receiver sees the request_code of
                // the latest share.
                val sender = PendingIntent.getBroadcast(
                    activity.get(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                activity.get()?.startActivity(
                    Intent.createChooser(
                        shareBody,
                        activity.get()?.getString(R.string.share_vehicle),
                        sender.intentSender
                    )
                )
            } else {
                // Before API 22, each app that can handle the share is listed as an initial intent
                // of an ACTION_PICK_ACTIVITY picker, and the pick comes back through an activity
                // result rather than a broadcast.
                val excludedComponentNames = ArrayList<Intent>()
                val activityList: MutableList<ResolveInfo>? =
                    activity.get()?.packageManager?.queryIntentActivities(shareBody, 0)
                if (activityList!!.isNotEmpty()) {
                    for (app in activityList) {
                        val target = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            setPackage(app.activityInfo.packageName)
                        }
                        excludedComponentNames.add(target)
                    }
                    val chooserIntent = Intent().apply {
                        action = Intent.ACTION_PICK_ACTIVITY
                        putExtra(
                            Intent.EXTRA_TITLE,
                            activity.get()?.getString(R.string.share_vehicle)
                        )
                        putExtra(Intent.EXTRA_INTENT, shareBody)
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, excludedComponentNames.toTypedArray<Parcelable>())
                    }

                    // The slide-in and slide-out animations travel as activity options along with
                    // the picker launch.
                    val bundle = ActivityOptions.makeCustomAnimation(activity.get(), R.anim.slide_in_up, R.anim.slide_out_down).toBundle()
                    // With no source the fixed REQUEST_CODE_MY_PICK is used; with a source, only a
                    // positive request code starts the picker, so a source whose code is zero or
                    // below shows nothing.
                    if (source == null) {
                        activity.get()?.startActivityForResult(chooserIntent, REQUEST_CODE_MY_PICK, bundle)
                    } else if (source.requestCode!! > 0) {
                        activity.get()?.startActivityForResult(chooserIntent, source.requestCode!!, bundle)
                    }
                }
            }
        }
    }

    fun shareDeepLink(
        vehicleEntity: VehicleEntity,
        source: ShareContext? = null
    ) {

        val branchUniversalObject = BranchUniversalObject()
            .fromVehicle(vehicleEntity)
        val shareLinkProperties = LinkProperties()
            .fromVehicle(vehicleEntity)

        // Resolved once before the asynchronous request; when the callback later runs,
        // shareVehicle reads the activity reference again and does nothing if it has been cleared
        // by then.
        val context: Context = activity.get() ?: return
        branchUniversalObject.generateShortUrl(
            context,
            shareLinkProperties
        ) { url, error ->
            if (error != null) return@generateShortUrl
            // The subject joins make and model with one space, so make A and model B give "A B".
            shareVehicle(url, (vehicleEntity.make + " " + vehicleEntity.model), source)
        }
    }

    fun openVehiclePopularFeatures(listingId: String, targetedPlacementAttr: TargetedPlacementAttr?) {
        activity.get()?.let {
            it.startActivity(PopularFeaturesActivity.getLaunchingIntent(it, listingId, targetedPlacementAttr))
        }
    }

    fun openVehiclePriceHistory(vin: String, targetedPlacementAttr: TargetedPlacementAttr?) {
        activity.get()?.let {
            it.startActivity(PriceHistoryActivity.getLaunchingIntent(it, vin, targetedPlacementAttr))
        }
    }

    fun openHomePage() {
        activity.get()?.let {
            it.startActivity(NewSearchActivity.getLaunchingIntent(it))
        }
    }

    fun openPaymentCalculator(vin: String, targetedPlacementAttr: TargetedPlacementAttr?) {
        activity.get()?.let {
            it.startActivity(PaymentCalculatorActivity.getLaunchingIntent(it, vin, targetedPlacementAttr))
        }
    }

    fun openSellerDescription(vin: String, targetedPlacementAttr: TargetedPlacementAttr?) {
        activity.get()?.let {
            it.startActivity(SellerDescriptionActivity.getLaunchingIntent(it, vin, targetedPlacementAttr))
        }
    }

    fun openDealerHours() {
        // The action is resolved against the current destination, so this call only works while
        // the vehicle details fragment is the destination on top.
        navControllerWeakReference.get()?.navigate(R.id.action_vehicleDetailsFragment_to_dealerHoursFragment)
    }

    fun openIcrWebviewActivity(url: String?, vin: String?) {
        // A null url or vin is passed through unchanged to the launching intent.
        if (activity.get() != null) {
            activity.get()?.startActivity(
                IcrWebviewActivity.getLaunchingIntent(
                    activity.get() as Context, url, vin)
            )
        }
    }

    /**
     * Returns the user-visible label of the app named by the intent's component, or an empty
     * string when the intent or its component is missing or the component's flattened name is
     * empty.
     */
    fun openSelectedApplication(shareIntentData: Intent?): String {
        if (shareIntentData == null || shareIntentData.component == null || TextUtils.isEmpty(
                (shareIntentData.component!!.flattenToShortString())
            )) {
            return ""
        } else {
            var applicationName = ""
            // The label is read from the ApplicationInfo of the component's package, looked up
            // through the live activity's package manager.
            val packageManager: PackageManager? = activity.get()?.packageManager

            try {
                applicationName = packageManager?.getApplicationLabel(
                    packageManager.getApplicationInfo(
                        shareIntentData.component!!.packageName,
                        PackageManager.GET_META_DATA)) as String
            } catch (e: PackageManager.NameNotFoundException) {
                // When the package is not installed, the stack trace is printed and the result
                // stays the empty string.
                e.printStackTrace()
            }
            return applicationName
        }
    }


    companion object {
        /**
         * Request code for the pre-API-22 picker when no ShareContext is given, so activity
         * results from that picker can be matched against it.
         */
        const val REQUEST_CODE_MY_PICK = 1001
    }
}
