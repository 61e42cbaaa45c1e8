/*
 * Mutable holder of formatted payment estimate, down payment, rate, term, phone number and sold
 * flag.
 */
package com.dranonia.consumer.uimodel

data class UiPaymentCalculator(
    var monthlyEstimate: String = "",
    var downPaymentPercentage: String = "",
    var downPaymentFormatted: String = "",
    var interestRate: Float? = 0.0f,
    var loanTerms: Int = 0,
    var dealerPhoneNumber: String? = null,
    var isSold: Boolean = false)
