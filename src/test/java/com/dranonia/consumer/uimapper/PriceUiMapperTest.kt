/*
 * Feeds PriceUiMapper vehicles that set only the list price, monthly payment, badge and onePrice,
 * and checks the texts and colour resources it returns. Texts come through a ResourceProvider, so
 * the expected strings are read from the same application context.
 */
package com.dranonia.consumer.uimapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.vdp.paymentcalculator.MonthlyPaymentEstimate
import com.dranonia.consumer.viewmodel.ResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The price texts of a vehicle row: list price, monthly estimate and the value badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceUiMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val mapper = PriceUiMapper(ResourceProvider(context))

    private fun vehicle(listPrice: Int, payment: Float, badge: String? = null, onePrice: Int = 0) = VehicleEntity().apply {
        this.listPrice = listPrice
        this.badge = badge
        this.onePrice = onePrice
        monthlyPaymentEstimate = MonthlyPaymentEstimate().apply { monthlyPayment = payment }
    }

    @Test
    fun noPriceCallsForPriceAndMonthlyEstimateNeedsFiveThousand() {
        // A list price of 0 shows call-for-price and is not above the minimum, even though a
        // payment is set.
        val noPrice = mapper.apply(vehicle(0, 250f))
        assertEquals(context.getString(R.string.label_call_for_price), noPrice.formattedPriceText)
        assertFalse(noPrice.isAboveMinPrice)

        // 4999 is below the minimum, yet the monthly estimate still shows.
        val cheap = mapper.apply(vehicle(4999, 120f))
        assertNotNull(cheap.formattedMonthlyEstimate)
        assertFalse(cheap.isAboveMinPrice)
        // 5000 counts as above, so the bound is inclusive.
        assertTrue(mapper.apply(vehicle(5000, 120f)).isAboveMinPrice)
        // A zero payment gives no monthly estimate, even at 18000.
        assertNull(mapper.apply(vehicle(18000, 0f)).formattedMonthlyEstimate)
    }

    @Test
    fun valueBadgeNeedsABadgeAndAOnePrice() {
        // onePrice 20000 is above the list price of 18000, so the row gets more info and a
        // price-below text.
        val great = mapper.apply(vehicle(18000, 300f, "GREAT", 20000))
        assertEquals(context.getString(R.string.label_dranonia_badge_great_value), great.badgeText)
        assertEquals(R.color.bg_badge_great, great.badgeColorRes)
        assertEquals(R.color.bg_container_badge_great, great.backgroundColorRes)
        assertTrue(great.hasMoreInfo)
        assertNotNull(great.formattedPriceBelow)

        // With onePrice 0 there is nothing to compare the list price with: no more info and no
        // price-below text.
        val noOnePrice = mapper.apply(vehicle(18000, 300f, "GREAT", 0))
        assertFalse(noOnePrice.hasMoreInfo)
        assertNull(noOnePrice.formattedPriceBelow)
        // A badge name the mapper does not know gets -1 instead of a colour resource.
        assertEquals(-1, mapper.apply(vehicle(18000, 300f, "OTHER")).badgeColorRes)
    }
}
