/*
 * Shows a vehicle's price history as a vertical list, with a contact bar and follow and share
 * actions in the menu. onCreate sets up the injected adapter and the view model from the intent
 * extras. onStart subscribes to the view model's price history stream, and each emission sets the
 * sold flag, redraws the contact bar and refills the list. renderUi invalidates the menu, so
 * onCreateOptionsMenu rebuilds the follow icon subscription from that sold flag. A share result
 * arrives either through onActivityResult or as an EventBus ShareComponent event, and both paths
 * set the shared ShareContext value before reporting the share.
 */
package com.dranonia.consumer.vdp.pricehistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranonia.consumer.BaseVehicleActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.databinding.ActivityPricesHistoryBinding
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.navigation.VdpNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.uimodel.UiPriceRecord
import com.dranonia.consumer.util.ShareComponent
import com.dranonia.consumer.util.extensions.getAppType
import com.dranonia.consumer.util.extensions.startHeartPulseAnimation
import com.dranonia.consumer.view.FollowView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.Serializable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PriceHistoryActivity : BaseVehicleActivity() {
    lateinit var viewModel: VehiclePriceHistoryViewModel
    @Inject
    @NamedTypeFactory("PricesTypeFactory")
    lateinit var adapter: RecyclerViewAdapter<UiPriceRecord>

    private lateinit var binding: ActivityPricesHistoryBinding
    /**
     * Holds the current follow icon subscription, so that a rebuilt menu can drop the previous one
     * before subscribing again.
     */
    private var followDisposable: Disposable? = null
    lateinit var vin: String
    lateinit var listingId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPricesHistoryBinding.inflate(layoutInflater)
        // Fills the injected adapter, so this call must run before configureRecyclerView reads it.
        vehicleComponent.inject(this)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VehiclePriceHistoryViewModel::class.java)
        viewModel.navigator = VdpNavigator(null, this)
        // Reads the vehicle ID that getLaunchingIntent stores under this key; the non-null cast
        // requires that extra to be present.
        vin = intent?.extras?.get("extra_vehicle_entity") as String
        viewModel.targetedPlacementAttr = intent?.extras?.get("extra_targeted_placement") as TargetedPlacementAttr?
        viewModel.setVehicleVin(vin)
        viewModel.init()
        configureRecyclerView()
        // A non-null saved state means the activity is being recreated, so the state is tracked
        // only on the first creation.
        if (savedInstanceState == null) {
            viewModel.trackPriceHistoryState()
        }
    }

    override fun onStart() {
        super.onStart()
        compositeDisposable.add(
            viewModel.observeUiVehiclePriceHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { history ->
                    renderUi(history.dealerPhoneNumber, history.isSold)
                    // Replaces every item with a copy of the emitted list, after renderUi has
                    // already updated the sold flag.
                    adapter.updateAllItems(ArrayList(history.pricesList))
                }
        )
        // The guard is needed because EventBus rejects registering the same subscriber twice.
        // Registration lasts until onStop, so onEvent receives share events only while the
        // activity is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu, which resubscribes the follow icon after onStop's clear disposed that
        // subscription.
        invalidateOptionsMenu()
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the history and follow subscriptions but leaves the container usable for
        // the next onStart.
        compositeDisposable.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.label_vehicle_price_history))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_menu, menu)
        val followVehicle = menu?.findItem(R.id.followVehicle)
        // remove also disposes the old subscription, so each menu rebuild leaves at most one
        // follow observer.
        followDisposable?.let { compositeDisposable.remove(it) }
        followDisposable = null
        // renderUi sets soldVehicle and then invalidates the menu, so this branch is checked again
        // after each history emission.
        if (!soldVehicle) {
            followVehicle?.isVisible = true
            // The action view is cast to ImageView here and to FollowView in the click listener,
            // so the menu layout must supply a FollowView.
            val followView = followVehicle?.actionView as ImageView
            compositeDisposable.add(
                viewModel.observeFollowed()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { followed ->
                        followView.setImageResource(
                            if (followed) R.drawable.ic_heart_followed_filled_white
                            else R.drawable.ic_heart_follow_empty_white
                        )
                        followView.contentDescription =
                            getString(
                                if (followed) R.string.follow_vehicle_checked_state_desc
                                else R.string.follow_vehicle_not_checked_state
                            )
                    }
                    .also { followDisposable = it }
            )
            followView.setOnClickListener {
                viewModel.followVehicle(FollowContext.VdpFollowPriceHistory)
                (it as FollowView).startHeartPulseAnimation()
            }
        } else {
            followVehicle?.isVisible = false
        }
        (menu?.findItem(R.id.shareVehicle)?.actionView as ImageView).setOnClickListener {
            viewModel.shareVehicle(ShareContext.VdpSharePriceHistory)
        }
        super.onCreateOptionsMenu(menu)
        // Returning true keeps the inflated menu displayed.
        return true
    }

    private fun configureRecyclerView() =
        with(binding.pricesRecyclerView) {
            layoutManager = LinearLayoutManager(this@PriceHistoryActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@PriceHistoryActivity.adapter
            addItemDecoration(DividerItemDecoration(this@PriceHistoryActivity, LinearLayoutManager.VERTICAL))
        }

    /**
     * Shows the contact section; the email button only if the selected vehicle is not sold
     * and the call button only if a dealer phone number is known
     */
    private fun renderUi(dealerPhoneNumber: String?, sold: Boolean) {
        // The whole contact bar becomes visible on the first emission; the email and call buttons
        // are then set one by one.
        binding.vehicleContactsLayout.root.visibility = View.VISIBLE
        soldVehicle = sold
        // Triggers onCreateOptionsMenu so that the follow item matches the new sold flag.
        invalidateOptionsMenu()
        if (!sold) {
            binding.vehicleContactsLayout.emailBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.emailBtn.setText(R.string.label_check_availability)
            binding.vehicleContactsLayout.emailBtn.setOnClickListener {
                viewModel.messageDealer(
                    LeadSource.VDP_BOTTOM,
                    LeadFormContext.LeadFormVdpPriceHistory,
                    false
                )
            }
        } else {
            binding.vehicleContactsLayout.emailBtn.visibility = View.GONE
        }
        // A null or empty number leaves the call button and divider as the layout defines them;
        // any other number, such as a ten-digit string, becomes the button text.
        if (!dealerPhoneNumber.isNullOrEmpty()) {
            binding.vehicleContactsLayout.verticalDivider.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.setOnClickListener {
                viewModel.callDealer(CallContext.VdpSubscreenPriceHistory)
            }
            binding.vehicleContactsLayout.callBtn.text = dealerPhoneNumber
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, shareIntentData: Intent?) {
        // Only a successful result for this screen's share request code is handled here; every
        // other result goes straight to super.
        if (requestCode == ShareContext.VdpSharePriceHistory.requestCode && resultCode == RESULT_OK) {
            // The chosen app's type is stored on the shared ShareContext object before
            // onShareVehicle runs, so the share report can include it.
            ShareContext.VdpSharePriceHistory.value = viewModel.navigator?.openSelectedApplication(shareIntentData).getAppType()
            viewModel.onShareVehicle(ShareContext.VdpSharePriceHistory)
            // The returned intent is then launched to open the chosen app.
            startActivity(shareIntentData)
        }
        super.onActivityResult(requestCode, resultCode, shareIntentData)
    }

    @Subscribe
    fun onEvent(shareComponent: ShareComponent) {
        // Follows the same reporting path as onActivityResult, but the app name comes from the
        // posted ShareComponent and no activity is started.
        ShareContext.VdpSharePriceHistory.value = shareComponent.appName.getAppType()
        viewModel.onShareVehicle(ShareContext.VdpSharePriceHistory)
    }

    companion object {
        fun getLaunchingIntent(context: Context, vehicleID: String, targetedPlacementAttr: TargetedPlacementAttr?): Intent =
            Intent(context, PriceHistoryActivity::class.java).apply {
                putExtra("extra_vehicle_entity", vehicleID)
                // The cast selects the Serializable overload of putExtra; onCreate reads both
                // extras back under these same keys.
                putExtra("extra_targeted_placement", targetedPlacementAttr as Serializable?)
            }
    }
}
