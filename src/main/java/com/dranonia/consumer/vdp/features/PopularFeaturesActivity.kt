/*
 * Shows the popular features of one vehicle in a vertical list, with email and call buttons and
 * follow and share actions in the toolbar. onCreate injects the adapter, gets the view model, and
 * reads the VIN and optional targeted placement from the launching intent. onStart subscribes to
 * the view model's feature stream, which fills the adapter and calls renderUi; onStop clears those
 * subscriptions and unregisters from EventBus. renderUi stores the sold flag and invalidates the
 * menu, so onCreateOptionsMenu rebuilds the follow and share actions against the latest state.
 * Share results arrive either as an EventBus ShareComponent event or through onActivityResult.
 */
package com.dranonia.consumer.vdp.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.BaseVehicleActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.databinding.ActivityVehicleFeaturesBinding
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.navigation.VdpNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.uimodel.UiVehicleFeaturesState
import com.dranonia.consumer.util.ShareComponent
import com.dranonia.consumer.util.extensions.getAppType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PopularFeaturesActivity : BaseVehicleActivity() {
    @field:Inject
    @field:NamedTypeFactory("FeaturesTypeFactory")
    lateinit var adapter: RecyclerViewAdapter<String>

    lateinit var vin: String

    lateinit var viewModel: VehicleFeaturesViewModel

    private lateinit var binding: ActivityVehicleFeaturesBinding

    private var followMenuOption: ImageView? = null

    private var followStatusDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVehicleFeaturesBinding.inflate(layoutInflater)

        // Injection must run before configureRecyclerView, because that method reads the injected
        // adapter field.
        vehicleComponent.inject(this)
        setContentView(binding.root)

        // ViewModelProvider returns the same view model across configuration changes, so the
        // navigator is set again on every onCreate to point at the current activity instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[VehicleFeaturesViewModel::class.java]
        viewModel.navigator = VdpNavigator(null, this)
        // The placement extra is optional and becomes null when absent. The VIN read below is cast
        // to a non-null String, so launching without it throws.
        viewModel.targetedPlacementAttr =
            intent?.extras?.get(EXTRA_TARGETED_PLACEMENT) as TargetedPlacementAttr?

        vin = intent?.extras?.get(EXTRA_VIN) as String

        configureRecyclerView()

        // savedInstanceState is null only on a fresh launch, so the screen is tracked once and not
        // again when the activity is recreated.
        savedInstanceState?.let {
            //no further action
        } ?: run {
            viewModel.trackPopularFeaturesState()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setActionBarTitle(getString(R.string.label_popular_features))
    }

    override fun onStart() {
        super.onStart()

        // Mapping runs on the view model's io scheduler and results are delivered on the main
        // thread. The subscription lives in compositeDisposable, which onStop clears, so each
        // onStart subscribes again.
        compositeDisposable.add(
            viewModel.observeUiVehicleFeatures(vin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uiVehicleFeaturesState ->
                    renderUi(uiVehicleFeaturesState)
                    // The list is copied into a new ArrayList, so the adapter holds its own list
                    // rather than the one inside the state object.
                    adapter.updateAllItems(ArrayList(uiVehicleFeaturesState.featuresList))
                }, { it.printStackTrace() })
        )

        // EventBus throws if the same subscriber registers twice, hence the check.
        with(EventBus.getDefault()) {
            if (!isRegistered(this@PopularFeaturesActivity)) {
                register(this@PopularFeaturesActivity)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        compositeDisposable.clear()

        // Pairs with the registration in onStart, so share events are only handled while the
        // activity is started.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_menu, menu)

        val followMenuItem = menu?.findItem(R.id.followVehicle)

        // renderUi calls invalidateOptionsMenu on every state emission, so this method runs
        // repeatedly. Removing the previous follow subscription disposes it, so only one
        // subscription ever updates the icon.
        followStatusDisposable?.let { compositeDisposable.remove(it) }
        followStatusDisposable = null

        // soldVehicle is set by renderUi. Before the first state arrives, it holds whatever value
        // the base class starts with.
        if (!soldVehicle) {
            followMenuItem?.isVisible = true
            // The follow menu item must have an ImageView action view; the cast fails otherwise.
            followMenuOption = followMenuItem?.actionView as ImageView

            followMenuOption?.setOnClickListener {
                viewModel.followVehicle(FollowContext.VdpFollowPopularFeatures)
            }

            // The follow status is a BehaviorRelay, so each new subscription made after a menu
            // rebuild immediately receives the last known status and redraws the heart icon.
            compositeDisposable.add(
                viewModel.observeFollowStatus().observeOn(AndroidSchedulers.mainThread())
                    .subscribe { followed: Boolean ->
                        followMenuOption?.setImageResource(
                            if (followed) {
                                R.drawable.ic_heart_followed_filled_white
                            } else {
                                R.drawable.ic_heart_follow_empty_white
                            }
                        )
                        followMenuOption?.contentDescription = getString(
                            if (followed) {
                                R.string.follow_vehicle_checked_state_desc
                            } else {
                                R.string.follow_vehicle_not_checked_state
                            }
                        )
                    }.also { followStatusDisposable = it })
        } else {
            followMenuItem?.isVisible = false
        }

        // The share action is set up whether or not the vehicle is sold. Its action view must also
        // be an ImageView.
        val shareMenuOption = menu?.findItem(R.id.shareVehicle)?.actionView as ImageView

        shareMenuOption.setOnClickListener {
            viewModel.shareVehicle(ShareContext.VdpSharePopularFeatures)
        }

        super.onCreateOptionsMenu(menu)
        return true
    }

    private fun configureRecyclerView() {
        binding.featuresRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.featuresRecyclerView.setHasFixedSize(true)
        binding.featuresRecyclerView.adapter = adapter
    }

    private fun renderUi(uiState: UiVehicleFeaturesState) {
        binding.vehicleContactsLayout.root.visibility = View.VISIBLE
        soldVehicle = uiState.isSold

        //recreate UI if vehicle state changed for buttons recreation
        invalidateOptionsMenu()

        // Sold vehicles hide the email button. Unsold ones show it with the check-availability
        // label and send a lead from the bottom of the page.
        if (!uiState.isSold) {
            binding.vehicleContactsLayout.emailBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.emailBtn.setText(R.string.label_check_availability)
            binding.vehicleContactsLayout.emailBtn.setOnClickListener {
                viewModel.messageDealer(LeadSource.VDP_BOTTOM, LeadFormContext.LeadFormVdpPopularFeatures, false)
            }
        } else {
            binding.vehicleContactsLayout.emailBtn.visibility = View.GONE
        }

        val dealerPhoneNumber = uiState.dealerPhoneNumber
        // The call button and divider are shown only when the state carries a non-empty phone
        // number, which also becomes the button text.
        if (!dealerPhoneNumber.isNullOrEmpty()) {
            binding.vehicleContactsLayout.verticalDivider.visibility = View.VISIBLE

            binding.vehicleContactsLayout.callBtn.apply {
                visibility = View.VISIBLE

                setOnClickListener {
                    viewModel.callDealer(CallContext.VdpSubscreenPopularFeatures)
                }

                text = dealerPhoneNumber
            }
        }
    }

    /**
     * Records the chosen app name on the shared context before tracking the share.
     */
    @Subscribe
    fun onEvent(shareComponent: ShareComponent) {
        ShareContext.VdpSharePopularFeatures.value = shareComponent.appName.getAppType()
        viewModel.onShareVehicle(ShareContext.VdpSharePopularFeatures)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, shareIntentData: Intent?) {
        // Only a successful result for this screen's share request code is handled. The selected
        // app is resolved from the returned intent, the share is tracked, and then that intent is
        // launched.
        if (requestCode == ShareContext.VdpSharePopularFeatures.requestCode && resultCode == Activity.RESULT_OK) {
            ShareContext.VdpSharePopularFeatures.value =
                viewModel.navigator?.openSelectedApplication(shareIntentData).getAppType()
            viewModel.onShareVehicle(ShareContext.VdpSharePopularFeatures)

            startActivity(shareIntentData)
        }

        super.onActivityResult(requestCode, resultCode, shareIntentData)
    }

    companion object {
        private const val EXTRA_VIN = "vin"
        private const val EXTRA_TARGETED_PLACEMENT = "extra_targeted_placement"

        /**
         * The placement is cast to Serializable so that putExtra picks the Serializable overload;
         * a null placement is allowed.
         */
        fun getLaunchingIntent(context: Context, vin: String, targetedPlacementAttr: TargetedPlacementAttr?): Intent {
            val intent = Intent(context, PopularFeaturesActivity::class.java)

            intent.putExtra(EXTRA_VIN, vin)
            intent.putExtra(EXTRA_TARGETED_PLACEMENT, targetedPlacementAttr as Serializable?)

            return intent
        }
    }
}
