/*
 * Defines two payment-calculator taps as tracking sources; both send UCL.PaymentCalculator from
 * the same page.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class PaymentCalculatorContext : TapTracking.Source.PaymentCalculator() {

    object TapPaymentCalculatorVDPInline: PaymentCalculatorContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Payment Calculator"
            trackActionName = "UCL.PaymentCalculator"
        }
    }

    /**
     * Differs from the inline entry only in location, which is the one field that separates the
     * two taps in reports.
     */
    object TapPaymentCalculatorVehicleSummaryEditButton: PaymentCalculatorContext() {
        init {
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Vehicle Summary"
            trackActionName = "UCL.PaymentCalculator"
        }
    }
}
