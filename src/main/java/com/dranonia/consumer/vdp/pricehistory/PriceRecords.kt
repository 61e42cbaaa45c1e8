package com.dranonia.consumer.vdp.pricehistory

import com.dranonia.consumer.R
import com.dranonia.consumer.uimodel.UiPriceRecord
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * One row of the price history: the date, the price, and its change from the previous price. A
 * drop is green with a minus, a rise red with a plus; no change (the first listed price) shows
 * nothing.
 */
object PriceRecords {
    private val INPUT_FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    fun toRecord(priceHistory: PriceHistory): UiPriceRecord {
        val difference = priceHistory.difference
        return UiPriceRecord(
            date = formatDate(priceHistory.date),
            formattedPrice = formatPrice(priceHistory.listPrice),
            formattedPriceDifference = when {
                difference < 0 -> "-${formatPrice(abs(difference))}"
                difference > 0 -> "+${formatPrice(difference)}"
                else -> ""
            },
            priceColor = when {
                difference < 0 -> R.color.label_green
                difference > 0 -> R.color.body_red
                else -> R.color.body_text
            }
        )
    }

    fun formatPrice(price: Int): String =
        NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(price)

    /**
     * "2023-05-01" (with or without a time) becomes "05/01/2023"; other text is shown as it is, and
     * none as an empty text.
     */
    fun formatDate(date: String?): String {
        if (date.isNullOrBlank()) return ""
        for (pattern in INPUT_FORMATS) {
            try {
                val parsed = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(date)
                if (parsed != null) return SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return date
    }
}
