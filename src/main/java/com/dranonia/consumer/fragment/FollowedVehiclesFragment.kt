/*
 * Shows a list of followed vehicles using view models scoped to the activity. onCreateView injects
 * dependencies, gives the navigator to the view model and loads only on first creation.
 * onViewCreated sets up the list and the search button. onResume subscribes the adapter to vehicle
 * state updates, and onPause drops that subscription.
 */
package com.dranonia.consumer.fragment

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.FollowedVehiclesAdapter
import com.dranonia.consumer.navigation.FollowedVehiclesNavigator
import com.dranonia.consumer.viewmodel.FollowedVehiclesViewModel
import com.dranonia.consumer.viewmodel.NavViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_followed_vehicles.*

class FollowedVehiclesFragment : Fragment() {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private lateinit var viewModel: FollowedVehiclesViewModel
	private lateinit var navViewModel: NavViewModel
	private var navigator: FollowedVehiclesNavigator? = null
	private val disposables = CompositeDisposable()
	private lateinit var adapter: FollowedVehiclesAdapter

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)

		val view = inflater.inflate(R.layout.fragment_followed_vehicles, container, false)

		// Injection must run before viewModelFactory is read below, or the lateinit field throws.
		UclApplication.getAppComponent(activity).inject(this)

		// Scoping to the activity keeps the same instance across this fragment's recreation.
		viewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(FollowedVehiclesViewModel::class.java)

		navViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(NavViewModel::class.java)

		navigator = FollowedVehiclesNavigator(activity)
		viewModel.setNavigator(navigator)

		// A non-null saved state means the fragment was recreated and the activity-scoped view
		// model already holds its data, so loading is skipped.
		if (savedInstanceState == null) {
			viewModel.loadFollowedVehicles()
		}

		viewModel.trackScreenView()

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		recyclerViewFollowedVehicles?.layoutManager = LinearLayoutManager(activity)
		adapter = FollowedVehiclesAdapter()
		recyclerViewFollowedVehicles.adapter = adapter

		findAUsedCarBtn.setOnClickListener { navigator?.goToSearch() }
	}

	override fun onPause() {
		super.onPause()
		// clear() disposes the current subscriptions but leaves the composite usable, so onResume
		// can add a new one.
		disposables.clear()
	}

	override fun onResume() {
		super.onResume()
		disposables.add(
				viewModel.vehicleStates.observeOn(AndroidSchedulers.mainThread())
						.subscribe {
							// Each emission replaces the adapter's whole item list. The adapter is
							// assigned in onViewCreated, which runs before onResume.
							adapter.items = it
						})
	}

	companion object
}
