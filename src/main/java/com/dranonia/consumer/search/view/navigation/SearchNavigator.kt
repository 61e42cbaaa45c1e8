/*
 * Opens the screens reachable from search results: filters, vehicle details, sign-up for saving a
 * search or following a car, a dealer call, and the message or repeat-lead form. It also returns
 * the filter result to the screen that asked for it. Every method except loadVehicleDetailsPage
 * first reads activity.get() and does nothing when that is null. Nullable arguments are mostly
 * forced with !!, so callers must pass non-null values on the branches that use them.
 */
package com.dranonia.consumer.search.view.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.view.activity.MessageFormActivity
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.filter.view.activity.FilterActivity
import com.dranonia.consumer.foxtap.OnboardingActivity
import com.dranonia.consumer.navigation.UCLAppNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.util.extensions.callPhoneNumber
import com.dranonia.consumer.vdp.VehicleDetailsActivity
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen
import com.dranonia.consumer.viewmodel.SearchParams

class SearchNavigator(navController: NavController, activity: FragmentActivity) : UCLAppNavigator(navController = navController, activity = activity) {

  fun showFilters(searchParams: SearchParams?, requestCode: Int, startedFromActivity: Boolean) {
    if (activity.get() != null) {
      // Launching from the nav host's primary navigation fragment lets that fragment receive the
      // result under requestCode; with no primary fragment, nothing is launched.
      if (!startedFromActivity) {
        val navHost = activity.get()!!.supportFragmentManager.findFragmentById(R.id.navContainer)
        navHost!!.childFragmentManager.let {
          it.primaryNavigationFragment?.startActivityForResult(FilterActivity.newIntent(activity.get()!!, searchParams!!), requestCode)
        }
      } else {
        // Here the activity itself receives the result; searchParams must be non-null on both
        // branches.
        activity.get()!!.startActivityForResult(FilterActivity.newIntent(activity.get()!!, searchParams!!), requestCode)
      }
    }
  }

  /**
   * Closes the filter screen and hands the chosen criteria back to the screen that opened it,
   * under the given key.
   */
  fun finishFilterActivityWithResult(key: String, searchParams: SearchParams?, resultCode: Int) {
    activity.get()?.let {
      // setResult comes before finish so the result is delivered to the caller.
      it.setResult(resultCode, android.content.Intent().putExtra(key, searchParams))
      it.finish()
    }
  }

  fun openVehicleDetails(
    vehicleID: String?,
    vehicleVIN: String?,
    photoPosition: Int,
    icrBranchUrl: String? = null
  ) {
    if (activity.get() != null) {
      // A null vehicleID or vehicleVIN throws before anything is launched.
      val launchingIntent = VehicleDetailsActivity.getVehicleDetailsLaunchingIntent(
        activity.get()!!,
        vehicleID!!,
        vehicleVIN!!,
        true,
        null,
        photoPosition,
        icrBranchUrl
      )
      activity.get()!!.startActivity(launchingIntent)
      // The transition must follow startActivity to apply to this launch: the new screen slides up
      // while the current one stays.
      activity.get()!!.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
    }
  }

  fun openCreateAccountForSaveSearch(search: SearchParams?, source: TapTracking.Source?) {
    if (activity.get() != null) {
      // Both sign-up launches open on the SIGN_UP screen and throw if the search, vehicle or
      // source is null.
      activity.get()!!.startActivity(
        OnboardingActivity.getSaveLaunchingIntent(
          activity.get() as Context,
          OnboardingStartupScreen.SIGN_UP,
          search!!,
          source!!
        )
      )
    }
  }

  fun openCreateAccountForFollowCar(vehicle: VehicleEntity?, source: TapTracking.Source?) {
    if (activity.get() != null) {
      activity.get()!!.startActivity(
        OnboardingActivity.getFollowLaunchingIntent(
          activity.get() as Context,
          OnboardingStartupScreen.SIGN_UP,
          vehicle!!,
          true,
          source!!
        )
      )
    }
  }

  fun callDealerOrSuggestEmail(vehicle: VehicleEntity?) {
    if (activity.get() != null) {
      // Throws if the vehicle or its dealerListing is null; only the dealer listing is handed to
      // callPhoneNumber.
      val dealerListing = vehicle?.dealerListing!!
      activity.get()!!.callPhoneNumber(dealerListing)
    }
  }

  fun openMessageForm(listingId: String?, vin: String?, openRepeatLeadForm: Boolean = false) {
    if (activity.get() != null) {
      // Only the repeat branch forces listingId non-null; the form branch passes listingId and vin
      // as they are. Both tag the lead with the SRP_SEARCH_RESULTS source name.
      if (openRepeatLeadForm) {
        val repeatLeadBottomSheet = RepeatLeadBottomSheet.newInstance(listingId!!, LeadSource.SRP_SEARCH_RESULTS.name)
        // The tag lets the fragment manager find this sheet by name.
        repeatLeadBottomSheet.show(activity.get()!!.supportFragmentManager, "RepeatLeadBottomSheet")
      } else {
        activity.get()!!.startActivity(
          MessageFormActivity.getLaunchingIntent(activity.get() as Context, listingId, LeadSource.SRP_SEARCH_RESULTS.name, vin, null)
        )
      }
    }
  }

  override fun loadVehicleDetailsPage(
    listingId: String,
    vin: String,
    targetedPlacementAttr: TargetedPlacementAttr?,
    photoPosition: Int
  ) {
    TODO("Not yet implemented")
  }
}
