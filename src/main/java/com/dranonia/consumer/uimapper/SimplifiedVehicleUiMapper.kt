/*
 * Extends the full vehicle mapping with a one-line detail summary and large images. apply must
 * call super.apply first, because it then reads the inherited uiVehicle, uiDealerInfo and
 * isBackFill state. It returns that same uiVehicle, whose !! requires it to be set by then.
 */
package com.dranonia.consumer.uimapper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import javax.inject.Inject

class SimplifiedVehicleUiMapper @Inject constructor(
  resourceProvider: IResourceProvider
) : VehicleUiMapper(resourceProvider) {

  override fun apply(vehicleEntity: VehicleEntity): UiVehicle {
    super.apply(vehicleEntity)
    val price = if (uiVehicle?.vehiclePrice?.formattedPriceText.isNullOrEmpty()) ""
    else uiVehicle?.vehiclePrice?.formattedPriceText

    val mileage = if (uiVehicle?.vehicleMileage.isNullOrEmpty()) ""
    else uiVehicle?.vehicleMileage

    // Price and mileage fall back to "" so the separators always appear: price P, mileage M and
    // city C give "P | M | C", and backfill listings stop after M.
    val vehicleDetailsText = SpannableStringBuilder()
      .append(price)
      .append(' ')
      .append("|")
      .append(' ')
      .append(mileage)
      .apply {
        if (!isBackFill) {
          this.append(' ')
            .append("|")
            .append(' ')
            .append(uiDealerInfo?.cityState)
        }
      }

    // Only the price is bold, so an empty price gives an empty span, and the inclusive start
    // extends bold to text inserted at position 0.
    vehicleDetailsText.setSpan(
      StyleSpan(Typeface.BOLD), 0, price!!.length,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    uiVehicle?.vehicleDetails = vehicleDetailsText

    // The large images replace uiVehicle.images only when present; otherwise the list set by the
    // parent mapping stays.
    var largeImages: ArrayList<String>? = null
    if (vehicleEntity.images?.large != null) {
      largeImages = vehicleEntity.images?.large?.toCollection(ArrayList())
    }

    if (largeImages != null) {
      uiVehicle?.images = largeImages
    }
    return uiVehicle!!
  }
}
