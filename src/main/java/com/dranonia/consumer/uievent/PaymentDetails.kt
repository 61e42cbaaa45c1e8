package com.dranonia.consumer.uievent

/**
 * The payment calculator's inputs: down payment and price in dollars, the yearly interest rate in
 * percent and the loan term in months.
 */
data class PaymentDetails(
    var downPayment: Int = 0,
    var interestRate: Float = 0F,
    var loanTerms: Int = 0,
    var currentPrice: Int = 0
)
