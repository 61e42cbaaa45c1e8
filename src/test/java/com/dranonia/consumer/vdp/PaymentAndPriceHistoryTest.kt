/*
 * Checks MonthlyPayment's loan arithmetic, how PriceRecords formats a price change and its date,
 * and how OwnerHistory converts the API's owner list. Each check is a direct call on inputs built
 * by hand.
 */
package com.dranonia.consumer.vdp

import com.dranonia.consumer.R
import com.dranonia.consumer.api.OwnerHistoryElement
import com.dranonia.consumer.api.PriceHistoryElement
import com.dranonia.consumer.persistence.db.entity.OwnerHistory
import com.dranonia.consumer.vdp.paymentcalculator.MonthlyPayment
import com.dranonia.consumer.vdp.pricehistory.PriceHistory
import com.dranonia.consumer.vdp.pricehistory.PriceRecords
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentAndPriceHistoryTest {

    @Test
    fun monthlyPaymentAmortizesThePriceLessTheDownPayment() {
        // 20,000 is financed at a monthly rate of 0.005: 20000 × 0.005 / (1 − 1.005^−60) ≈ 386.66,
        // which gives 387.
        assertEquals(387, MonthlyPayment.of(25_000, 5_000, 6f, 60))
        // No interest spreads the loan evenly; nothing to finance or no term costs nothing.
        assertEquals(250, MonthlyPayment.of(12_000, 0, 0f, 48))
        // A down payment larger than the price leaves nothing to finance.
        assertEquals(0, MonthlyPayment.of(10_000, 12_000, 5f, 60))
        assertEquals(0, MonthlyPayment.of(10_000, 0, 5f, 0))
    }

    @Test
    fun downPaymentPercentRoundsAndSurvivesNoPrice() {
        // 2,500 / 15,000 is 16.67%, which gives 17, so the result rounds up here rather than
        // truncating.
        assertEquals(17, MonthlyPayment.downPaymentPercent(2_500, 15_000))
        // A price of 0 gives 0 instead of dividing by zero.
        assertEquals(0, MonthlyPayment.downPaymentPercent(2_500, 0))
    }

    private fun history(price: Int, difference: Int, date: String?) =
        PriceHistory(PriceHistoryElement(listPrice = price, difference = difference)).apply { this.date = date }

    @Test
    fun priceRecordsShowTheChangeByDirection() {
        // A drop shows a minus sign in green, and the ISO date is shown as MM/dd/yyyy.
        val drop = PriceRecords.toRecord(history(19_500, -500, "2023-05-01"))
        assertEquals("05/01/2023", drop.date)
        assertEquals("$19,500", drop.formattedPrice)
        assertEquals("-$500", drop.formattedPriceDifference)
        assertEquals(R.color.label_green, drop.priceColor)

        // The time after the date is dropped; a rise shows a plus sign in red.
        val rise = PriceRecords.toRecord(history(21_000, 1_000, "2023-06-02T10:15:00"))
        assertEquals("06/02/2023", rise.date)
        assertEquals("+$1,000", rise.formattedPriceDifference)
        assertEquals(R.color.body_red, rise.priceColor)

        // A zero difference and a missing date both give empty strings.
        val first = PriceRecords.toRecord(history(20_000, 0, null))
        assertEquals("", first.formattedPriceDifference)
        assertEquals("", first.date)
    }

    private fun owner(n: Int, bought: String?, state: String) =
        OwnerHistoryElement().apply { ownerNumber = n; purchaseDate = bought; this.state = state }

    @Test
    fun ownerHistoryOrdersOwnersAndFormatsTheirDates() {
        val api = com.dranonia.consumer.api.OwnerHistory().apply {
            text = "2 owners"
            history = arrayOf(owner(2, "2020-07-15", "TX"), owner(1, "03/05/2016", "CA"))
        }
        val entries = OwnerHistory(api).entries!!
        // Entries come out in owner-number order even though the API lists owner 2 first.
        assertEquals(listOf(1, 2), entries.map { it.ownerNumber })
        // Dates given as ISO and as MM/dd/yyyy both come out in the same "Mar 5, 2016" form.
        assertEquals(listOf("Mar 5, 2016", "Jul 15, 2020"), entries.map { it.purchaseDate })
        assertEquals("CA", entries[0].state)
        // An owner still holding the vehicle has no end date: it stays empty.
        assertEquals("", entries[0].endOwnershipDate)
        // An API history with no array gives null entries, not an empty list.
        assertEquals(null, OwnerHistory(com.dranonia.consumer.api.OwnerHistory()).entries)
    }
}
