/*
 * Shows a vehicle's dealer business hours in a list, with a bottom bar of check-availability and
 * call buttons and a toolbar with follow and share actions. It uses the activity-scoped
 * VehicleDetailsViewModel. onResume subscribes to the hours state, and each state re-renders the
 * screen and invalidates the menu. The menu rebuild then reads the sold flag stored by renderUi to
 * decide whether to show the follow item and subscribe to follow state.
 */
package com.dranonia.consumer.vdp.view.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.databinding.FragmentDealerHoursBinding
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.uimodel.UiDealerHoursState
import com.dranonia.consumer.vdp.VehicleDetailsViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

class DealerHoursFragment : BaseFragment<FragmentDealerHoursBinding>(FragmentDealerHoursBinding::inflate) {

    /**
     * Created in onViewCreated and cleared, not disposed, in onPause, so it can be refilled on the
     * next onResume. It also holds the follow-state subscription added in onCreateOptionsMenu.
     */
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @NamedTypeFactory("HoursTypeFactory")
    @Inject
    lateinit var adapter: RecyclerViewAdapter<BusinessHours>

    private lateinit var viewModel: VehicleDetailsViewModel

    /**
     * Written by renderUi and read by onCreateOptionsMenu. It is false until the first state
     * arrives, so the first menu build shows the follow item.
     */
    private var soldVehicle = false

    /**
     * Kept so each menu rebuild can remove, and so dispose, the previous follow subscription
     * before adding a new one. This stops several subscriptions from updating icons of discarded
     * menus.
     */
    private var followDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        setHasOptionsMenu(true)
        binding.toolbar.setNavigationOnClickListener { view1 -> view1.findNavController().navigateUp() }

        compositeDisposable = CompositeDisposable()

        // Scoping to the activity gives this fragment the same VehicleDetailsViewModel instance as
        // the activity's other fragments.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(VehicleDetailsViewModel::class.java)

        configureRecyclerView()

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Added in onResume and cleared in onPause, so rendering stops at pause and restarts on
        // the next onResume.
        compositeDisposable.add(viewModel.observeUiBusinessHoursState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uiState -> renderUi(uiState) })
        // Rebuilding the menu here recreates the follow-state subscription that the onPause clear
        // removed.
        ActivityCompat.invalidateOptionsMenu(activity)
    }

    override fun initializeInjections() {
        super.initializeInjections()
        // Fills the @Inject fields, viewModelFactory and the named adapter, which onViewCreated
        // needs.
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    private fun configureRecyclerView() {
        with(binding.dealerBusinessHoursRecyclerView) {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@DealerHoursFragment.adapter
        }
    }

    private fun renderUi(uiState: UiDealerHoursState) {
        // Only the map's values are copied, in the map's iteration order; the keys are dropped.
        adapter.updateAllItems(ArrayList(uiState.businessHours.values))
        binding.vehicleContactsLayout.root.visibility = View.VISIBLE
        soldVehicle = uiState.isSold
        // Storing the sold flag and then invalidating makes the next menu build hide or show the
        // follow item. For example, a state with isSold true hides both the follow item and the
        // email button.
        ActivityCompat.invalidateOptionsMenu(activity)
        if (false == uiState.isSold) {
            binding.vehicleContactsLayout.emailBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.emailBtn.setText(R.string.label_check_availability)
            binding.vehicleContactsLayout.emailBtn.setOnClickListener {
                viewModel.messageDealer(LeadSource.VDP_BOTTOM, LeadFormContext.LeadFormVdpDealerHours, false)
            }
        } else {
            binding.vehicleContactsLayout.emailBtn.visibility = View.GONE
        }
        val dealerPhoneNumber = uiState.dealerPhoneNumber
        // The call button appears only for a non-null, non-empty number. Otherwise nothing here
        // changes its visibility, so it keeps the layout's or an earlier state's setting.
        if (dealerPhoneNumber.isNullOrEmpty().not()) {
            binding.vehicleContactsLayout.verticalDivider.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.setOnClickListener { viewModel.callDealer(CallContext.VdpSubscreenDealerHours as TapTracking.Source.TapCallSource) }
            binding.vehicleContactsLayout.callBtn.text = dealerPhoneNumber
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.vehicle_menu, menu)

        val menuItemFollow = menu.findItem(R.id.followVehicle)
        if (!soldVehicle) {
            menuItemFollow?.isVisible = true
            // The follow item's action view must be an ImageView; the cast requires it.
            val followIconView = menuItemFollow?.actionView as ImageView
            followIconView.setOnClickListener { viewModel.followVehicle(FollowContext.VdpFollowDealerHours as TapTracking.Source.FollowSource) }
            // CompositeDisposable.remove also disposes the old subscription before the new one is
            // made.
            followDisposable?.let { compositeDisposable.remove(it) }
            // Icon and content description switch together on the followed flag; observeOn(main)
            // keeps these view updates on the UI thread.
            followDisposable = viewModel.followStateObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiFollowState ->
                    followIconView.setImageResource(if (uiFollowState.followed) R.drawable.ic_heart_followed_filled_white else R.drawable.ic_heart_follow_empty_white)
                    followIconView.contentDescription = getString(if (uiFollowState.followed) R.string.follow_vehicle_checked_state_desc else R.string.follow_vehicle_not_checked_state)
                }.also { compositeDisposable.add(it) }
        } else {
            // Sold vehicles cannot be followed, so the item is hidden and no follow subscription
            // is made.
            menuItemFollow?.isVisible = false
        }
        val share = menu.findItem(R.id.shareVehicle)?.actionView as ImageView
        share
            .setOnClickListener { viewModel.shareVehicle(ShareContext.VdpShareDealerHours) }

    }
}
