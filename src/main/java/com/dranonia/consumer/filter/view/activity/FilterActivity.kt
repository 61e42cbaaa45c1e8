/*
 * Hosts the filter screens in a navigation graph and holds the FilterViewModel that those screens
 * share. On creation it reads SearchParams from the launching intent. If there is saved state, the
 * saved params replace the intent's params. It passes the params to the view model and then wires
 * the NavController into the action bar and both navigators. Back and up presses first notify the
 * fragment currently shown: a FilterCanceledListener gets onCanceledFiltering, while
 * FiltersMainFragment closes the activity. On save, the view model's current params are stored
 * under the same key as the intent extra.
 */
package com.dranonia.consumer.filter.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.dranonia.consumer.R
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.ActivityFilterBinding
import com.dranonia.consumer.filter.view.FilterCanceledListener
import com.dranonia.consumer.filter.view.fragment.FiltersMainFragment
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.navigation.AppSearchNavigator
import com.dranonia.consumer.search.view.navigation.SearchNavigator
import com.dranonia.consumer.viewmodel.SearchParams

class FilterActivity : ViewBindingActivity<ActivityFilterBinding>(ActivityFilterBinding::inflate) {

    companion object {
        const val SEARCH_PARAMS = "search_params"
        const val NO_RESULT_FOUND=101

        fun newIntent(
            context: Context,
            searchParams: SearchParams
        ): Intent {
            // CLEAR_TOP together with SINGLE_TOP reuses an existing FilterActivity in the task and
            // clears any activities above it, instead of stacking a new instance.
            return Intent(context, FilterActivity::class.java).apply {
                putExtra(SEARCH_PARAMS, searchParams)
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }

    private var searchParams: SearchParams? = null
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent? = intent

        searchParams = intent?.extras?.get(SEARCH_PARAMS) as SearchParams
        // Fragments fetch FilterViewModel with this activity as the ViewModelStoreOwner, so they
        // all get this same instance.
        filterViewModel = ViewModelProvider(this, viewModelFactory).get(
            FilterViewModel::class.java
        )

        // After recreation, the saved params take the place of the intent's params, so the screen
        // resumes with the values current at save time.
        if (savedInstanceState != null) {
            searchParams =
                savedInstanceState.getSerializable(SEARCH_PARAMS) as SearchParams
        }
        filterViewModel.runFilterParams(searchParams!!)
        // linkUi must run before the listener below, because navController is lateinit and is only
        // assigned inside linkUi.
        linkUi()
        navController.addOnDestinationChangedListener { _, destination, _ ->
            // Show the up button on the filter options screen
            if (destination.id == R.id.filter_option) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun linkUi() {
        navController = this.findNavController(R.id.nav_host)
        NavigationUI.setupActionBarWithNavController(this, navController)

        filterViewModel.setAppNavigator(AppSearchNavigator(navController, this))
        filterViewModel.searchNavigator = SearchNavigator(
                navController,
                this
            )
    }

    override fun onHomeButtonClicked() {
        handleBackNav()
        // navigateUp returns false at the start destination. This calls the superclass back
        // handling directly, so handleBackNav does not run a second time.
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the view model's params rather than the field, so changes made since launch are
        // kept across recreation.
        outState.putSerializable(SEARCH_PARAMS, filterViewModel.currentSearchParams())
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        handleBackNav()
        super.onBackPressed()
    }

    /**
     * The NavHost's first child fragment is the destination on screen. The listener check comes
     * first, so a fragment that is both a listener and FiltersMainFragment is notified and not
     * finished.
     */
    private fun handleBackNav() {
        supportFragmentManager.findFragmentById(R.id.nav_host)
            ?.childFragmentManager!!.fragments[0].apply {
                when (this) {
                    is FilterCanceledListener -> {
                        this.onCanceledFiltering()
                    }
                    is FiltersMainFragment -> {
                        finish()
                    }
                }
            }
    }
}
