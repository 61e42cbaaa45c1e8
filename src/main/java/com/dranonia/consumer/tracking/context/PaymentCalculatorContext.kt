/*
 * Two singletons give the tracking fields for opening the payment calculator from the enhanced VDP
 * page, both with action "UCL.PaymentCalculator". They share group, subGroup and page. Location
 * names the section that was tapped, either the inline calculator or the vehicle summary edit
 * button.
 */
package com.dranonia.consumer.tracking.context

sealed class PaymentCalculatorContext : TapTracking.Source.PaymentCalculator(){
    object TapPaymentCalculatorVDPInline : PaymentCalculatorContext() {
        init {
            trackActionName = "UCL.PaymentCalculator"
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Payment Calculator"
        }
    }

    object TapPaymentCalculatorVehicleSummaryEditButton : PaymentCalculatorContext() {
        init {
            trackActionName = "UCL.PaymentCalculator"
            group = "UCL"
            subGroup = "VDP"
            page = "UCL VDP Enhanced"
            location = "UCL VDP Enhanced : Vehicle Summary"
        }
    }
}
