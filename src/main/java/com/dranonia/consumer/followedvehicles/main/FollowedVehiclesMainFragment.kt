/*
 * Shows a user's recently followed vehicles and, once those load successfully, a list of suggested
 * vehicles, or an empty state with sign-in and sign-up entry points when the user is logged out or
 * follows nothing. onViewCreated wires the view models, adapters and click handlers. onStart
 * builds one reactive chain from the login status to the followed-vehicle result to the
 * suggestions, so each stage drives visibility through the small show/hide helpers. The field
 * lastScreenState carries the previous followed-vehicle status between emissions, and onStop
 * clears it together with the subscriptions so every start begins fresh.
 */
package com.dranonia.consumer.followedvehicles.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.databinding.FragmentFollowedVehiclesMainBinding
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory
import com.dranonia.consumer.enums.FollowedVehicleOrder
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.navigation.FollowedVehiclesNavigator
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.omniture.context.SignInContext
import com.dranonia.consumer.tracking.omniture.context.SignUpContext
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.util.extensions.showMessageForGenericThrowable
import com.dranonia.consumer.viewmodel.NavViewModel
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class FollowedVehiclesMainFragment :
    BaseFragment<FragmentFollowedVehiclesMainBinding>(FragmentFollowedVehiclesMainBinding::inflate) {

    /**
     * Stays null if the fragment has no activity when the view is created, and that null is what
     * the three view models receive.
     */
    private var navigator: FollowedVehiclesNavigator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var followedVehiclesViewModel: FollowedVehiclesViewModel
    private lateinit var followedVehiclesMainViewModel: FollowedVehiclesMainViewModel

    private lateinit var suggestionsVehiclesViewModel: SuggestionsVehiclesViewModel

    @Inject
    @NamedTypeFactory("FollowingCarFactory")
    lateinit var adapter: RecyclerViewAdapter<ActionableFollowedVehicle>

    @Inject
    @NamedTypeFactory("FollowingCarFactory")
    lateinit var suggestionAdapter: RecyclerViewAdapter<ActionableFollowedVehicle>

    /**
     * Cleared rather than disposed in onStop, so the same container can take new subscriptions on
     * the next onStart.
     */
    private var compositeDisposable = CompositeDisposable()

    private lateinit var navViewModel: NavViewModel

    /**
     * Previous followed-vehicle status, used so the logged-in tracking event fires only on the
     * first non-empty success after another status or after a restart.
     */
    private var lastScreenState: Status? = null

    @Inject
    lateinit var newLeadSubmissionExperiment: NewLeadSubmissionExperiment

    override fun initializeInjections() {
        super.initializeInjections()
        // The base class hook runs first, then this activity-scoped component fills the injected
        // fields, which onViewCreated relies on.
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These three view models are scoped to the fragment, while the NavViewModel below is
        // scoped to the activity and so is shared beyond this screen.
        followedVehiclesViewModel =
            ViewModelProvider(this, viewModelFactory).get(FollowedVehiclesViewModel::class.java)
        followedVehiclesMainViewModel =
            ViewModelProvider(this, viewModelFactory).get(FollowedVehiclesMainViewModel::class.java)
        suggestionsVehiclesViewModel =
            ViewModelProvider(this, viewModelFactory).get(SuggestionsVehiclesViewModel::class.java)


        followedVehiclesMainViewModel.init()
        navViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NavViewModel::class.java)
        navigator = activity?.let {
            FollowedVehiclesNavigator(findNavController(), it)
        }
        // Every view model gets the same navigator instance, so their navigation actions go
        // through one controller.
        followedVehiclesMainViewModel.setNavigator(navigator)
        followedVehiclesViewModel.setNavigator(navigator)
        suggestionsVehiclesViewModel.setNavigator(navigator)

        binding.seeAllTextView.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_followed_main_to_list_view)
            followedVehiclesMainViewModel.trackTapSeeAllVehicles()
        }

        followedVehiclesViewModel.setNewLeadSubmissionExperiment(newLeadSubmissionExperiment)

        // The recent list scrolls horizontally while the suggestions below scroll vertically;
        // nested scrolling is off on both.
        binding.recentFollowedVehicleList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recentFollowedVehicleList.adapter = adapter
        binding.recentFollowedVehicleList.isNestedScrollingEnabled = false

        binding.followedCarsEmptyLayout.findAUsedCarBtn.setOnClickListener {
            followedVehiclesMainViewModel.trackUclTapMain()
            navViewModel.findUsedCars()
        }

        binding.suggestedVehicleLayout.suggestionsVehicleRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.suggestedVehicleLayout.suggestionsVehicleRecyclerView.adapter = suggestionAdapter
        binding.suggestedVehicleLayout.suggestionsVehicleRecyclerView.isNestedScrollingEnabled = false

        // Sign-in and sign-up open the same destination and differ only in the tracking context
        // and the startup screen name passed in the bundle.
        binding.followedCarsEmptyLayout.accountAccessLayout.signInButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("incoming_context", SignInContext.FollowEmptyStateTapSignInForm)
            bundle.putString("startup_screen", OnboardingStartupScreen.SIGN_IN.name)
            Navigation.findNavController(view).navigate(R.id.sign_in_sign_up, bundle)
        }

        binding.followedCarsEmptyLayout.accountAccessLayout.signUpButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("incoming_context", SignUpContext.FollowEmptyStateTapSignUpForm)
            bundle.putString("startup_screen", OnboardingStartupScreen.SIGN_UP.name)
            Navigation.findNavController(view).navigate(R.id.sign_in_sign_up, bundle)
        }
    }

    /**
     * Stages of the chain: login status, then followed vehicles, then handleFollowedCarResult,
     * then suggestions. Because both inner steps use switchMap, a new login status drops any
     * followed-vehicle request still running, and a new followed status drops any suggestions
     * request still running.
     */
    override fun onStart() {
        super.onStart()
        // Suggestions are only requested once the followed vehicles have loaded successfully.
        compositeDisposable.add(followedVehiclesMainViewModel.observeLogInStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { isLogin ->
                handleLoginState(isLogin)
            }
            .switchMap { isLoggedIn ->
                getFollowedVehicles(isLoggedIn)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .map {
                handleFollowedCarResult(it)
            }
            .filter {
                // Results whose data list is empty are dropped here, so an EMPTY result never
                // starts a suggestions request.
                it.data.isNotEmpty()
            }
            .distinctUntilChanged { r1, r2 ->
                r1.status == r2.status
            }
            .switchMap {
                // Consecutive results with the same status were collapsed just above, so for
                // example a second SUCCESS with new items does not restart the suggestions
                // request.
                getSuggestedVehicles(it.status)
            }
            .distinctUntilChanged { r1, r2 ->
                r1.status == r2.status
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                // The status comparison above also drops a repeated SUCCESS of suggestions, so
                // only the first successful list reaches the adapter until the status changes.
                handleSuggestedCarResult(it)
            }))

        compositeDisposable.add(followedVehiclesViewModel.getFollowStatusObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Follow changes are pushed into the suggestions list and also stored on the view
                // model.
                suggestionAdapter.updateItemInSuggestedCarsList(it)
                suggestionsVehiclesViewModel.followedStatus = it
            })
        )
    }

    /**
     * Logged out shows the empty view with the login section visible. Logged in puts both sections
     * into their loading state before the followed list arrives.
     */
    private fun handleLoginState(isLogin: Boolean) {
        if (!isLogin) {
            followedVehiclesMainViewModel.trackLoggedOutState()
            showEmptyView(isLogin)
        } else {
            initLoggedInView()
        }
    }

    private fun initLoggedInView() {
        suggestionsVehiclesViewModel.refreshSuggestedVehicles()
        recentVehicleState(Status.LOADING)
        suggestionViewState(Status.LOADING)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the one that directly follows onStart.
        suggestionsVehiclesViewModel.refreshSuggestedVehicles()
        OptInPushNotificationFragment.currentView = "FollowedFragment"
    }

    fun handleSuggestedCarResult(vehiclesResource: Resource<out List<ActionableUiItem<ActionableFollowedVehicle>>>) {
        // For ERROR this hides the whole suggestions section before the message is shown, because
        // suggestionViewState hides the section for any status other than LOADING or SUCCESS.
        suggestionViewState(vehiclesResource.status)
        vehiclesResource.let {
            when (it.status) {
                Status.SUCCESS -> suggestionAdapter.updateAllItems(ArrayList(it.data))
                Status.ERROR -> activity?.let { c -> c.showMessageForGenericThrowable(it.throwable) }
                else -> {
                    //do nothing
                }
            }
        }
    }

    private fun getSuggestedVehicles(status: Status?): Observable<Resource<List<ActionableUiItem<ActionableFollowedVehicle>>>> {
        // Any status other than SUCCESS maps to an empty stream. Under switchMap this ends the
        // previous suggestions subscription without emitting anything.
        return if (status != Status.SUCCESS) Observable.empty()
        else suggestionsVehiclesViewModel.observeSuggestedVehicles
    }


    private fun getFollowedVehicles(isLoggedIn: Boolean): Observable<Resource<List<ActionableUiItem<ActionableFollowedVehicle>>>> {
        return if (isLoggedIn) {
            // The numeric and boolean arguments go to the view model unchanged, and their meaning
            // is defined there.
            followedVehiclesViewModel.followedVehicles(10, FollowedVehicleOrder.Recent(), false, 6)
        } else {
            followedVehiclesViewModel.getEmptyFollowedVehiclesList()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleFollowedCarResult(vehiclesResource: Resource<out List<ActionableUiItem<ActionableFollowedVehicle>>>): Resource<List<ActionableUiItem<ActionableFollowedVehicle>>> {
        vehiclesResource.let {
            when (it.status) {
                Status.SUCCESS -> {
                    recentVehicleState(vehiclesResource.status!!)
                    // Example: LOADING sets lastScreenState to LOADING, then a SUCCESS with 3
                    // items fires trackLoggedIn(true). A following SUCCESS finds lastScreenState
                    // already SUCCESS and does not track again.
                    if (it.data.isNotEmpty() && lastScreenState != Status.SUCCESS) {
                        followedVehiclesMainViewModel.trackLoggedIn(true)
                    }
                    adapter.updateAllItems(ArrayList(it.data))
                }
                Status.LOADING -> {
                    recentVehicleState(vehiclesResource.status!!)
                }
                Status.ERROR -> {
                    // Only the progress bar is hidden here, so the recent layout stays in whatever
                    // visibility state it had before.
                    recentProgressView(false)
                    suggestionViewState(it.status)
                    activity?.let { c -> c.showMessageForGenericThrowable(it.throwable) }
                }
                Status.EMPTY -> {
                    followedVehiclesMainViewModel.trackLoggedIn(false)
                    // Passes true, so the empty layout is shown without the sign-in and sign-up
                    // section.
                    showEmptyView(true)
                }
                else -> {
                }
            }
        }
        // Recorded for every status, including ones the when block ignores.
        lastScreenState = vehiclesResource.status

        // The cast only narrows the out-projected list type. The same resource object is returned
        // unchanged to the next stage.
        return vehiclesResource as Resource<List<ActionableUiItem<ActionableFollowedVehicle>>>
    }

    private fun showEmptyView(isLoggedIn: Boolean) {
        suggestionLayout(false)
        recentFollowedVehiclesLayout(false)
        emptyLayout(true)
        // The login section is inverted against the flag, so it appears only for logged-out users.
        loginView(!isLoggedIn)
    }

    private fun emptyBackGroundColor() {
        binding.followedCarsMainLayoutContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.body_white))
    }

    private fun emptyLayout(visible: Boolean) {
        binding.followedCarsEmptyLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
        // The background colour is set whether the empty layout is being shown or hidden.
        emptyBackGroundColor()
    }

    private fun suggestionLayout(visible: Boolean) {
        binding.suggestedVehicleLayout.root.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun suggestionViewState(status: Status?) {
        // The section is made visible first, and then the else branch hides it again for ERROR,
        // EMPTY or null.
        suggestionLayout(true)
        when (status) {
            Status.LOADING -> {
                suggestionProgressView(true)
                suggestionListView(false)
            }
            Status.SUCCESS -> {
                suggestionProgressView(false)
                suggestionListView(true)
            }
            else -> suggestionLayout(false)
        }
    }

    private fun recentVehicleState(status: Status) {
        // Showing the recent section always hides the empty layout. For statuses other than
        // LOADING or SUCCESS, the progress bar and list keep their previous visibility.
        emptyLayout(false)
        recentFollowedVehiclesLayout(true)
        if (status == Status.LOADING) {
            recentProgressView(true)
            recentListView(false)
        } else if (status == Status.SUCCESS) {
            recentProgressView(false)
            recentListView(true)
        }
    }

    private fun recentListView(isVisible: Boolean) {
        binding.recentFollowedVehicleList.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun recentProgressView(isVisible: Boolean) {
        binding.recentVehiclesProgressBar.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun suggestionProgressView(visible: Boolean) {
        binding.suggestedVehicleLayout.suggestedVehiclesProgressBar.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun suggestionListView(visible: Boolean) {
        binding.suggestedVehicleLayout.suggestionsVehicleRecyclerView.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun recentFollowedVehiclesLayout(visible: Boolean) {
        binding.layoutCarsFollowingMain.visibility =
            if (visible) View.VISIBLE else View.GONE
    }


    private fun loginView(visible: Boolean) {
        binding.followedCarsEmptyLayout.accountAccessLayout.followedCarsLogInLayout.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Order matters here: the view models are reset before the subscriptions are cleared and
        // lastScreenState is reset, so the next onStart re-runs the full chain, including the
        // first-success tracking.
        followedVehiclesViewModel.onScreenSwitch()
        suggestionsVehiclesViewModel.clearSuggestions()
        compositeDisposable.clear()
        lastScreenState = null
    }

    companion object {
        fun newInstance(): FollowedVehiclesMainFragment =
            FollowedVehiclesMainFragment()
    }
}
