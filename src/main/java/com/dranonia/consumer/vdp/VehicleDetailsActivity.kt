/*
 * Hosts the vehicle details screen. onCreate takes the listing keys, share options and placement
 * options from the launching intent or from saved state, hands them to VehicleDetailsViewModel,
 * and wires a VdpNavigator to the nav host's controller. The companion's launch intent writes the
 * same extra keys that onCreate reads back, so the two must stay in step. Share results arrive on
 * two paths: onActivityResult for chooser results, and EventBus ShareComponent events while the
 * screen is started. Both set the matching ShareContext value before calling
 * viewModel.onShareVehicle.
 */
package com.dranonia.consumer.vdp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dranonia.consumer.BaseVehicleActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.ActivityVehicleDetailsBinding
import com.dranonia.consumer.navigation.VdpNavigator
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.ShareContext.VdpOnScroll
import com.dranonia.consumer.tracking.omniture.context.ShareContext.VdpShareDealerHours
import com.dranonia.consumer.tracking.omniture.context.ShareContext.VdpShareEnhanced
import com.dranonia.consumer.util.ShareComponent
import com.dranonia.consumer.util.extensions.getAppType
import com.dranonia.consumer.util.extensions.launchSystemAppSettings
import com.dranonia.consumer.util.extensions.showSnackbarWithAction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class VehicleDetailsActivity : BaseVehicleActivity() {

    /**
     * Created in onCreate from the inherited viewModelFactory; ViewModelProvider returns the same
     * instance across configuration changes.
     */
    private lateinit var viewModel: VehicleDetailsViewModel
    private lateinit var navController: NavController
    private lateinit var binding: ActivityVehicleDetailsBinding

    /**
     * Listing keys and launch options; onSaveInstanceState writes them back under the EXTRA_
     * constants so a recreated activity can restore them.
     */
    private var listingId: String? = null
    private var listingVIN: String? = null
    private var canOpenDealerInventory: Boolean = false
    private var targetedPlacementAttr: TargetedPlacementAttr? = null
    /**
     * Null when the launch intent carried no photo position, in which case onSaveInstanceState
     * skips the key.
     */
    private var initialPhotoPosition: Int? = null

    /**
     * Filled by vehicleComponent.inject in onCreate; the permission callback records a denial
     * here.
     */
    @Inject
    lateinit var miscPreference: MiscPreference

    /** This activity's own launcher; the opt-in dialog it hosts launches it. */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the permission callback is registered, so miscPreference is set by the time
        // that callback can use it.
        vehicleComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(VehicleDetailsViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_details)

        // The cast requires the layout set just above to contain a NavHostFragment with id
        // nav_host_fragment; the navigator built below drives its controller.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // A null bundle means a fresh launch, so values come from the intent; otherwise they come
        // from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            listingId = intent.getStringExtra("extra_vehicle_id")
            listingVIN = intent.getStringExtra("extra_vehicle_vin")
            // Defaults to true when the caller did not set the flag.
            canOpenDealerInventory = intent.getBooleanExtra(EXTRA_CAN_OPEN_DEALER_INVENTORY, true)
            // The photo position was put as an Int, which boxes to a Serializable Integer, so it
            // is read back this way: photoPosition 3 yields 3, and no extra yields null.
            targetedPlacementAttr = intent.getSerializableExtra(EXTRA_TARGETED_PLACEMENT) as TargetedPlacementAttr?
            initialPhotoPosition = intent.getSerializableExtra(EXTRA_PHOTO_POSITION) as Int?
        } else {
            // Restored under the EXTRA_LISTING_* keys, which differ from the intent's
            // extra_vehicle_* keys; for the photo position, getInt returns 0 when the key was not
            // saved.
            listingId = savedInstanceState.getString(EXTRA_LISTING_ID)
            listingVIN = savedInstanceState.getString(EXTRA_LISTING_VIN)
            canOpenDealerInventory = savedInstanceState.getBoolean(EXTRA_CAN_OPEN_DEALER_INVENTORY, true)
            targetedPlacementAttr = savedInstanceState.getSerializable(EXTRA_TARGETED_PLACEMENT) as TargetedPlacementAttr?
            initialPhotoPosition = savedInstanceState.getInt(EXTRA_PHOTO_POSITION)
        }
        // Null when the caller passed no icrBranchURL.
        val vehicleICRURL = intent?.extras?.getString(ICR_BRANCH_URL)
        viewModel.branchIcrUrl = vehicleICRURL
        viewModel.initialPhotoPosition = initialPhotoPosition
        viewModel.canOpenDealerInventory = canOpenDealerInventory
        viewModel.targetedPlacementAttr = targetedPlacementAttr
        viewModel.navigator = VdpNavigator(navController, this)

        // Both keys are read again from the intent on every creation, replacing the values set
        // above; the system keeps the launching intent when it recreates the activity.
        listingId = intent?.extras?.getString("extra_vehicle_id")
        listingVIN = intent?.extras?.getString("extra_vehicle_vin")
        viewModel.listingId = listingId
        viewModel.listingVIN = listingVIN
        // The assertions require both extras, so a launch without them throws NullPointerException
        // here.
        viewModel.setVehicleKeys(listingId!!, listingVIN!!)
        viewModel.trackViewVDP(listingVIN, FACEBOOK_ANALYTICS_CONTENT_TYPE)

        apptentiveHelper.engage("view_vdp")
        // Registered during onCreate, before the activity is started, as the Activity Result API
        // requires.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                viewModel.trackTapOptInPushNotification()
            } else {
                // Persists the denial, then shows a snackbar in the theme accent colour with a
                // dismiss action.
                miscPreference.setNotificationDenialStatus(true)
                val messageText = getString(R.string.permission_denied_notification_settings)
                val colorId: Int = ContextCompat.getColor(this, R.color.theme_accent)
                showSnackbarWithAction(messageText, R.string.btn_dismiss, { _ ->
                    val systemApplicationSettingListener: View.OnClickListener = View.OnClickListener {
                        launchSystemAppSettings()
                    }
                }, colorId)
            }
        }
    }

    companion object {
        private const val FACEBOOK_ANALYTICS_CONTENT_TYPE = "vehicle"
        private const val ICR_BRANCH_URL = "vehicle"
        private const val EXTRA_LISTING_ID = "extra_listing_id"
        private const val EXTRA_LISTING_VIN = "extra_listing_vin"
        private const val EXTRA_CAN_OPEN_DEALER_INVENTORY = "can_open_dealer_inventory"
        private const val EXTRA_TARGETED_PLACEMENT = "targeted_placement_vehicle"
        private const val EXTRA_PHOTO_POSITION = "extra_vehicle_photo_position"

        /**
         * Builds the intent that onCreate expects, using the same keys it reads. vehicleID and
         * vehicleVIN must be set for onCreate's assertions to pass, while targetedPlacementAttr
         * and icrBranchURL may be null.
         */
        fun getVehicleDetailsLaunchingIntent(
            context: Context,
            vehicleID: String,
            vehicleVIN: String,
            canOpenDealerInventory: Boolean,
            targetedPlacementAttr: TargetedPlacementAttr? = null,
            photoPosition: Int,
            icrBranchURL: String? = null
        ): Intent {
            val intent = Intent(context, VehicleDetailsActivity::class.java)
            intent.putExtra("extra_vehicle_id", vehicleID)
            intent.putExtra("extra_vehicle_vin", vehicleVIN)
            intent.putExtra(EXTRA_CAN_OPEN_DEALER_INVENTORY, canOpenDealerInventory)
            intent.putExtra(EXTRA_TARGETED_PLACEMENT, targetedPlacementAttr)
            intent.putExtra(EXTRA_PHOTO_POSITION, photoPosition)
            intent.putExtra(ICR_BRANCH_URL, icrBranchURL)
            return intent
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids a second registration, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        apptentiveHelper.engage("close_vdp")
        // Drops the inherited compositeDisposable subscriptions, and stops event delivery until
        // onStart registers again.
        compositeDisposable.clear()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EXTRA_LISTING_ID, listingId)
        outState.putString(EXTRA_LISTING_VIN, listingVIN)
        outState.putBoolean(EXTRA_CAN_OPEN_DEALER_INVENTORY, canOpenDealerInventory)
        outState.putSerializable(EXTRA_TARGETED_PLACEMENT, targetedPlacementAttr)
        initialPhotoPosition?.let { outState.putInt(EXTRA_PHOTO_POSITION, it) }
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, shareIntentData: Intent?) {
        // Only successful results are handled; every result, handled or not, still reaches super
        // below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                VdpOnScroll.requestCode -> {
                    // The app chosen in the returned intent supplies the app type stored as the
                    // tracking value. The share is then reported and the intent started, and the
                    // two other branches follow the same three steps.
                    VdpOnScroll.value = viewModel.navigator?.openSelectedApplication(shareIntentData).getAppType()
                    viewModel.onShareVehicle(VdpOnScroll)
                    startActivity(shareIntentData)
                }

                VdpShareEnhanced.requestCode -> {
                    VdpShareEnhanced.value = viewModel.navigator?.openSelectedApplication(shareIntentData).getAppType()
                    viewModel.onShareVehicle(VdpShareEnhanced)
                    startActivity(shareIntentData)
                }

                VdpShareDealerHours.requestCode -> {
                    VdpShareDealerHours.value = viewModel.navigator?.openSelectedApplication(shareIntentData).getAppType()
                    viewModel.onShareVehicle(VdpShareDealerHours)
                    startActivity(shareIntentData)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, shareIntentData)
    }

    /**
     * Delivered only between onStart and onStop; with no threadMode given, EventBus runs it on the
     * posting thread.
     */
    @Subscribe
    fun onEvent(shareComponent: ShareComponent) {
        // Maps the event's request code to its share context, sets that context's app type from
        // appName, and reports it; an unmatched code falls back to VdpOnScroll.
        val shareSource = when (shareComponent.requestCode) {
            VdpOnScroll.requestCode -> {
                VdpOnScroll.value = shareComponent.appName.getAppType()
                VdpOnScroll
            }

            VdpShareEnhanced.requestCode -> {
                VdpShareEnhanced.value = shareComponent.appName.getAppType()
                VdpShareEnhanced
            }

            VdpShareDealerHours.requestCode -> {
                VdpShareDealerHours.value = shareComponent.appName.getAppType()
                VdpShareDealerHours
            }

            else -> {
                VdpOnScroll.value = shareComponent.appName.getAppType()
                VdpOnScroll
            }
        }
        viewModel.onShareVehicle(shareSource)
    }


    /**
     * Answers true to the base class's isModalActivity hook.
     */
    override fun isModalActivity(): Boolean = true
}
