/*
 * Declares followed-vehicle actions: opening the full list, calling a vehicle's dealer, and
 * checking availability through a lead form.
 */
package com.dranonia.consumer.navigation

import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.vdp.VehicleEntity

interface FollowNav {

  fun navigateToSeeAll()

  fun openDealerPhone(vehicle: VehicleEntity)

  fun openCheckAvailability(
      listingId: String,
      vin: String,
      leadSource: LeadSource,
      openRepeatLeadForm: Boolean
  )

}
