/*
 * Hosts the filter screens in a navigation host, seeded with SearchParams from the launch intent
 * or, after recreation, from saved state. onCreate must get the view model and submit the search
 * before setUpNavigation runs. setUpNavigation gives the view model a NavigationCallback and an
 * ActivityHelper bound to this activity. Back and up presses first reach the visible fragment
 * through FilterScreenListener. On save, the view model's current params are stored under the same
 * key that onCreate reads.
 */
package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dranonia.consumer.navigation.ActivityHelper
import com.dranonia.consumer.navigation.NavigationCallback
import com.dranonia.consumer.viewmodel.FilterViewModel
import com.dranonia.consumer.viewmodel.SearchParams

class FilterActivity : BaseActivity() {
  private lateinit var filterViewModel: FilterViewModel
  private var searchParams: SearchParams? = null
  private lateinit var navController: NavController

  companion object IntentFactory {
    fun createIntent(context: Context, searchParams: SearchParams): Intent {
      val intent = Intent(context, FilterActivity::class.java)
      intent.putExtra("search_params", searchParams)
      // If a FilterActivity is already in the task, activities above it are finished and that
      // instance is reused rather than a second one being created.
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

      return intent
    }
  }

  // Lets the screen currently shown in the nav host react before the activity goes back.
  private fun notifyNavHostFragment() {
    val navFragment = supportFragmentManager.findFragmentById(R.id.nav_host)
    // Takes the first child of the nav host, and throws if the host is missing or holds no
    // fragment yet.
    val filterFragment = navFragment!!.childFragmentManager.fragments[0]

    if (filterFragment is FilterScreenListener) {
      filterFragment.onFilterBackPressed()
    }
  }

  private fun setUpNavigation() {
    // Nav controller of the nav host, hooked up to the action bar.
    navController = androidx.navigation.b_2.a(this, R.id.nav_host)
    androidx.navigation.c0.d_2.c(this, navController)

    filterViewModel.setNavigationCallback(NavigationCallback(navController, this))
    filterViewModel.uiFilterEvents(ActivityHelper(this))
  }

  override fun handleNavigateUp() {
    notifyNavHostFragment()

    if (!navController.t()) {
      super.onBackPressed()
    }
  }

  override fun onBackPressed() {
    notifyNavHostFragment()

    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_filter)

    // The cast is to a non-null type, so a launch without search_params throws here.
    searchParams = intent?.extras?.get("search_params") as SearchParams

    filterViewModel = ViewModelProvider(this, getViewModelFactory()).get(FilterViewModel::class.java)

    // Saved state wins over the intent, so params changed before recreation come back from what
    // onSaveInstanceState stored.
    if (savedInstanceState != null) {
      searchParams = savedInstanceState.getSerializable("search_params") as SearchParams
    }

    // The view model needs its search before setUpNavigation wires its callbacks.
    filterViewModel.submitSearch(searchParams!!)

    setUpNavigation()

    navController.a(object : NavController.OnDestinationChangedListener {
      override fun onDestinationChanged(
          controller: NavController, destination: NavDestination,
          arguments: Bundle?
      ) {
        if (destination.i() == R.id.filter_option) {
          supportActionBar?.s(true)
        }
      }
    })
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putSerializable("search_params", filterViewModel.currentSearchParams())
    super.onSaveInstanceState(outState)
  }
}
