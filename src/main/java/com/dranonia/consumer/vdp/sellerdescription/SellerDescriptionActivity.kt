/*
 * Shows a vehicle's seller description with follow, share, email and call actions. onCreate reads
 * the VIN from the intent and hands it to the view model before calling init. Between onStart and
 * onStop it renders description state and listens on EventBus. Each render records whether the
 * vehicle is sold and invalidates the menu, so onCreateOptionsMenu rebuilds the follow icon and
 * its subscription. Share results come in through onActivityResult or an EventBus ShareComponent
 * event, and both store the app type in ShareContext before notifying the view model.
 */
package com.dranonia.consumer.vdp.sellerdescription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseVehicleActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.ActivitySellerDescriptionBinding
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.navigation.VdpNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.uimodel.UiSellerDescription
import com.dranonia.consumer.util.ShareComponent
import com.dranonia.consumer.util.extensions.getAppType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SellerDescriptionActivity : BaseVehicleActivity() {

    private lateinit var binding: ActivitySellerDescriptionBinding

    lateinit var viewModel: SellerDescriptionViewModel

    lateinit var vin: String

    private var followMenuOption: ImageView? = null
    private var followDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySellerDescriptionBinding.inflate(layoutInflater)

        // Injection runs before viewModelFactory is read on the following lines.
        vehicleComponent.inject(this)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SellerDescriptionViewModel::class.java)

        viewModel.navigator = VdpNavigator(null, this)

        // The cast to a non-null String throws if the extra is missing, so this screen expects to
        // be launched through getLaunchingIntent.
        vin = intent?.extras?.get(EXTRA_VEHICLE_ENTITY) as String

        // init() is called last, so it runs with the placement attribute and the VIN already set.
        viewModel.apply {
            targetedPlacementAttr = intent?.extras?.get("extra_targeted_placement") as TargetedPlacementAttr?
            setVehicleVin(this@SellerDescriptionActivity.vin)
            init()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.label_seller_description))
    }

    override fun onStart() {
        super.onStart()

        // This subscription joins compositeDisposable, which onStop clears, so every onStart
        // subscribes again and receives fresh state.
        compositeDisposable.add(
            viewModel.observeSellerDescription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiState -> renderUi(uiState) }
        )

        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // onStart calls safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        compositeDisposable.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_menu, menu)

        // The menu is rebuilt on every invalidateOptionsMenu (from onResume and from each render).
        // Removing the old subscription disposes it, so only one subscription updates the follow
        // icon at a time.
        followDisposable?.let { compositeDisposable.remove(it) }
        followDisposable = null
        with(menu?.findItem(R.id.followVehicle)) {
            if (!soldVehicle) {
                this?.isVisible = true
                // The cast is non-null, so this throws if the follow item has no ImageView action
                // view.
                followMenuOption = this?.actionView as ImageView
                followMenuOption?.setOnClickListener { viewModel.followVehicle(FollowContext.VdpFollowSellerDescription) }
                compositeDisposable.add(
                    viewModel.observeFollowed()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { followed ->
                            followMenuOption?.apply {
                                // The icon and the content description change together, so the
                                // spoken state always matches the drawn heart.
                                setImageResource(
                                    if (followed) R.drawable.ic_heart_followed_filled_white else R.drawable.ic_heart_follow_empty_white
                                )
                                contentDescription =
                                    getString(if (followed) R.string.follow_vehicle_checked_state_desc else R.string.follow_vehicle_not_checked_state)
                            }
                        }
                        .also { followDisposable = it }
                )
            } else {
                this?.isVisible = false
            }
        }

        with(menu?.findItem(R.id.shareVehicle)) {
            (this?.actionView as ImageView).setOnClickListener {
                viewModel.shareVehicle(ShareContext.VdpShareSellerDescription)
            }
        }

        super.onCreateOptionsMenu(menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Invalidating here rebuilds the menu and follow subscription whenever the screen comes
        // back to the front.
        invalidateOptionsMenu()
    }

    private fun renderUi(uiState: UiSellerDescription) {
        binding.sellerDescriptionView.text = uiState.sellerDescription
        binding.vehicleContactsLayout.root.visibility = View.VISIBLE
        // soldVehicle is updated before invalidateOptionsMenu, so the rebuilt menu hides the
        // follow action for a sold vehicle.
        soldVehicle = uiState.isSold
        invalidateOptionsMenu()

        // For a sold vehicle the email button is hidden, so no lead can be started.
        if (!uiState.isSold) {
            binding.vehicleContactsLayout.emailBtn.apply {
                visibility = View.VISIBLE
                text = getString(R.string.label_check_availability)
                setOnClickListener {
                    viewModel.messageDealer(
                        LeadSource.VDP_BOTTOM,
                        LeadFormContext.LeadFormVdpSellerDescription,
                        false
                    )
                }
            }
        } else {
            binding.vehicleContactsLayout.emailBtn.visibility = View.GONE
        }

        // When the phone number is empty this block is skipped, and the divider and call button
        // keep whatever visibility they already had.
        if (uiState.dealerPhoneNumber.isNotEmpty()) {
            binding.vehicleContactsLayout.verticalDivider.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.setOnClickListener {
                viewModel.callDealer(CallContext.VdpSubscreenSellerDescription)
            }
            binding.vehicleContactsLayout.callBtn.text = uiState.dealerPhoneNumber
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, shareIntentData: Intent?) {
        // Only an OK result for the seller-description share request is handled. The chosen app
        // name is turned into an app type and stored on the shared ShareContext before
        // onShareVehicle is called, and then the share intent is started.
        if (requestCode == ShareContext.VdpShareSellerDescription.requestCode && resultCode == Activity.RESULT_OK) {
            val appName = viewModel.navigator?.openSelectedApplication(shareIntentData)
            ShareContext.VdpShareSellerDescription.value = appName.getAppType()
            viewModel.onShareVehicle(ShareContext.VdpShareSellerDescription)
            startActivity(shareIntentData)
        }
        // super is called for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, shareIntentData)
    }

    @Subscribe
    fun onEvent(shareComponent: ShareComponent) {
        ShareContext.VdpShareSellerDescription.value = shareComponent.appName.getAppType()
        viewModel.onShareVehicle(ShareContext.VdpShareSellerDescription)
    }

    companion object {
        /**
         * Despite its name, this key carries the VIN string that onCreate reads back.
         */
        private const val EXTRA_VEHICLE_ENTITY = "extra_vehicle_entity"

        fun getLaunchingIntent(
            context: Context,
            vehicleID: String,
            targetedPlacementAttr: TargetedPlacementAttr?
        ): Intent {
            val intent = Intent(context, SellerDescriptionActivity::class.java)
            intent.putExtra(EXTRA_VEHICLE_ENTITY, vehicleID)
            // Casting to Serializable? picks the Serializable overload of putExtra, so a null
            // attribute is stored too and comes back as null in onCreate.
            intent.putExtra("extra_targeted_placement", targetedPlacementAttr as Serializable?)
            return intent
        }
    }
}
