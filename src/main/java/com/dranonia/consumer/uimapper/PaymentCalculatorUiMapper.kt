package com.dranonia.consumer.uimapper

import com.dranonia.consumer.R
import com.dranonia.consumer.uievent.PaymentDetails
import com.dranonia.consumer.uimodel.UiPaymentCalculator
import com.dranonia.consumer.util.extensions.formatPhoneNumber
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.vdp.paymentcalculator.MonthlyPayment
import com.dranonia.consumer.viewmodel.IResourceProvider
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Turns the payment calculator's inputs into what the screen shows: the estimated monthly payment,
 * the down payment as a share of the price, and the vehicle's dealer phone and sold state.
 */
class PaymentCalculatorUiMapper @Inject constructor(
    private val resourceProvider: IResourceProvider
) {

    fun apply(details: PaymentDetails, vehicle: VehicleEntity): UiPaymentCalculator {
        val monthly = MonthlyPayment.of(details.currentPrice, details.downPayment, details.interestRate, details.loanTerms)
        return UiPaymentCalculator(
            monthlyEstimate = resourceProvider.getString(R.string.label_monthly_estimate_value, formatAmount(monthly)),
            downPaymentPercentage = "${MonthlyPayment.downPaymentPercent(details.downPayment, details.currentPrice)}%",
            downPaymentFormatted = NumberFormat.getIntegerInstance(Locale.US).format(details.downPayment),
            interestRate = details.interestRate,
            loanTerms = details.loanTerms,
            // Backfill listings have no dealer to call.
            dealerPhoneNumber = if (vehicle.backfill) null
            else vehicle.dealerListing?.phone.formatPhoneNumber(Locale.US),
            isSold = vehicle.isSold
        )
    }

    private fun formatAmount(amount: Int): String =
        NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(amount)
}
