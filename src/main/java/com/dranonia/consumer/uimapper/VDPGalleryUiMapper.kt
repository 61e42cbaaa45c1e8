/*
 * Builds the gallery state: image count, medium and large URL lists, the followed and sold flags,
 * and the dealer phone number. Images are copied only when the large list is non-empty. The count
 * comes from the large list and the small URLs from the medium list, so the two lists can differ
 * in length. Backfill vehicles get an empty phone number instead of a formatted dealer one.
 */
package com.dranonia.consumer.uimapper

import com.dranonia.consumer.uimodel.UiGalleryState
import com.dranonia.consumer.util.extensions.formatPhoneNumber
import com.dranonia.consumer.util.getPhoneNumber
import com.dranonia.consumer.vdp.VehicleEntity
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import javax.inject.Inject

class VDPGalleryUiMapper @Inject constructor() : Function<VehicleEntity, UiGalleryState> {

  override fun apply(vehicleEntity: VehicleEntity): UiGalleryState {
    val state = UiGalleryState()

    vehicleEntity.imageCount
    if (vehicleEntity.images != null && vehicleEntity.images!!.large.isNotEmpty()) {
      state.galleryImageCount = vehicleEntity.images!!.large.size
      state.imageUrlsSmall.addAll(vehicleEntity.images!!.medium)
      state.imageUrlsLarge.addAll(vehicleEntity.images!!.large)
    }

    // Vehicle Actionability
    state.followed = vehicleEntity.followed
    state.isSold = vehicleEntity.isSold

    // Dealer number
    val phoneNumber = if (vehicleEntity.backfill) ""
    else {
      val dealerListing = vehicleEntity.dealerListing
      val dealerPhoneNumber =
        if (null != dealerListing)
          getPhoneNumber(dealerListing)
        else null

      formatPhoneNumber(dealerPhoneNumber, Locale.US)
    }

    state.phoneNumber = phoneNumber

    return state
  }
}
