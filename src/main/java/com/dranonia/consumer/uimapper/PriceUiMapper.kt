/*
 * Turns a vehicle record into the price view model: a display price or call-for-price label, an
 * optional monthly estimate, a comparison against the one-price value, and badge text and color
 * resources chosen from the badge string. apply reads every field inside with(vehicle) and builds
 * these pieces in order. It calls formatPriceBelowSimplified last, which colors the short
 * comparison with the badge's text color.
 */
package com.dranonia.consumer.uimapper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.dranonia.consumer.R
import com.dranonia.consumer.uimodel.UiPrice
import com.dranonia.consumer.util.extensions.formatPriceToDisplay
import com.dranonia.consumer.util.extensions.getEncodedArgs
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.google.common.base.Strings
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Maps a VehicleEntity to the UiPrice shown for the vehicle's price, monthly payment and DRANONIA
 * value badge.
 */
class PriceUiMapper @Inject constructor(
  private val resourceProvider: IResourceProvider
) : Function<VehicleEntity, UiPrice> {

  companion object {
    /**
     * Length of the trailing DRANONIA value label left unstyled. The simplified string must be at
     * least this long, or the span end goes negative and setSpan throws.
     */
    const val DRANONIA_VALUE_STRING_LENGTH = 12
  }

  override fun apply(vehicle: VehicleEntity): UiPrice = with(vehicle) {

    // A listPrice of 0 counts as having no price, so the call-for-price label shows instead of a
    // formatted zero.
    val priceText = when {
      listPrice != 0 -> listPrice.formatPriceToDisplay()
      else -> resourceProvider.getString(R.string.label_call_for_price)
    }

    var monthlyPaymentString: String? = null
    // monthlyPaymentEstimate must be non-null before apply runs, since the !! throws otherwise.
    val monthlyPayment = monthlyPaymentEstimate!!.monthlyPayment

    // The estimate string is built for any positive payment, rounded to whole units, so 312.6
    // becomes "313".
    if (monthlyPayment > 0) {
      monthlyPaymentString = resourceProvider.getString(
        R.string.label_monthly_estimate,
        monthlyPayment.roundToInt().toString()
      )
    }
    // The visibility flag also needs a list price of at least 5000, so a 4999 listing with a 120
    // payment keeps the string but hides it.
    val showMonthlyPayment = (listPrice >= 5000
        && monthlyPayment > 0)

    var priceBelowString: String? = null
    var priceBelowSimplifiedString: String? = null

    // The badge must contain more than whitespace
    if (!Strings.isNullOrEmpty(badge) &&
      !Strings.isNullOrEmpty(badge!!.trim { it <= ' ' }) && onePrice > 0) {

      // The difference is always positive, and the wording carries the direction: listPrice 21000
      // and onePrice 20000 give 1000 with the above label, while equal prices take the below
      // label.
      val priceDifference = abs(listPrice - onePrice).formatPriceToDisplay()
      val priceAboveBelow = when {
        listPrice > onePrice -> resourceProvider.getString(R.string.dranonia_price_above_badge)
        else -> resourceProvider.getString(R.string.dranonia_price_below_badge)
      }
      val onePriceText = onePrice.formatPriceToDisplay()

      // The full sentence takes its arguments through getEncodedArgs, while the simplified one
      // below takes the raw strings.
      val priceBelowArgs = getEncodedArgs(priceDifference, priceAboveBelow, onePriceText)
      priceBelowString = resourceProvider.getString(R.string.dranonia_value_below, *priceBelowArgs)
      priceBelowSimplifiedString = resourceProvider.getString(
        R.string.dranonia_value_below_simplified,
        priceDifference,
        priceAboveBelow
      )

    }

    // These defaults stay for any badge other than the three exact uppercase values, including
    // null.
    var dranoniaValueText: String? = null
    var badgeBgColor = R.color.body_white
    var badgeTextColor = -1

    when (badge) {
      "GOOD" -> {
        dranoniaValueText = resourceProvider.getString(R.string.label_dranonia_badge_good_value)
        badgeTextColor = R.color.bg_badge_good
        badgeBgColor = R.color.bg_container_badge_good
      }
      "FAIR" -> {
        dranoniaValueText = resourceProvider.getString(R.string.label_dranonia_badge_fair_value)
        badgeTextColor = R.color.bg_badge_fair
        badgeBgColor = R.color.bg_container_badge_fair
      }
      "GREAT" -> {
        dranoniaValueText = resourceProvider.getString(R.string.label_dranonia_badge_great_value)
        badgeTextColor = R.color.bg_badge_great
        badgeBgColor = R.color.bg_container_badge_great
      }
    }

    // A non-null simplified string already implies a non-blank badge, so this flag follows whether
    // the comparison was built.
    val showDranoniaValueBanner = (vehicle.badge != null && priceBelowSimplifiedString != null)

    // UiPrice's names: the banner flag is hasMoreInfo, the monthly-payment flag isAboveMinPrice.
    return@with UiPrice(
      formattedPriceText = priceText,
      formattedMonthlyEstimate = monthlyPaymentString,
      formattedPriceBelow = priceBelowString,
      formattedPriceBelowSimplified = formatPriceBelowSimplified(
        priceBelowSimplifiedString
        , badgeTextColor
      ),
      badgeText = dranoniaValueText,
      badgeColorRes = badgeTextColor,
      backgroundColorRes = badgeBgColor,
      hasMoreInfo = showDranoniaValueBanner,
      isAboveMinPrice = showMonthlyPayment
    )
  }

  /**
   * Null or empty input returns null. Otherwise both spans cover the text minus its last
   * DRANONIA_VALUE_STRING_LENGTH characters, so a 30-character string has its first 18 styled.
   */
  private fun formatPriceBelowSimplified(
    priceBelowSimplifiedString: String?,
    priceBadgeTextColor: Int
  ): SpannableStringBuilder? {
    if (!TextUtils.isEmpty(priceBelowSimplifiedString)) {
      val result = SpannableStringBuilder(priceBelowSimplifiedString)
      val colorSpan = ForegroundColorSpan(resourceProvider.getColor(priceBadgeTextColor))
      // Color and bold everything except the trailing DRANONIA value label
      result.setSpan(
        colorSpan,
        0,
        priceBelowSimplifiedString!!.length - DRANONIA_VALUE_STRING_LENGTH,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      result.setSpan(
        StyleSpan(Typeface.BOLD), 0, priceBelowSimplifiedString.length - DRANONIA_VALUE_STRING_LENGTH,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      return result
    }
    return null
  }
}
