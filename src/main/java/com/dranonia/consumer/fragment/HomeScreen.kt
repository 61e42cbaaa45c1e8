/*
 * Shows the home screen's entry buttons and sends each tap to the activity-scoped view models for
 * tracking and navigation. onViewCreated fetches HomeViewModel and NavViewModel, hands
 * HomeViewModel a navigator and sets the click listeners. onResume then labels the two account
 * buttons by login state. onStart subscribes to the force-update URL stream and onStop clears that
 * subscription. Both depend on the lateinit view model that onViewCreated sets, which the fragment
 * lifecycle runs earlier.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentHomeScreenBinding
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment
import com.dranonia.consumer.navigation.HomeNavigator
import com.dranonia.consumer.viewmodel.HomeViewModel
import com.dranonia.consumer.viewmodel.NavViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class HomeScreen : BaseFragment<FragmentHomeScreenBinding>(FragmentHomeScreenBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: HomeViewModel
    private lateinit var navViewModel: NavViewModel
    /**
     * Holds only the force-update subscription; onStop uses clear() rather than dispose(), so the
     * same container accepts a new subscription on the next onStart.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var navigator: HomeNavigator? = null

    override fun onResume() {
        super.onResume()
        val isDeeplinkHome = UclApplication.isBranchDeeplinkFromHome
        // Login-state tracking is skipped whenever the app-wide Branch home deeplink flag is set.
        if (!isDeeplinkHome) viewModel.trackLoginState()
        // Relabelled on every resume so a login or logout done on another screen shows on return;
        // the click listeners test the same condition again at tap time.
        if (viewModel.isUserLoggedIn()) {
            binding.startBtn.text = getString(R.string.title_followed_cars)
            binding.endBtn.text =
                getString(R.string.title_saved_searches_home_screen)
        } else {
            binding.startBtn.text = getString(R.string.title_sign_in)
            binding.endBtn.text = getString(R.string.title_sign_up)
        }
    }

    override fun onStart() {
        super.onStart()
        // The stream is subscribed on the io scheduler, and each emitted URL is delivered on the
        // main thread before it is passed to navigateToForceUpdateScreen.
        compositeDisposable.add(viewModel.observerForceUpdateUrl().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.navigateToForceUpdateScreen(it) })
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    override fun initializeInjections() {
        super.initializeInjections()
        // activity!! throws if the fragment is not attached when injection runs.
        UclApplication.activityComponent(activity!!).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping both view models to the activity gives this fragment the same instances as any
        // other fragment of that activity using this factory.
        navViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[NavViewModel::class.java]
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
        // When there is no activity the navigator stays null, and that null is still passed to
        // setNavigator.
        navigator = if (activity != null) {
            activity?.let { HomeNavigator(findNavController(), it) }
        } else null
        viewModel.setNavigator(navigator)
        OptInPushNotificationFragment.currentView = "HomePage"

        binding.btnFindUsedCar.setOnClickListener {
            viewModel.trackTapHomeSearchUsedCars()
            // Tab index 0 here, and index 2 for saved searches below, are set before the matching
            // navigation call.
            navViewModel.setTabPosition(0)
            navViewModel.findUsedCars()
        }

        binding.btnGetReports.setOnClickListener {
            viewModel.trackTapHomeVHRRunReports()
            // An IllegalArgumentException from the navigation call is logged at debug level
            // instead of crashing the tap.
            try {
                viewModel.openGetReports()
            } catch (e: IllegalArgumentException) {
                Timber.d("Navigation failed:%s", e.message)
            }
        }

        binding.startBtn.setOnClickListener {
            if (viewModel.isUserLoggedIn()) {
                viewModel.trackTapFollowedCars()
                navViewModel.followedCarsFromHome()
            } else
                viewModel.signIn()
        }

        binding.endBtn.setOnClickListener {
            if (viewModel.isUserLoggedIn()) {
                viewModel.trackTapSavedSearches()
                navViewModel.setTabPosition(2)
                navViewModel.savedSearchesFromHome()
            } else
                viewModel.signUp()
        }
    }
}
