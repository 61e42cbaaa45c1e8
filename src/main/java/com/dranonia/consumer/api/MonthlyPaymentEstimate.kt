/*
 * Holds one monthly payment estimate as seven mutable numeric fields, each starting at zero, which
 * Moshi fills through MonthlyPaymentEstimateJsonAdapter. @JvmField exposes them to Java as plain
 * public fields.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MonthlyPaymentEstimate {

    @JvmField
    var downPaymentAmount: Float = 0.toFloat()
    @JvmField
    var downPaymentPercent: Int = 0
    @JvmField
    var interestRate: Float = 0.toFloat()
    @JvmField
    var loanAmount: Float = 0.toFloat()
    @JvmField
    var monthlyPayment: Float = 0.toFloat()
    @JvmField
    var price: Int = 0
    @JvmField
    var termInMonths: Int = 0

    /**
     * Lists every field by name for logging; it needs updating whenever a field is added.
     */
    override fun toString(): String {
        return ("MonthlyPaymentEstimate{"
                + "downPaymentAmount=" + downPaymentAmount
                + ", downPaymentPercent=" + downPaymentPercent
                + ", interestRate=" + interestRate
                + ", loanAmount=" + loanAmount
                + ", monthlyPayment=" + monthlyPayment
                + ", price=" + price
                + ", termInMonths=" + termInMonths
                + "}")
    }
}
