package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.dranonia.consumer.databinding.ActivitySearchBinding
import com.dranonia.consumer.navigation.AppSearchNavigator
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.search.view.navigation.SearchNavigator
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.util.extensions.DEEP_LINK_LISTING_ID
import com.dranonia.consumer.util.extensions.DEEP_LINK_VIN
import com.dranonia.consumer.viewmodel.NavViewModel
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.Defines
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONObject
import timber.log.Timber

/**
 * The app's main screen and launcher: the main navigation graph (home, search, the results, the
 * followed vehicles and more) in its navigation host, with a tab for each of the four in the
 * bottom navigation.
 */
class NewSearchActivity : ViewBindingActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate) {

    @Inject
    lateinit var miscPreference: MiscPreference

    @Inject
    lateinit var accountStorage: UserAccountStorage

    @Inject
    @field:Named("IoScheduler")
    lateinit var bgScheduler: Scheduler

    @Inject
    @field:Named("UiScheduler")
    lateinit var uiScheduler: Scheduler

    @Inject
    lateinit var branchSRPObserver: BranchSRPObserver

    @Inject
    @JvmField
    var branchSessionBuilder: Branch.InitSessionBuilder? = null

    private lateinit var navController: NavController
    private lateinit var navViewModel: NavViewModel
    private val compositeDisposable = CompositeDisposable()

    /** This activity's own launcher; the opt-in dialog it hosts launches it. */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UclApplication.activityComponent(this).inject(this)

        // The opt-in screen asks for the notification permission through this launcher.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                miscPreference.setNotificationDenialStatus(true)
            }
        }

        // After a recreation the fragment manager has already restored the host.
        val navHost = supportFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment?
            ?: NavHostFragment.create(R.navigation.main_navigation).also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.navContainer, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = navHost.navController
        binding.bottomNavigation.setupWithNavController(navController)

        // The search screens share the activity's search view model and navigate through it.
        ViewModelProvider(this, viewModelFactory)[InitialSearchViewModel::class.java].apply {
            setAppNavigator(AppSearchNavigator(navController, this@NewSearchActivity))
            searchNavigator = SearchNavigator(navController, this@NewSearchActivity)
        }
        navViewModel = ViewModelProvider(this, viewModelFactory)[NavViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // Branch's session reads the link the activity was opened with, if any.
        branchSessionBuilder?.withCallback(::onBranchSession)?.withData(intent?.data)?.init()
        // The home screen's buttons lead to the other tabs.
        compositeDisposable.add(
            navViewModel.observeDestinations()
                .observeOn(uiScheduler)
                .subscribe { openTab(it) }
        )
    }

    /** A link that reaches the running launcher starts a new Branch session. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
        branchSessionBuilder?.withCallback(::onBranchSession)?.withData(intent.data)?.reInit()
    }

    /** A vehicle link opens the vehicle's details; a search link hands its search to the search screens. */
    private fun onBranchSession(params: JSONObject?, error: BranchError?) {
        if (error != null || params == null || !params.optBoolean("+clicked_branch_link")) {
            error?.let { Timber.d("Branch session: %s", it.message) }
            return
        }
        UclApplication.isFacebookDeepLink = params.optString("~channel").equals("facebook", ignoreCase = true)
        val listingId = params.optString(DEEP_LINK_LISTING_ID)
        if (listingId.isNotEmpty()) {
            AppSearchNavigator(navController, this)
                .navigateToVehicleDetailsPageViaBranch(navController, params.optString(DEEP_LINK_VIN).ifEmpty { listingId })
        } else if (params.has("make")) {
            UclApplication.isSRPDeepLink = true
            branchSRPObserver.post(BranchSRPResponse.BranchSearchMetadata(
                make = params.optString("make"), model = params.optString("model"), zipCode = params.optString("zipCode"),
                radius = params.optInt("radius", 50), bodytypes = params.optString("bodytypes").ifEmpty { null },
                certified = params.optBoolean("certified")))
        }
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    /** The home screen sets the search screen's tab before it asks for the search. */
    private fun openTab(destination: NavViewModel.Destination) {
        binding.bottomNavigation.selectedItemId = when (destination) {
            NavViewModel.Destination.SEARCH, NavViewModel.Destination.SAVED_SEARCHES -> R.id.search_screen
            NavViewModel.Destination.FOLLOWED -> R.id.following_screen
        }
        // The search tab comes back on its last screen; the saved searches are on the search screen.
        if (destination == NavViewModel.Destination.SAVED_SEARCHES) navController.popBackStack(R.id.search_screen, false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After TheBaseActivity's up indicator: the tabs' screens show none, the others go up.
        setupActionBarWithNavController(navController, AppBarConfiguration(binding.bottomNavigation.menu))
    }

    override fun onHomeButtonClicked() {
        if (!navController.navigateUp()) {
            super.onHomeButtonClicked()
        }
    }

    companion object {
        /** The lead submission A/A test's tracking key and value, added to every tracked state. */
        var leadSubmissionAATestTag: Pair<String, String>? = null

        fun getLaunchingIntent(context: Context) = Intent(context, NewSearchActivity::class.java)
    }
}
