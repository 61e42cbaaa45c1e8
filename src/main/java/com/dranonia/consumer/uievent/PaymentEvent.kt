package com.dranonia.consumer.uievent

/**
 * An input of the payment calculator. DefaultPayment sets every value at once; the others change
 * one value.
 */
sealed class PaymentEvent {

    /**
     * Callers name the arguments downPaymentAmount and vehiclePrice; the calculator reads them as
     * downPayment and currentPrice.
     */
    class DefaultPayment(
        downPaymentAmount: Int,
        val interestRate: Float,
        val loanTerms: Int,
        vehiclePrice: Int
    ) : PaymentEvent() {
        val downPayment: Int = downPaymentAmount
        val currentPrice: Int = vehiclePrice
    }

    class DownPayment(val value: Int) : PaymentEvent()

    class InterestRate(val value: Float) : PaymentEvent()

    class LoanTerms(val value: Int) : PaymentEvent()
}
