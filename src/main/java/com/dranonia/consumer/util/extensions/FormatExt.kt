package com.dranonia.consumer.util.extensions

import android.text.TextUtils
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Locale

/**
 * Whole dollars with the currency sign and thousands separators: 18500 gives "$18,500".
 */
@JvmName("formatPriceToDisplayOf")
fun Int.formatPriceToDisplay(): String = formatPriceToDisplay(this)

fun formatPriceToDisplay(price: Int): String {
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    format.maximumFractionDigits = 0
    return format.format(price)
}

/**
 * Thousands separators without a currency sign: 18500 gives "18,500"; null gives "0".
 */
fun formatPriceWithoutCurrencySymbol(value: Int?): String =
    NumberFormat.getIntegerInstance(Locale.US).format(value ?: 0)

/**
 * Miles with thousands separators: 42150 gives "42,150".
 */
fun Int.formatMileage(): String = NumberFormat.getIntegerInstance(Locale.US).format(this)

/**
 * The format arguments for an HTML string resource: text arguments are HTML-escaped so that
 * characters such as '&' or '<' show as they are; other arguments are kept.
 */
fun getEncodedArgs(vararg args: Any?): Array<Any?> =
    Array(args.size) { i -> args[i].let { if (it is String) TextUtils.htmlEncode(it) else it } }

/**
 * The text encoded as a URL query value (UTF-8).
 */
val String.urlEncodedString: String
    get() = URLEncoder.encode(this, "UTF-8")
