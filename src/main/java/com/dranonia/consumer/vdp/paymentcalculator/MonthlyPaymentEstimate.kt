/*
 * Holds one monthly payment estimate for a vehicle as a Serializable value object. It is either
 * built empty and filled through its mutable properties, or copied from the API model of the same
 * name. The copying constructor passes each float field through validateFloatForNan and takes the
 * integer fields as they are.
 */
package com.dranonia.consumer.vdp.paymentcalculator

import com.dranonia.consumer.util.extensions.validateFloatForNan

import java.io.Serializable

public class MonthlyPaymentEstimate : Serializable {
    public var downPaymentAmount: Float = 0.toFloat()
    public var downPaymentPercent: Int = 0
    public var interestRate: Float = 0.toFloat()
    public var loanAmount: Float = 0.toFloat()
    public var monthlyPayment: Float = 0.toFloat()
    public var price: Int = 0
    public var termInMonths: Int = 0
    /**
     * The API constructor never sets this, so copied estimates keep false here. toString also
     * leaves it out.
     */
    public var isSold: Boolean = false


    public constructor() {}

    public constructor(apiResponse: com.dranonia.consumer.api.MonthlyPaymentEstimate) {
        this.downPaymentAmount = validateFloatForNan(apiResponse.downPaymentAmount)
        this.downPaymentPercent = apiResponse.downPaymentPercent
        this.interestRate = validateFloatForNan(apiResponse.interestRate)
        this.loanAmount = validateFloatForNan(apiResponse.loanAmount)
        this.monthlyPayment = validateFloatForNan(apiResponse.monthlyPayment)
        this.price = apiResponse.price
        this.termInMonths = apiResponse.termInMonths
    }


    override fun toString(): String {
        return ("MonthlyPaymentEstimate{"
                + "downPaymentAmount=" + downPaymentAmount
                + ", downPaymentPercent=" + downPaymentPercent
                + ", interestRate=" + interestRate
                + ", loanAmount=" + loanAmount
                + ", monthlyPayment=" + monthlyPayment
                + ", price=" + price
                + ", termInMonths=" + termInMonths
                + '}'.toString())
    }

    public companion object {
        /**
         * Java serialization compares this value when reading an instance back, so keeping it
         * fixed keeps that check passing.
         */
        private const val serialVersionUID: Long = -2542088841156947744L
    }
}
