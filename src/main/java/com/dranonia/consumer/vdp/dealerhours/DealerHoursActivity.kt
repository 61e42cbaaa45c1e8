/*
 * Shows a dealer's business hours for one vehicle as a vertical list, with a contact bar and
 * follow and share actions in the options menu. onCreate reads the vehicle id and targeted
 * placement from the launch intent, hands them to the view model and calls load. Between onStart
 * and onStop, the activity subscribes to the view model's UI state and rebinds its views on every
 * emission, and it listens for EventBus share events. A share result can arrive through
 * onActivityResult or through a ShareComponent event, and either path stores it on the view model
 * as its share context.
 */
package com.dranonia.consumer.vdp.dealerhours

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

import com.dranonia.consumer.BaseActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.adapters.ItemAdapter
import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.share.ShareResultHandler
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.context.CallContext
import com.dranonia.consumer.tracking.context.FollowContext
import com.dranonia.consumer.tracking.context.LeadFormContext
import com.dranonia.consumer.tracking.context.ShareContext
import com.dranonia.consumer.uimodel.DealerHoursUiState
import com.dranonia.consumer.util.ShareComponent
import com.dranonia.consumer.util.extensions.ViewUtils
import com.dranonia.consumer.util.extensions.orNull
import com.dranonia.consumer.view.FollowView
import com.dranonia.consumer.viewmodel.LeadSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_dealer_hours.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DealerHoursActivity : BaseActivity() {


    lateinit var viewModel: DealerHoursViewModel
    lateinit var adapter: ItemAdapter<BusinessHours>
    lateinit var vin: String
    /**
     * Holds the current follow-state subscription so that the next menu rebuild can dispose it
     * before subscribing again.
     */
    private var followDisposable: Disposable? = null

    private fun setupRecyclerView() {
        dealerBusinessHoursRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dealerBusinessHoursRecyclerView.setHasFixedSize(true)
        dealerBusinessHoursRecyclerView.adapter = adapter
    }

    private fun bindState(q1: DealerHoursUiState) {
        // The list shows the map's values in the map's own iteration order, and each emission
        // replaces the whole list.
        adapter.submitList(q1.hoursByDay.values.toMutableList())
        vehicleContactsLayout.visibility = View.VISIBLE

        setClosed(q1.isClosed)
        // Rebuilding the menu runs onCreateOptionsMenu again, which also refreshes the follow
        // subscription for the newly bound state.
        invalidateOptionsMenu()

        // The lead form button appears only while the dealer is open; when closed it is removed
        // from the layout.
        if (!q1.isClosed) {
            emailBtn.visibility = View.VISIBLE
            emailBtn.setText(R.string.label_check_availability)
            emailBtn.setOnClickListener {
                viewModel.openLeadForm(LeadSource.VDP_BOTTOM, LeadFormContext.LeadFormVdpDealerHours, false)
            }
        } else {
            emailBtn.visibility = View.GONE
        }

        val phoneNumber = q1.phoneNumber
        // The call button and divider are made visible only when a non-empty phone number is
        // present.
        if (!phoneNumber.isNullOrEmpty()) {
            verticalDivider.visibility = View.VISIBLE
            callBtn.visibility = View.VISIBLE
            callBtn.setOnClickListener {
                viewModel.trackCall(CallContext.VdpSubscreenDealerHours)
            }
            callBtn.text = phoneNumber
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val shareContext = ShareContext.VdpShareDealerHours
        // The result is used only when the request code matches the share context's code and the
        // result is OK; a null request code never matches.
        if (requestCode == shareContext.requestCode?.toInt() && resultCode == Activity.RESULT_OK) {
            shareContext.shareResult = viewModel.shareResultHandler?.parseShareResult(intent).orNull()
            viewModel.shareContext = shareContext
            startActivity(intent)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.component().inject(this)
        setContentView(R.layout.activity_dealer_hours)

        viewModel = ViewModelProvider(this, this.getViewModelFactory()).get(DealerHoursViewModel::class.java)
        viewModel.shareResultHandler = ShareResultHandler(this)

        // The launch intent must carry the vehicle id under this key, because a missing value
        // fails the non-null String cast.
        vin = intent?.extras?.get("extra_vehicle_entity") as String

        // The placement is optional, so an absent extra yields null.
        viewModel.targetedPlacement = intent?.extras?.get("extra_targeted_placement") as TargetedPlacementAttr?

        viewModel.vin = vin
        // Loading starts before any subscriber exists; the UI state is picked up when onStart
        // subscribes.
        viewModel.load()
        setupRecyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.vehicle_menu, menu)

        val followMenuItem = menu?.findItem(R.id.followVehicle)
        if (!this.shouldHideFollow()) {
            followMenuItem?.isVisible = true
            val followView =
                followMenuItem?.actionView as FollowView
            followView.setOnClickListener {
                viewModel.trackFollow(FollowContext.VdpFollowDealerHours)
                ViewUtils.animateFollow(it as FollowView)
            }
            // The menu can be rebuilt on every state emission and on every resume, so the old
            // follow subscription is disposed first to avoid stacking listeners.
            followDisposable?.dispose()
            disposables.add(
                viewModel.followState()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        followView.setFollowIcon(if (it) R.drawable.ic_heart_followed_filled_white else R.drawable.ic_heart_follow_empty_white)
                        followView.contentDescription = if (it) {
                            getString(R.string.follow_vehicle_checked_state_desc)
                        } else {
                            getString(R.string.follow_vehicle_not_checked_state)
                        }
                    })
                    .also { followDisposable = it }
            )
        } else {
            followMenuItem?.isVisible = false
        }

        // The menu must contain the share item with an ImageView action view; otherwise the
        // non-null cast throws.
        val shareView = menu?.findItem(R.id.shareVehicle)?.actionView as ImageView
        shareView.setOnClickListener {
            viewModel.trackShare(ShareContext.VdpShareDealerHours)
        }

        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * Events are delivered only while the activity is registered, which is between onStart and
     * onStop.
     */
    @Subscribe
    fun onEvent(shareComponent: ShareComponent) {
        val shareContext = ShareContext.VdpShareDealerHours
        shareContext.shareResult = shareComponent.data.orNull()
        viewModel.shareContext = shareContext
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setScreenTitle(getString(R.string.label_dealer_hours_title))
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()
        disposables.add(viewModel.uiState().observeOn(AndroidSchedulers.mainThread()).subscribe { bindState(it) })
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing disposes the UI-state and follow subscriptions; the UI state is subscribed
        // again on the next onStart.
        disposables.clear()
        EventBus.getDefault().unregister(this)
    }

    companion object Launcher {
        /**
         * The extra keys must match the ones onCreate reads; attr may be null, which onCreate
         * reads back as a null placement.
         */
        fun createIntent(context: Context, vehicleID: String, attr: TargetedPlacementAttr?): Intent = Intent(context, DealerHoursActivity::class.java).apply {
            putExtra("extra_vehicle_entity", vehicleID)
            putExtra("extra_targeted_placement", attr)
        }
    }
}
