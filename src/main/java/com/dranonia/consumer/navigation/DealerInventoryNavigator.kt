/*
 * Performs dealer-inventory actions against the held activity: map directions, phone calls,
 * opening vehicle details, starting sign-up to follow a car, and showing the CPO info dialog. Each
 * method reads the activity reference and does nothing when it is empty. Nullable parameters are
 * asserted non-null, so callers must supply them whenever the activity exists.
 */
package com.dranonia.consumer.navigation

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.dranonia.consumer.R
import com.dranonia.consumer.foxtap.OnboardingActivity
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.util.extensions.callPhoneNumber
import com.dranonia.consumer.util.extensions.showDealerLocation
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleDetailsActivity
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.vdp.dealerinventory.DealerCpoInfoDialogFragment
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen

class DealerInventoryNavigator(activity: FragmentActivity? = null) : Navigator(activity) {

  fun displayDirections(dealer: DealerListing?) {
    activity.get()?.let {
      showDealerLocation(it, dealer!!)
    }
  }

  fun callPhone(listing: DealerListing) {
    if (activity.get() != null) {
      (activity.get() as Activity).callPhoneNumber(listing)
    }
  }

  /**
   * Starts the vehicle details screen with the false flag and a null argument. It then overrides
   * the transition so the new screen slides up while this one stays in place. The override must
   * follow startActivity for it to apply to that launch.
   */
  fun openVehicleDetails(vehicleID: String?, vehicleVIN: String?, photoPosition: Int?) {
    if (activity.get() != null) {
      (activity.get() as FragmentActivity)
          .startActivity(
              VehicleDetailsActivity.getVehicleDetailsLaunchingIntent(activity.get() as Context,
                  vehicleID!!, vehicleVIN!!, false, null, photoPosition!!)
          )
      (activity.get() as FragmentActivity).overridePendingTransition(R.anim.slide_in_up,
          R.anim.stay)
    }
  }

  /**
   * Opens onboarding on the sign-up screen, carrying the vehicle and the tracking source.
   */
  fun openCreateAccountForFollowCar(vehicle: VehicleEntity?, source: TapTracking.Source?) {
    if (activity.get() != null) {
      (activity.get() as FragmentActivity)
          .startActivity(
              OnboardingActivity.getFollowLaunchingIntent(activity.get(),
                  OnboardingStartupScreen.SIGN_UP, vehicle!!, true, source!!)
          )
    }
  }

  /**
   * Show dialog with information about CPO car type
   *
   * @see DealerCpoInfoDialogFragment
   */
  fun showCpoInfoDialogFragment() {
    val dialog = DealerCpoInfoDialogFragment()
    activity.get()?.let {
      dialog.show(it.supportFragmentManager, "dialog")
    }
  }

}
