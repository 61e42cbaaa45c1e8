/*
 * Implements FollowNav for the followed-vehicles screens. It uses the inherited NavController
 * reference for moves within the graph, and the activity reference for phone calls, lead forms and
 * bottom sheets. Methods return without effect when the activity reference is empty. Vehicle
 * details are reached through a different generated action, depending on whether the full list or
 * the main followed screen is current.
 */
package com.dranonia.consumer.navigation

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.view.activity.MessageFormActivity
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.followedvehicles.main.FollowedVehiclesMainFragmentDirections
import com.dranonia.consumer.followedvehicles.seeall.FollowedVehiclesFragmentDirections
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.util.extensions.callPhoneNumber
import com.dranonia.consumer.vdp.VehicleEntity

class FollowedVehiclesNavigator(navController: NavController? = null,
                                activity: FragmentActivity? = null) : UCLAppNavigator(navController,
    activity), FollowNav {

  override fun navigateToSeeAll() {
    if (activityWeakReference.get() != null) {
      navControllerWeakReference.get()?.navigate(R.id.action_followed_main_to_list_view)
    }
  }

  override fun openDealerPhone(vehicle: VehicleEntity) {
    if (activityWeakReference.get() != null) {
      activityWeakReference.get()!!.callPhoneNumber(vehicle.dealerListing!!)
    }
  }

  override fun openCheckAvailability(listingId: String, vin: String,
      leadSource: LeadSource, openRepeatLeadForm: Boolean) {
    if (activityWeakReference.get() != null) {
      // A repeat lead opens the bottom sheet, which is given the FOLLOWED_CARS source name.
      // Otherwise the message form activity is started with the caller's leadSource name and the
      // VIN.
      if (openRepeatLeadForm) {
        val bottomSheet = RepeatLeadBottomSheet.newInstance(listingId, LeadSource.FOLLOWED_CARS.name, null)
        bottomSheet.show(
            (activity.get() as FragmentActivity).supportFragmentManager,
            "RepeatLeadBottomSheet"
        )
      } else {
        activityWeakReference.get()?.let {
          val intent = MessageFormActivity.getLaunchingIntent(activityWeakReference.get() as Context?,
              listingId, leadSource.name, vin, null)
          it.startActivity(intent)
        }
      }
    }
  }

  /**
   * This destination id is compared against the current destination when choosing which details
   * action to use.
   */
  companion object {
    @JvmField
    val FOLLOWING_SEE_ALL_FRAGMENT_ID = R.id.followed_vehicle_list
  }

  override fun loadVehicleDetailsPage(listingId: String, vin: String, targetedPlacementAttr: TargetedPlacementAttr?, photoPosition: Int) {
    // Picks the action that matches the current destination. On followed_vehicle_list, the list's
    // action is used; any other destination, including the case with no controller, uses the main
    // screen's action. Both actions receive only the listing id and the VIN.
    val action = if (navControllerWeakReference.get()?.currentDestination?.id ==
        FOLLOWING_SEE_ALL_FRAGMENT_ID) {
      FollowedVehiclesFragmentDirections.actionFollowedVehicleListToVehicleDetailsPage(
          listingId, vin)
    } else {
      FollowedVehiclesMainFragmentDirections.actionFollowingScreenToVehicleDetailsPage(
          listingId, vin)
    }
    navControllerWeakReference.get()?.navigate(action)
  }

}
