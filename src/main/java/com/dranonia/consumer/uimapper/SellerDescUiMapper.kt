/*
 * Builds the seller description from the seller comments, the dealer phone number formatted for
 * Locale.US, and the sold flag. When the vehicle has no dealer listing, formatPhoneNumber receives
 * null.
 */
package com.dranonia.consumer.uimapper

import com.dranonia.consumer.uimodel.UiSellerDescription
import com.dranonia.consumer.util.extensions.formatPhoneNumber
import com.dranonia.consumer.util.getPhoneNumber
import com.dranonia.consumer.vdp.VehicleEntity
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import javax.inject.Inject

class SellerDescUiMapper @Inject constructor() : Function<VehicleEntity, UiSellerDescription> {

  override fun apply(t: VehicleEntity): UiSellerDescription {
    val dealerListing = t.dealerListing
    val phoneNumber =
      if (null != dealerListing) getPhoneNumber(dealerListing) else null

    return UiSellerDescription(
      t.sellerComments, formatPhoneNumber(phoneNumber, Locale.US), t.isSold
    )
  }

}
