/*
 * Drives the "more" menu screen. Each menu row forwards its click to a MoreViewModel, and that
 * view model moves between screens through a MoreNavigator. initializeInjections sets the view
 * model and navigator, so it must run before onViewCreated and onResume read the lateinit view
 * model. While resumed, the fragment watches login status to show or hide the account rows, and
 * watches the stored notification preference to decide whether to show the push opt-in dialog.
 * onPause drops those subscriptions, and the next resume subscribes again.
 */
package com.dranonia.consumer.more.view.fragment

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentMoreBinding
import com.dranonia.consumer.foxtap.OptInPushNotificationFragment
import com.dranonia.consumer.more.view.navigation.MoreNavigator
import com.dranonia.consumer.more.viewmodel.MoreViewModel
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.util.extensions.getAppVersionName
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class MoreFragment : BaseFragment<FragmentMoreBinding>(FragmentMoreBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var miscPreference: MiscPreference

    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: MoreViewModel

    private var navigator: MoreNavigator? = null

    private val notificationManager: NotificationManager by lazy {
        // Lazy, so the system service is fetched only on first use, inside the notification
        // subscription, while the fragment is attached to its activity.
        requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun initializeInjections() {
        super.initializeInjections()
        val activityComponent = UclApplication.activityComponent(activity!!)
        activityComponent.inject(this)

        // Scoped to the activity rather than the fragment, so this MoreViewModel instance is
        // shared with other fragments of the same activity and outlives this fragment's view.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MoreViewModel::class.java)
        navigator = MoreNavigator(findNavController(), activity)
        // The view model receives the navigator here so its click handlers can change screens.
        viewModel.setNavigator(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.signInItem.setOnClickListener { viewModel.handleSignInClick() }
        binding.signUpItem.setOnClickListener { viewModel.handleSignUpClick() }
        binding.runReportItem.setOnClickListener { viewModel.handleRunReportsClick() }
        binding.reportsItem.setOnClickListener { viewModel.handleVehicleReportsClick() }
        binding.myDranoniaItem.setOnClickListener { handleMyDranoniaItemClick() }
        binding.aboutItem.setOnClickListener { viewModel.handleAboutClick() }
        binding.privacyItem.setOnClickListener { viewModel.handlePrivacyClick() }
        binding.feedbackItem.setOnClickListener { viewModel.handleFeedbackClick() }
        binding.profileItem.setOnClickListener { viewModel.handleProfileClick() }
        binding.optimizelyItem.setOnClickListener(::onOptimizelyClick)
        binding.versionItem.text = getString(R.string.label_version, requireActivity().getAppVersionName())
    }

    private fun onOptimizelyClick(view: View) {
        viewModel.handleOptimizelyClick()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackLoginState()
        binding.myDranoniaItem
            .setCompoundDrawablesWithIntrinsicBounds(viewModel.myDranoniaIcon, 0, 0, 0)

        // A true emission hides sign-in and sign-up, shows the profile row, titles reports as the
        // user's own, and loads the profile to greet by username. A false emission reverses the
        // visibility and shows sample reports.
        compositeDisposable.add(viewModel.loggedInStatus
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoggedIn ->
                binding.signInItem.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
                binding.signUpItem.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
                binding.profileItem.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
                binding.reportsItem.text =
                    getString(if (isLoggedIn) R.string.title_my_reports else R.string.title_sample_reports)
                if (isLoggedIn) {
                    viewModel.init()
                    // Added to the same composite so onPause also cancels it. Every true emission
                    // calls init again and adds one more profile subscription.
                    compositeDisposable.add(viewModel.getProfile()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { profile ->
                            binding.profileItem.text =
                                getString(R.string.label_hi_username, profile.username)
                        })
                }
            })

        // The dialog appears only if system notifications are disabled, the user is logged in and
        // the stored value is exactly false. A true or null value skips it.
        compositeDisposable.add(miscPreference.getNotificationGrantStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isOptInRejected ->
                if (!notificationManager.areNotificationsEnabled()) {
                    if (viewModel.isLoggedIn() && isOptInRejected == false) {
                        OptInPushNotificationFragment.currentView = "MoreFragment"
                        navigator?.showOptinPushNotificationDialogFragment()
                    }
                }
            })
    }

    /**
     * Tracking runs first, so the click is recorded whether the external app opens or the fallback
     * runs.
     */
    private fun handleMyDranoniaItemClick() {
        viewModel.trackMyDranoniaClick()
        // Any exception from the launch, not only a missing app, sends the click to the view model
        // instead.
        try {
            startDranoniaCarCareIntent()
        } catch (e: Exception) {
            // The companion app could not be launched; let the view model handle it instead
            viewModel.handleMyDranoniaClick()
        }
    }

    private fun startDranoniaCarCareIntent() {
        // An explicit component targets one fixed package and activity class. startActivity throws
        // ActivityNotFoundException when no such activity is installed, and
        // handleMyDranoniaItemClick catches it.
        val intent =
            Intent().apply {
                component =
                    ComponentName("com.dranonia.mycarfax", "com.dranonia.mycarfax.MainActivity")
            }
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose, so the same CompositeDisposable still accepts the
        // subscriptions added on the next onResume.
        compositeDisposable.clear()
    }

    companion object {
        fun newInstance(): MoreFragment = MoreFragment()
    }
}
