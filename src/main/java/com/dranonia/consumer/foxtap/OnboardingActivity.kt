/*
 * Runs the sign-in and sign-up onboarding navigation graph, and turns it into a modal flow that
 * follows a vehicle or saves a search after sign-in when the launching intent carries one.
 * onCreate reads the extras that the companion factories write, picks a conversion ViewModel, sets
 * the graph's start destination and gives navigators to both ViewModels. onResume subscribes to
 * the onboarding ViewModel's completion and back-button streams, and onPause clears them, so they
 * are live only while the activity is resumed. Up and back presses share one order of checks:
 * conversion flows finish, a raised back flag leads to login, and otherwise back works as usual.
 */
package com.dranonia.consumer.foxtap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.ActivityOnboardingBinding
import com.dranonia.consumer.foxtap.conversion.ConversionType
import com.dranonia.consumer.foxtap.conversion.ConvertFollowToAccountViewModel
import com.dranonia.consumer.foxtap.conversion.ConvertSearchToAccountViewModel
import com.dranonia.consumer.foxtap.conversion.ConvertToAccountViewModel
import com.dranonia.consumer.navigation.OnboardingNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.SaveSearchContext
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import kotlin.jvm.JvmStatic

class OnboardingActivity : ViewBindingActivity<ActivityOnboardingBinding>(
    ActivityOnboardingBinding::inflate
) {

    private lateinit var viewModel: OnboardingViewModel

    private lateinit var startupScreen: OnboardingStartupScreen
    /**
     * Stays null outside conversion flows. Inside them it holds the follow or the search subclass,
     * and the casts below rely on that.
     */
    private var convertToAccountViewModel: ConvertToAccountViewModel? = null

    /**
     * Holds only the onResume subscriptions. onPause calls clear rather than dispose, so the same
     * container can take new subscriptions on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    // when set, going back returns to the login screen instead
    private var isBackPressedDisabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without this extra throws at the `!!`. valueOf throws for any string that is
        // not an enum constant name, which is why every factory writes `startupScreen.name`.
        val startupScreenAsString = intent.getStringExtra(STARTUP_SCREEN)!!
        startupScreen = OnboardingStartupScreen.valueOf(startupScreenAsString)

        val vehicleNameFromNotification = intent.getStringExtra(VEHICLE_NAME)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OnboardingViewModel::class.java)

        // sets the status bar color
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_primary)

        // `as VehicleEntity?` gives null when the extra is absent but throws if a different type
        // is stored; the `as?` casts below give null instead.
        val vehicleToFollow = intent.getSerializableExtra(VEHICLE_ENTITY) as VehicleEntity?
        val searchParamsToSave = intent.getSerializableExtra(EXTRA_SEARCH_TO_SAVE) as SearchParams?
        val isFromSrp = intent.getBooleanExtra(FROM_SRP, true)
        val incomingContext = intent.getSerializableExtra(EXTRA_INCOMING_CONTEXT) as? TapTracking.Source
        val targetedPlacementVehicle = intent.getSerializableExtra(EXTRA_TARGETED_PLACEMENT) as? TargetedPlacementAttr
        
        viewModel.incomingContext = incomingContext

        // When both a vehicle and search params are present, the follow branch wins because it is
        // tested first.
        when {
            (vehicleToFollow == null && searchParamsToSave == null) -> {
                // onboarding will not be part of conversion flows
                supportActionBar?.setTitle("")
            }
            else -> {
                // onboarding will be conversion flow
                viewModel.isConversionOnBoarding = true
                binding.foxtapAppbarToolbar.toolbarIconDranoNia.visibility = View.GONE

                when {
                    // onboarding is follow car functionality
                    vehicleToFollow != null -> {
                        supportActionBar?.setTitle("Follow Car")
                        convertToAccountViewModel = ViewModelProvider(this, viewModelFactory).get(
                            ConvertFollowToAccountViewModel::class.java
                        )
                        (convertToAccountViewModel as ConvertFollowToAccountViewModel).setVehicle(vehicleToFollow)
                        convertToAccountViewModel?.conversionType = ConversionType.ConversionFollow
                        convertToAccountViewModel?.trackingContext = incomingContext
                        (convertToAccountViewModel as ConvertFollowToAccountViewModel)
                            .targetedPlacement = targetedPlacementVehicle
                    }
                    // onboarding is save search functionality
                    searchParamsToSave != null -> {
                        supportActionBar?.setTitle("Save Search")
                        convertToAccountViewModel = ViewModelProvider(
                            this,
                            viewModelFactory
                        ).get(ConvertSearchToAccountViewModel::class.java)
                        (convertToAccountViewModel as ConvertSearchToAccountViewModel).setSearchParams(searchParamsToSave)
                        convertToAccountViewModel?.conversionType =
                            ConversionType.ConversionSavedSearch
                        convertToAccountViewModel?.trackingContext = SaveSearchContext.OnboardingSaveSearches
                    }
                }

                // The else branch means at least one of the two extras was non-null, so one inner
                // branch ran and this copies a set conversion type.
                viewModel.conversionType = convertToAccountViewModel?.conversionType
            }
        }

        // The graph is set in code, so it is set on every creation: after a recreation the
        // controller restores its saved back stack, and the retained ViewModels get navigators
        // bound to this activity instance.
        setupOnBoardingNavigationStartDestination(startupScreen)
        // init runs only on first creation, so rotation does not re-run it. The ViewModel keeps
        // the state it already has.
        if (savedInstanceState == null) {
            viewModel.init(startupScreen, vehicleNameFromNotification)
        }

        // The label matches what the home button does in onOptionsItemSelected: it closes
        // conversion flows and navigates up otherwise.
        val contentDescription = getString(
            when {
                viewModel.isConversionOnBoarding -> R.string.close_button_content_description
                else -> R.string.btn_navigate_up
            })

        supportActionBar?.setHomeActionContentDescription(contentDescription)

        val accessibilityService =
            (getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?)

        // Read once per creation, so an accessibility change made while the activity is alive is
        // seen only after it is recreated.
        viewModel.isAccessibilityEnabled = accessibilityService?.isEnabled ?: false
    }

    override fun onResume() {
        super.onResume()

        // in conversion flows, complete the follow/save search action once sign-in succeeds
        if (viewModel.isConversionOnBoarding) {
            // Subscribing in onResume and clearing in onPause keeps one subscription per resume,
            // so completion is not handled twice.
            compositeDisposable.add(viewModel.observeOnBoardingComplete()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    Timber.d("FoxTapOnBoarding: SignIn Success. Starting follow/save search task")
                    convertToAccountViewModel?.apply {
                        // Copies only the value, so the tracking object set in onCreate is kept.
                        // The safe calls skip the copy when either context is null.
                        trackingContext?.value = viewModel.incomingContext?.value
                        completeActionAfterSignIn(it)
                    } ?: finish()
                })
        }

        // Each emission overwrites the flag that onBackPressed and the up button read.
        compositeDisposable.add(
            viewModel
                .observeBackButtonRelay()
                .subscribeOn(Schedulers.io())
                .subscribe { this.isBackPressedDisabled = it })
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    private fun setupOnBoardingNavigationStartDestination(startupScreen: OnboardingStartupScreen) {
        // Throws if the fragment in topZone is not a NavHostFragment, so the layout must host one
        // there.
        val host = supportFragmentManager.findFragmentById(binding.topZone.id) as NavHostFragment

        val graph = host.navController.navInflater.inflate(R.navigation.onboarding_navigation)

        // Exhaustive over the two enum values, so adding a startup screen fails to compile until
        // it gets a destination here.
        val nextFragmentId = when (startupScreen) {
            OnboardingStartupScreen.SIGN_IN -> R.id.loginFragment
            OnboardingStartupScreen.SIGN_UP -> R.id.signUpFragment
        }

        graph.setStartDestination(nextFragmentId)
        // Setting the graph opens the start destination. When a saved back stack exists, the
        // controller restores it instead.
        host.navController.graph = graph

        viewModel.setNavigator(OnboardingNavigator(
            this@OnboardingActivity,
            host.navController,
            R.id.topZone,
            R.id.conversionLayout
        ))

        if (viewModel.isConversionOnBoarding) {
            supportActionBar?.setDisplayShowTitleEnabled(true)
            // Gets its own navigator instance, built on the same controller and containers as the
            // onboarding ViewModel's.
            convertToAccountViewModel?.navigator = OnboardingNavigator(
                this@OnboardingActivity,
                host.navController,
                R.id.topZone,
                R.id.conversionLayout
            )
        } else {
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun handleUnauthorizedEvent() {
        // no-op: unauthorized events are ignored during onboarding
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action-bar up button, which works like back here but hides the
        // keyboard first.
        if (item.itemId == android.R.id.home) {
            // hide the keyboard if the nav up button is clicked
            viewModel.hideKeyboard()

            when {
                viewModel.isConversionOnBoarding -> finish()
                isBackPressedDisabled -> navigateToLogin()
                else -> onBackPressed()
            }

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Order matters: a conversion flow always finishes, even if the back flag is set.
        when {
            viewModel.isConversionOnBoarding -> finish()
            isBackPressedDisabled -> navigateToLogin()
            else -> super.onBackPressed()
        }
    }

    private fun navigateToLogin() {
        // Resets the flag first so the next back press behaves normally unless the relay raises it
        // again.
        isBackPressedDisabled = false
        viewModel.fromResetPasswordSuccessfulFragmentToLoginEmailFragment()
    }

    /**
     * Conversion flows count as modal, which matches the close label and finish on back.
     */
    override fun isModalActivity(): Boolean {
        return viewModel.isConversionOnBoarding
    }

    @Suppress("SameParameterValue")
    companion object {

        // onboarding scenarios
        const val STARTUP_SCREEN = "startup_screen"
        /**
         * Private keys can only be written by the factories below, so callers must launch through
         * them.
         */
        private const val VEHICLE_NAME = "vehicle_name"

        // onboarding conversion tasks
        private const val VEHICLE_ENTITY = "vehicle_entity"
        private const val FROM_SRP = "from_srp"
        const val EXTRA_INCOMING_CONTEXT = "incoming_context"
        const val EXTRA_TARGETED_PLACEMENT = "targeted_placement_vehicle"
        private const val EXTRA_CONVERSION = "conversion"
        private const val EXTRA_SEARCH_TO_SAVE = "search_to_save"

        /**
         * @param source where the Follow tap originated from, see [TapTracking.Source]
         */
        fun getFollowLaunchingIntent(
            context: Context?,
            startupScreen: OnboardingStartupScreen,
            vehicleEntity: VehicleEntity,
            fromSrp: Boolean,
            source: TapTracking.Source,
            targetedPlacementAttr: TargetedPlacementAttr? = null
        ): Intent {
            // Conversion mode comes from the presence of VEHICLE_ENTITY, which onCreate checks to
            // choose the follow flow.
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(STARTUP_SCREEN, startupScreen.name)
                putExtra(VEHICLE_ENTITY, vehicleEntity)
                putExtra(FROM_SRP, fromSrp)
                putExtra(EXTRA_CONVERSION, true)
                putExtra(EXTRA_INCOMING_CONTEXT, source)
                // A null placement is stored as null and comes back as null through the `as?` cast
                // in onCreate.
                putExtra(EXTRA_TARGETED_PLACEMENT, targetedPlacementAttr)
            }
        }

        fun getSaveLaunchingIntent(
            context: Context?,
            startupScreen: OnboardingStartupScreen,
            searchParams: SearchParams,
            source: TapTracking.Source
        ): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(STARTUP_SCREEN, startupScreen.name)
                // Writes neither FROM_SRP nor a targeted placement. onCreate takes the save-search
                // branch and sets its own tracking context.
                putExtra(EXTRA_SEARCH_TO_SAVE, searchParams)
                putExtra(EXTRA_CONVERSION, true)
                putExtra(EXTRA_INCOMING_CONTEXT, source)
            }
        }

        @JvmStatic
        fun getLaunchingIntent(context: Context?, vehicleName: String?): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                // Always starts at sign-in and writes no conversion extras, so the activity runs
                // plain onboarding. vehicleName reaches viewModel.init.
                putExtra(STARTUP_SCREEN, OnboardingStartupScreen.SIGN_IN.name)
                putExtra(VEHICLE_NAME, vehicleName)
            }
        }
    }
}
