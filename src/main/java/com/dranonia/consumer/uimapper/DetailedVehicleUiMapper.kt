/*
 * Turns a VehicleEntity into the detailed UiVehicle by first running the base mapper's apply and
 * then filling in the extra display fields on the uiVehicle it leaves behind. The extra fields are
 * payment text, stock, location, specs, the price disclaimer, badge tooltips, snapshots and price
 * arrows. All text comes from resourceProvider, and each private helper turns one part of the
 * entity into a string or list that apply stores. The call order matters because price and mileage
 * are read back from uiVehicle after super.apply has set them.
 */
package com.dranonia.consumer.uimapper

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.dranonia.consumer.R
import com.dranonia.consumer.persistence.db.entity.AccidentHistory
import com.dranonia.consumer.persistence.db.entity.OwnerHistory
import com.dranonia.consumer.persistence.db.entity.OwnerHistoryEntry
import com.dranonia.consumer.persistence.db.entity.PriceArrow
import com.dranonia.consumer.persistence.db.entity.ServiceHistory
import com.dranonia.consumer.persistence.db.entity.Snapshot
import com.dranonia.consumer.persistence.db.entity.VehicleUseHistory
import com.dranonia.consumer.persistence.db.entity.VehicleUserHistoryEntry
import com.dranonia.consumer.uimodel.UiPriceArrow
import com.dranonia.consumer.uimodel.UiSnapshot
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.util.extensions.formatPriceToDisplay
import com.dranonia.consumer.util.extensions.formatPriceWithoutCurrencySymbol
import com.dranonia.consumer.util.extensions.getEncodedArgs
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.vdp.pricehistory.PriceHistory
import com.dranonia.consumer.viewmodel.IResourceProvider
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class DetailedVehicleUiMapper @Inject constructor(
  private val resourceProvider: IResourceProvider
) : VehicleUiMapper(resourceProvider) {

  override fun apply(vehicleEntity: VehicleEntity): UiVehicle {
    // Must run before everything below, because later lines read vehiclePrice and vehicleMileage
    // from uiVehicle and the method returns uiVehicle with a non-null assertion.
    super.apply(vehicleEntity)
    val estimate = vehicleEntity.monthlyPaymentEstimate
    val priceDetails: Array<Any?>? = getEncodedArgs(
      estimate?.monthlyPayment?.roundToInt(),
      estimate?.downPaymentPercent,
      estimate?.termInMonths,
    )
    // When getEncodedArgs yields null, the payment details become an empty string instead of a
    // formatted label.
    uiVehicle?.monthlyPaymentDetails = if (priceDetails != null) {
      resourceProvider.getString(R.string.label_price_details, *priceDetails)
    } else {
      ""
    }
    // Inclusive threshold: a list price of 5000 gives true and 4999 gives false.
    uiVehicle?.isAboveMinPrice = vehicleEntity.listPrice >= 5000
    uiVehicle?.priceMileage = "${uiVehicle?.vehiclePrice?.formattedPriceText} | ${uiVehicle?.vehicleMileage}"
    // TextUtils.isEmpty treats null and "" the same, so both stock fields are null for either
    // input.
    uiVehicle?.stockFormatted = if (TextUtils.isEmpty(vehicleEntity.stockNumber)) {
      null
    } else {
      resourceProvider.getString(R.string.label_stock_number, vehicleEntity.stockNumber)
    }
    uiVehicle?.stock = if (TextUtils.isEmpty(vehicleEntity.stockNumber)) {
      null
    } else {
      vehicleEntity.stockNumber
    }
    uiVehicle?.inventoryUrl = vehicleEntity.dealerListing?.inventoryUrl

    // A list price of 0 is treated as no price and shows the not-available label.
    uiVehicle?.priceAndPayment = if (vehicleEntity.listPrice != 0) {
      formatPriceToDisplay(vehicleEntity.listPrice)
    } else {
      resourceProvider.getString(R.string.label_not_available)
    }
    uiVehicle?.location =
      resourceProvider.getString(
        R.string.label_vehicle_info_location,
        vehicleEntity.dealerListing?.city, vehicleEntity.dealerListing?.state
      )
    uiVehicle?.exteriorColor = getContentValue(vehicleEntity.exteriorColor)
    uiVehicle?.interiorColor = getContentValue(vehicleEntity.interiorColor)
    uiVehicle?.driveType = getContentValue(vehicleEntity.driveType)
    uiVehicle?.transmission = getContentValue(vehicleEntity.transmission)
    uiVehicle?.bodyStyle = getContentValue(vehicleEntity.bodyStyle)
    uiVehicle?.engine = getContentValue(vehicleEntity.engine)
    uiVehicle?.fuel = getContentValue(vehicleEntity.fuel)
    // Falls back only when both values are zero; city 0 with highway 30 still shows "0/30".
    uiVehicle?.mgpCityHwy =
      if (vehicleEntity.mpgCity == 0 && vehicleEntity.mpgHighway == 0) {
        resourceProvider.getString(R.string.label_not_available)
      } else {
        "${vehicleEntity.mpgCity}/${vehicleEntity.mpgHighway}"
      }
    uiVehicle?.vin = getContentValue(vehicleEntity.vin)
    // Uses the same zero check as priceAndPayment but with the call-for-price label, and always
    // ends with the asterisk resource.
    uiVehicle?.priceDisclaimer =
      StringBuilder()
        .append(
          if (vehicleEntity.listPrice != 0) {
            formatPriceToDisplay(vehicleEntity.listPrice)
          } else {
            resourceProvider.getString(R.string.label_call_for_price)
          }
        )
        .append(resourceProvider.getString(R.string.asterisk)).toString()
    // The three checks short-circuit in order, and a null texasDealer counts as not a Texas
    // dealer, so history can still show.
    uiVehicle?.hasRelevantPriceHistory =
      vehicleEntity.priceHistories != null
        && hasRelevantPriceHistory(vehicleEntity.priceHistories)
        && vehicleEntity.dealerListing?.texasDealer != true
    uiVehicle?.hasFeaturesContent =
      !vehicleEntity.topOptions.isNullOrEmpty()
    uiVehicle?.sellerComments = vehicleEntity.sellerComments
    uiVehicle?.snapshots = getUiSnapshots(vehicleEntity.snapshots)
    uiVehicle?.vhrLink = vehicleEntity.icrUrl
    uiVehicle?.stateDisclaimer = vehicleEntity.stateDisclaimer
    uiVehicle?.priceArrows = getUiPriceArrows(vehicleEntity.priceArrows)
    uiVehicle?.onePrice = vehicleEntity.onePrice
    uiVehicle?.accidentsBadgeTooltip = getAccidentsBadgeTooltipText(vehicleEntity.accident)
    uiVehicle?.ownerBadgeTooltip = getOwnerBadgeTooltipText(vehicleEntity.owner)
    uiVehicle?.useTypeBadgeTooltip = getUseTypeBadgeTooltipText(vehicleEntity.vehicleUse)
    uiVehicle?.serviceRecordsBadgeTooltip = getServiceHistoryBadgeTooltipText(vehicleEntity.service)
    // Unlike priceMileage above, this drops whichever of price or mileage is null or empty.
    uiVehicle?.vehicleDetails =
      getVehicleDetailsSpannableString(uiVehicle?.vehiclePrice?.formattedPriceText, uiVehicle?.vehicleMileage)

    // Throws if the base apply left uiVehicle null.
    return uiVehicle!!
  }

  /**
   * Picks one of four shapes. Only mileage gives the mileage, only price gives the price, neither
   * gives an empty builder, and both give e.g. "A | B" for price "A" and mileage "B".
   */
  private fun getVehicleDetailsSpannableString(
    formattedPriceText: String?,
    vehicleMileage: String?
  ): SpannableStringBuilder {
    if (formattedPriceText.isNullOrEmpty() && !vehicleMileage.isNullOrEmpty()) {
      return SpannableStringBuilder()
        .append(vehicleMileage)
    }
    if (!formattedPriceText.isNullOrEmpty() && vehicleMileage.isNullOrEmpty()) {
      return SpannableStringBuilder()
        .append(formattedPriceText)
    }
    if (formattedPriceText.isNullOrEmpty() && vehicleMileage.isNullOrEmpty()) {
      return SpannableStringBuilder()
    }
    return SpannableStringBuilder()
      .append(formattedPriceText)
      .append(' ')
      .append("|")
      .append(' ')
      .append(vehicleMileage)
  }

  /**
   * With a non-empty summary list, each summary is followed by a newline and a bullet, and a
   * leading bullet is added only when there are two or more summaries. With an empty but non-null
   * list, the history text is matched against known labels. In every other case the result is "".
   */
  private fun getAccidentsBadgeTooltipText(vehicleHistory: AccidentHistory?): String {
    val accidentsSummaries = vehicleHistory?.accidentSummaries
    if (accidentsSummaries != null && accidentsSummaries.isNotEmpty()) {
      val bulletPointSymbol: String = resourceProvider.getString(R.string.bullet_point)
      val stringBuilder: StringBuilder = StringBuilder()
      if (accidentsSummaries.size > 1) {
        stringBuilder
          .append(bulletPointSymbol)
      }
      for (i in accidentsSummaries.indices) {
        var pillarMessage: String
        // Only this exact summary string is swapped for the localized resource, and any other
        // summary is shown verbatim.
        when (accidentsSummaries[i]) {
          "No accident/damage reported to DRANONIA" -> {
            pillarMessage = resourceProvider.getString(R.string.pillar_descr_no_accident_reported)
          }
          else -> {
            pillarMessage = accidentsSummaries[i]
          }
        }
        stringBuilder
          .append(pillarMessage)
          .append('\n')
          .append(bulletPointSymbol)
      }
      // Drops the three characters just before the last character of the built text, which trims
      // part of the separator appended after the final summary.
      stringBuilder.delete(stringBuilder.length - 4, stringBuilder.length - 1)
      return stringBuilder.toString()
    } else if (vehicleHistory != null && accidentsSummaries != null && vehicleHistory.text != null) {
      // Matching is exact and case-sensitive, and a text with no matching label falls through to
      // the empty result.
      when (vehicleHistory.text) {
        "Major Damage" -> return resourceProvider
          .getString(R.string.pillar_descr_major_damage)

        "Odometer Rollback" -> return resourceProvider
          .getString(R.string.pillar_descr_odometer_rollback)

        "Manufacturer Buyback" -> return resourceProvider
          .getString(R.string.pillar_descr_vehicle_reaquired)

        "Minor Damage" -> return resourceProvider
          .getString(R.string.pillar_descr_minor_damage)

        "Branded Title" -> return resourceProvider
          .getString(R.string.pillar_descr_branded_title)

        "Accident/ Damage" -> return resourceProvider
          .getString(R.string.pillar_descr_accident_damage)

        "Accident/ No Damage" -> return resourceProvider
          .getString(R.string.pillar_descr_accident_no_damage)

        "No Accident/Damage Reported" -> return resourceProvider
          .getString(R.string.pillar_descr_no_accident_reported)

        "Odometer Problem" -> return resourceProvider
          .getString(R.string.pillar_descr_odometer_problem)

        "Accident reported" -> return resourceProvider
          .getString(R.string.pillar_descr_accident_reported)

        "No Accidents Reported" -> return resourceProvider
          .getString(R.string.pillar_descr_no_accident_reported)
      }
    }
    return ""
  }

  /**
   * Null or empty entries give the unknown-owners text, a single entry gives the one-owner
   * sentence, and several entries give one bulleted line each, with every line ending in a
   * newline.
   */
  private fun getOwnerBadgeTooltipText(ownerHistory: OwnerHistory?): String {
    return if (ownerHistory?.entries == null || ownerHistory.entries!!.isEmpty()) {
      resourceProvider.getString(R.string.pillar_descr_unknown_owners)
    } else if (ownerHistory.entries!!.size > 1) {
      val bulletPointSymbol: String = resourceProvider.getString(R.string.bullet_point)
      val stringBuilder: StringBuilder = StringBuilder()
      // Caps the number of lines at the number of Ordinal constants, so entries past that count
      // are left out.
      val positionCount = if (ownerHistory.entries!!.size <= Ordinal.values().size) {
        ownerHistory.entries!!.size
      } else {
        Ordinal.values().size
      }
      for (ind in 0 until positionCount) {
        val entry: OwnerHistoryEntry = ownerHistory.entries!![ind]
        stringBuilder
          .append(bulletPointSymbol)
          .append(
            resourceProvider.getString(
              R.string.pillar_descr_multiple_owners,
              resourceProvider.getString(Ordinal.getOrdinalForPosition(ownerHistory.entries!![ind].ownerNumber)!!.resId),
              entry.purchaseDate,
              entry.state,
              entry.endOwnershipDate
            )
          )
          .append('\n')
      }
      stringBuilder.toString()
    } else {
      resourceProvider
        .getString(
          R.string.pillar_descr_one_owner,
          ownerHistory.entries!![0].purchaseDate,
          ownerHistory.entries!![0].state,
          ownerHistory.entries!![0].endOwnershipDate
        )
    }
  }

  /**
   * Works like the owner tooltip but returns "" when there are no entries. A single entry shows
   * its use type when averageMilesPerYear is 0 and the formatted yearly mileage otherwise.
   */
  private fun getUseTypeBadgeTooltipText(useTypes: VehicleUseHistory?): String {
    if (useTypes?.entries == null || useTypes.entries!!.isEmpty()) return ""
    return if (checkNotNull(useTypes.entries?.size) > 1) {
      val bulletPointSymbol: String = resourceProvider.getString(R.string.bullet_point)
      val stringBuilder: StringBuilder = StringBuilder()
      // Same cap as in the owner tooltip: at most as many lines as there are Ordinal constants.
      val positionCount = if (checkNotNull(useTypes.entries?.size) <= Ordinal.values().size) {
        checkNotNull(useTypes.entries?.size)
      } else {
        Ordinal.values().size
      }
      for (ind in 0 until positionCount) {
        val entry: VehicleUserHistoryEntry = useTypes.entries!![ind]
        stringBuilder
          .append(bulletPointSymbol)
          .append(
            resourceProvider.getString(
              R.string.pillar_descr_use_owner,
              resourceProvider.getString(Ordinal.getOrdinalForPosition(useTypes.entries!![ind].ownerNumber)!!.resId),
              formatPriceWithoutCurrencySymbol(entry.averageMilesPerYear)
            )
          )
          .append('\n')
      }
       stringBuilder.toString()
    } else if (useTypes.entries!![0].averageMilesPerYear == 0) {
      resourceProvider
        .getString(
          R.string.pillar_descr_use_type,
          useTypes.entries!![0].useType
        )
    } else {
      resourceProvider
        .getString(
          R.string.pillar_descr_use_general,
          formatPriceWithoutCurrencySymbol(useTypes.entries!![0].averageMilesPerYear)
        )
    }
  }

  /**
   * Only the first entry is used. The text is built from up to three optional parts chained with
   * run, and each run returns the builder whether or not it appends, so the chain continues.
   */
  private fun getServiceHistoryBadgeTooltipText(history: ServiceHistory?): String? {
    val entries = history?.entries
    if (entries != null && entries.isNotEmpty()) {
      val stringBuilder: java.lang.StringBuilder = StringBuilder()
      return stringBuilder
        .append(resourceProvider.getString(R.string.label_last_serviced))
        .append(' ')
        .run {
          // The assertion throws if the first entry or its odometer reading is null, and a reading
          // of 0 or less leaves out the mileage part.
          if (entries[0]?.odometerReading!! > 0) {
            append(resourceProvider.getString(R.string.label_at))
              .append(' ')
              .append(
                resourceProvider.getString(
                  R.string.miles,
                  entries[0]?.let { formatPriceWithoutCurrencySymbol(it.odometerReading) }
                )
              )
              .append(' ')
          } else {
            this
          }
        }
        .run {
          // The location part is added only when the city is non-empty, while the state is passed
          // through as is.
          if (!TextUtils.isEmpty(entries[0]?.city)) {
            append(resourceProvider.getString(R.string.label_in_on, entries[0]?.city, entries[0]?.state))
              .append(' ')
          } else {
            this
          }
        }
        .run {
          // The date and bullet appear only when a description exists. Brackets become spaces and
          // ", " becomes a bullet, so "[Oil change, Tire rotation]" becomes " Oil change • Tire
          // rotation ".
          if (!TextUtils.isEmpty(entries[0]?.description)) {
            val bulletPointSymbol = resourceProvider.getString(R.string.bullet_point)
            append(entries[0]?.date)
              .append(' ')
              .append(bulletPointSymbol)
              .append(
                checkNotNull(entries[0]?.description).replace('[', ' ').replace(']', ' ')
                  .replace(", ", " " + '\u2022' + " ")
              )
          } else {
            this
          }
        }
        .toString()
    }
    // A null or empty entry list yields the no-history text.
    return resourceProvider.getString(R.string.pillar_descr_no_history)
  }

  /**
   * A null array gives an empty list rather than null, and null elements are skipped.
   */
  private fun getUiSnapshots(snapshots: Array<Snapshot>?): List<UiSnapshot> {
    val uiSnapshots = mutableListOf<UiSnapshot>()
    if (snapshots == null) return uiSnapshots
    for (snapshot in snapshots) {
      if (snapshot != null) {
        // A text containing "inspection" in any letter case always gets the fixed inspection
        // drawable, whatever icon it carries.
        if (!snapshot.text.isNullOrEmpty() &&
          checkNotNull(snapshot.text?.lowercase(Locale.getDefault())).contains("inspection")
        ) {
          uiSnapshots.add(
            UiSnapshot(
              snapshot.text,
              R.drawable.ic_badge_inspection_display
            )
          )
        } else {
          uiSnapshots.add(
            UiSnapshot(
              snapshot.text,
              snapshot.icon
                ?.let {
                  // The icon name is lowercased with Locale.US so the lookup key does not depend
                  // on the device language. For example, "Warranty" becomes "ic_badge_warranty",
                  // and a null icon leaves the drawable null.
                  resourceProvider
                    .getDrawableId("ic_badge_${it.lowercase(Locale.US)}")
                }
            )
          )
        }
      }
    }
    return uiSnapshots
  }

  /**
   * Unlike getUiSnapshots, a null array gives null here, while null elements are skipped and the
   * four fields are copied in the same order.
   */
  private fun getUiPriceArrows(priceArrows: Array<PriceArrow>?): List<UiPriceArrow>? {
    if (priceArrows == null) return null
    val uiPriceArrows = mutableListOf<UiPriceArrow>()
    for (priceArrow in priceArrows) {
      if (priceArrow != null) {
        uiPriceArrows.add(UiPriceArrow(priceArrow.order, priceArrow.arrowDirection, priceArrow.icon, priceArrow.text))
      }
    }
    return uiPriceArrows
  }

  /**
   * Returns true at the first entry with both a nonzero difference and a nonzero list price. An
   * array made only of nulls or zero entries gives false.
   */
  private fun hasRelevantPriceHistory(priceHistories: Array<out PriceHistory?>?): Boolean {
    if (priceHistories == null) return false
    priceHistories.forEach {
      if (it != null && it.difference != 0 && it.listPrice != 0) {
        return true
      }
    }
    return false
  }
}
