package com.dranonia.consumer.vdp.paymentcalculator

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The payment calculator's arithmetic.
 */
object MonthlyPayment {

    /**
     * Standard amortization: payment = r * L / (1 - (1 + r)^-n), with L the price less the down
     * payment, r the yearly rate in percent over 1200 and n the term in months, rounded to whole
     * dollars. A zero rate spreads L evenly; no term, or nothing to finance, gives 0. For example
     * 25,000 less 5,000 at 6% over 60 months gives 387.
     */
    fun of(price: Int, downPayment: Int, yearlyRate: Float, termInMonths: Int): Int {
        val loanAmount = (price - downPayment).toDouble()
        if (termInMonths <= 0 || loanAmount <= 0) return 0
        val monthlyRate = yearlyRate / 1200.0
        if (monthlyRate <= 0) return (loanAmount / termInMonths).roundToInt()
        return (monthlyRate * loanAmount / (1 - (1 + monthlyRate).pow(-termInMonths))).roundToInt()
    }

    /**
     * The down payment as a whole percent of the price, rounded; 0 when there is no price.
     */
    fun downPaymentPercent(downPayment: Int, price: Int): Int =
        if (price <= 0) 0 else (downPayment * 100.0 / price).roundToInt()
}
