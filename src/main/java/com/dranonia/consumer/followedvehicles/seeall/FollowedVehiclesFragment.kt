/*
 * Shows the user's followed vehicles as a sortable list, or an empty state offering a used-car
 * search, sign in and sign up. When the fragment starts, a reactive chain maps each new sort order
 * to the current login status. If logged out, it shows the empty view. It then loads the first
 * page of vehicles, or an empty list when logged out, and passes each Resource to
 * handleFollowedVehiclesResult, which switches the list, progress bar, empty view and sort menu.
 * Choosing a sort menu item pushes a new order into orderSubject, which restarts the load. The
 * ViewModels are created in onViewCreated and read by the chain built in onStart, and the
 * subscription is cleared in onStop.
 */
package com.dranonia.consumer.followedvehicles.seeall

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.FollowedVehicleOrderBy
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.databinding.FragmentFollowedVehiclesBinding
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory
import com.dranonia.consumer.enums.FollowedVehicleOrder
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainViewModel
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesViewModel
import com.dranonia.consumer.foxtap.OnboardingActivityArgs
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.navigation.FollowedVehiclesNavigator
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.util.extensions.showMessageForGenericThrowable
import com.dranonia.consumer.viewmodel.NavViewModel
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class FollowedVehiclesFragment : BaseFragment<FragmentFollowedVehiclesBinding>(FragmentFollowedVehiclesBinding::inflate) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the current sort order, starting as Recent with isAsc false. A BehaviorSubject hands
     * its latest value to each new subscription, so after onStop and onStart the list reloads with
     * the order last chosen. Because it always has a value, getFollowedVehicles can read value
     * with !!.
     */
    private var orderSubject: BehaviorSubject<FollowedVehicleOrderBy> = BehaviorSubject.createDefault(FollowedVehicleOrderBy(FollowedVehicleOrder.Recent(), false))

    /**
     * Written by the onStart chain just before each load. getFollowedVehicles reads it to pick a
     * branch, and the EMPTY result reads it to decide whether to show the login section.
     */
    private var isLoggedIn: Boolean = false

    /**
     * Qualified adapter from the injector. The SUCCESS branch of handleFollowedVehiclesResult
     * replaces its contents.
     */
    @NamedTypeFactory("FollowingCarFactory")
    @Inject
    lateinit var followedListRecyclerViewAdapter: RecyclerViewAdapter<ActionableFollowedVehicle>
    private lateinit var viewModel: FollowedVehiclesViewModel
    private lateinit var navViewModel: NavViewModel
    /**
     * Stays null until onCreateOptionsMenu runs, so setSortingMenuVisibility has no effect before
     * then.
     */
    private var sortingOptions: MenuItem? = null

    var navigator: FollowedVehiclesNavigator? = null

    override fun initializeInjections() {
        super.initializeInjections()
        // Fills the @Inject fields, including the adapter and viewModelFactory that onViewCreated
        // reads.
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    companion object {
        fun newInstance() = FollowedVehiclesFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var followedVehiclesMainViewModel: FollowedVehiclesMainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is the owner, so these ViewModel instances are shared with anything else in
        // the same activity that asks for the same classes.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FollowedVehiclesViewModel::class.java]

        followedVehiclesMainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FollowedVehiclesMainViewModel::class.java]
        followedVehiclesMainViewModel.init()
        navViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[NavViewModel::class.java]

        setNavigator()
        // navigator is null if the fragment had no activity when setNavigator ran.
        this.viewModel.setNavigator(navigator)

        binding.recyclerViewFollowedVehicles.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewFollowedVehicles.adapter = followedListRecyclerViewAdapter

        binding.followCarsEmptyView.findAUsedCarBtn.setOnClickListener {
            followedVehiclesMainViewModel.trackUclTapMain()
            navViewModel.findUsedCars()
        }

        binding.followCarsEmptyView.accountAccessLayout.signInButton.setOnClickListener {
            followedVehiclesMainViewModel.trackSignIn()
            // Both buttons go to the same destination and differ only in the startup screen name
            // passed in the arguments.
            val args = OnboardingActivityArgs.Builder(OnboardingStartupScreen.SIGN_IN.name).build()
            Navigation.findNavController(view).navigate(R.id.sign_in_sign_up, args.toBundle())
        }

        binding.followCarsEmptyView.accountAccessLayout.signUpButton.setOnClickListener {
            followedVehiclesMainViewModel.trackSignUp()
            val args = OnboardingActivityArgs.Builder(OnboardingStartupScreen.SIGN_UP.name).build()
            Navigation.findNavController(view).navigate(R.id.sign_in_sign_up, args.toBundle())
        }
    }

    fun setNavigator() {
        this.navigator = activity?.let { FollowedVehiclesNavigator(findNavController(), it) }
    }

    override fun onStart() {
        super.onStart()
        var recentOrder: FollowedVehicleOrder.Recent = FollowedVehicleOrder.Recent()

        // The first switchMap drops the previous login-status stream whenever a new order arrives.
        // The second sets isLoggedIn before calling getFollowedVehicles, so the right branch is
        // used. For example, choosing price low-to-high emits FollowedVehicleOrderBy(Price, true).
        // With login status true, this calls followedVehicles(offset 0, Price, asc true, limit 8).
        compositeDisposable.add(orderSubject
            .distinctUntilChanged()
            .switchMap { order ->
                followedVehiclesMainViewModel.observeLogInStatus()
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { isLogin ->
                if(!isLogin){
                    // Shows the empty view with its login section at once, before the empty-list
                    // result arrives.
                    showEmptyView(isLogin)
                }
            }
            .switchMap { isLogin ->
                this.isLoggedIn = isLogin
                // A new order or login state replaces the whole list, so the view returns to the
                // first row.
                scrollRecyclerViewToTop()
                getFollowedVehicles()
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(this::handleFollowedVehiclesResult)
            .subscribe()
        )
    }

    /**
     * Always asks for the first page: offset 0 and at most 8 items, using the order and direction
     * currently held in orderSubject.
     */
    fun getFollowedVehicles(): Observable<Resource<List<ActionableUiItem<ActionableFollowedVehicle>>>> {
        return if(isLoggedIn){
            val order = orderSubject.value!!.followedVehicleOrder
            val asc = orderSubject.value!!.isAsc

            viewModel.followedVehicles(offset = 0, followedVehicleOrder = order, isAsc = asc, limit = 8)
        }else{
            viewModel.getEmptyFollowedVehiclesList()
        }

    }

    /**
     * Runs on the main thread for each emitted Resource. SUCCESS copies the data into a new
     * ArrayList for the adapter. ERROR only shows a message and leaves the views as they are.
     * EMPTY hides the progress bar and the sort menu, then shows the empty view. Any other status
     * is ignored.
     */
    fun handleFollowedVehiclesResult(vehiclesResource: Resource<List<ActionableUiItem<ActionableFollowedVehicle>>?>) {
        when (vehiclesResource.status) {
            Status.LOADING -> {
                followedVehiclesViewState(Status.LOADING)
            }
            Status.SUCCESS -> {
                showDataView()
                setSortingMenuVisibility(true)
                followedVehiclesViewState(Status.SUCCESS)
                followedListRecyclerViewAdapter.updateAllItems(ArrayList(vehiclesResource.data))
            }
            Status.ERROR -> {
                activity?.showMessageForGenericThrowable(vehiclesResource.throwable)
            }
            Status.EMPTY -> {
                followedVehiclesProgressView(false)
                setSortingMenuVisibility(false)
                showEmptyView(isLoggedIn)
            }
            else -> {
            }
        }
    }

    private fun setSortingMenuVisibility(shouldShow: Boolean) {
        sortingOptions?.isVisible = shouldShow
    }

    private fun emptyLayout(visible: Boolean) {
        binding.followCarsEmptyView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The parameter shadows the field. The login section appears only when the user is not logged
     * in.
     */
    private fun showEmptyView(isLoggedIn: Boolean) {
        recentFollowedVehiclesLayout(false)
        emptyLayout(true)
        loginView(!isLoggedIn)
    }

    private fun showDataView() {
        recentFollowedVehiclesLayout(true)
        emptyLayout(false)
    }

    private fun loginView(visible: Boolean) {
        binding.followCarsEmptyView.accountAccessLayout.followedCarsLogInLayout.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun recentFollowedVehiclesLayout(visible: Boolean) {
        binding.recyclerViewFollowedVehicles.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun followedVehiclesProgressView(visible: Boolean) {
        binding.followedVehiclesListProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only LOADING and SUCCESS change the progress bar here. The EMPTY branch hides it directly.
     */
    private fun followedVehiclesViewState(status: Status) {
        if (status == Status.LOADING) {
            followedVehiclesProgressView(true)
        } else if (status == Status.SUCCESS) {
            followedVehiclesProgressView(false)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear, unlike dispose, keeps compositeDisposable usable, so the next onStart can add a
        // new subscription.
        viewModel.onScreenSwitch()
        compositeDisposable.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sorting_menu, menu)
        // Kept so the result handler can hide the sort option when there is nothing to sort.
        sortingOptions = menu.findItem(R.id.sortMenuItem)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each known sort item pushes a new order, which the onStart chain turns into a reload.
        // The method returns true for every item, including ids not listed here.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.actionYearLowToHigh -> {
                orderSubject.onNext(FollowedVehicleOrderBy(FollowedVehicleOrder.Year(), true))
            }
            R.id.actionYearHighToLow -> {
                orderSubject.onNext(FollowedVehicleOrderBy(FollowedVehicleOrder.Year(), false))
            }
            R.id.actionPriceHighToLow -> {
                orderSubject.onNext(FollowedVehicleOrderBy(FollowedVehicleOrder.Price(), false))
            }
            R.id.actionPriceLowToHigh -> {
                orderSubject.onNext(FollowedVehicleOrderBy(FollowedVehicleOrder.Price(), true))
            }
            R.id.actionMileageHighToLow -> {
                orderSubject.onNext(FollowedVehicleOrderBy(FollowedVehicleOrder.Mileage(), false))
            }
            R.id.actionMileageLowToHigh -> {
                orderSubject.onNext(FollowedVehicleOrderBy(FollowedVehicleOrder.Mileage(), true))
            }
            R.id.actionMostRecently -> {
                orderSubject.onNext(FollowedVehicleOrderBy(FollowedVehicleOrder.Recent(), false))
            }
        }
        return true
    }

    private fun scrollRecyclerViewToTop() {
        binding.recyclerViewFollowedVehicles.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not called and the sort menu never appears.
        setHasOptionsMenu(true)
    }
}
