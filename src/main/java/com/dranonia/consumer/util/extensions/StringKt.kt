/*
 * Extension functions on String and Spanned, plus a few top-level helpers, for styling text spans,
 * checking and formatting phone numbers, ZIP codes and emails, parsing and reformatting dates,
 * looking up drawables by name and editing comma-separated facet lists. Most date helpers build a
 * new SimpleDateFormat on each call. The three file-level formatters are shared by every call to
 * formatUnlimitedExpirationDate and dateToUnix. determineDateFormat feeds formatNumericDate,
 * getDateFromString feeds getTwelveHoursFormat, and getDrawableId backs the drawable-name
 * builders. Many helpers return an empty string, 0 or null for null or unparsable input instead of
 * throwing.
 */
@file:JvmName("StringKt")

package com.dranonia.consumer.util.extensions

import android.content.Context
import android.graphics.Typeface
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import com.dranonia.consumer.R
import com.dranonia.consumer.util.ApplicationType
import com.google.gson.Gson
import com.google.gson.JsonObject
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The z pattern letter reads a general time zone, so the parsed instant follows the offset written
 * in the input.
 */
private val ISO_8601_DateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz", Locale.US)
private val BASIC_DATE_FORMATTER: DateFormat = SimpleDateFormat("MM/dd/yyy", Locale.US)
private val HELIX_DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
/**
 * Keys are regexes tried against the lowercased input and values are SimpleDateFormat patterns.
 * mapOf keeps insertion order, so the first matching key decides. For example, digits/digits/four
 * digits picks MM/dd/yyyy, while eight bare digits picks yyyyMMdd.
 */
private val DATE_FORMAT_REGEXPS: Map<String, String> =
        mapOf("^\\d{1,2}/\\d{1,2}/\\d{2}\$" to "MM/dd/yy",
                "^\\d{1,2}-\\d{1,2}-\\d{2}\$" to "MM-dd-yy",
                "^\\d{8}\$" to "yyyyMMdd",
                "^\\d{1,2}-\\d{1,2}-\\d{4}\$" to "dd-MM-yyyy",
                "^\\d{4}-\\d{1,2}-\\d{1,2}\$" to "yyyy-MM-dd",
                "^\\d{1,2}/\\d{1,2}/\\d{4}\$" to "MM/dd/yyyy",
                "^\\d{4}/\\d{1,2}/\\d{1,2}\$" to "yyyy/MM/dd",
                "^\\d{1,2}\\s[a-z]{3}\\s\\d{4}\$" to "dd MMM yyyy",
                "^\\d{1,2}\\s[a-z]{4,}\\s\\d{4}\$" to "dd MMMM yyyy",
                "^\\d{12}\$" to "yyyyMMddHHmm",
                "^\\d{8}\\s\\d{4}\$" to "yyyyMMdd HHmm",
                "^\\d{1,2}-\\d{1,2}-\\d{4}\\s\\d{1,2}:\\d{2}\$" to "dd-MM-yyyy HH:mm",
                "^\\d{4}-\\d{1,2}-\\d{1,2}\\s\\d{1,2}:\\d{2}\$" to "yyyy-MM-dd HH:mm",
                "^\\d{1,2}/\\d{1,2}/\\d{4}\\s\\d{1,2}:\\d{2}\$" to "MM/dd/yyyy HH:mm",
                "^\\d{4}/\\d{1,2}/\\d{1,2}\\s\\d{1,2}:\\d{2}\$" to "yyyy/MM/dd HH:mm",
                "^\\d{1,2}\\s[a-z]{3}\\s\\d{4}\\s\\d{1,2}:\\d{2}\$" to "dd MMM yyyy HH:mm",
                "^\\d{1,2}\\s[a-z]{4,}\\s\\d{4}\\s\\d{1,2}:\\d{2}\$" to "dd MMMM yyyy HH:mm",
                "^\\d{14}\$" to "yyyyMMddHHmmss",
                "^\\d{8}\\s\\d{6}\$" to "yyyyMMdd HHmmss",
                "^\\d{1,2}-\\d{1,2}-\\d{4}\\s\\d{1,2}:\\d{2}:\\d{2}\$" to "dd-MM-yyyy HH:mm:ss",
                "^\\d{4}-\\d{1,2}-\\d{1,2}\\s\\d{1,2}:\\d{2}:\\d{2}\$" to "yyyy-MM-dd HH:mm:ss",
                "^\\d{1,2}/\\d{1,2}/\\d{4}\\s\\d{1,2}:\\d{2}:\\d{2}\$" to "MM/dd/yyyy HH:mm:ss",
                "^\\d{4}/\\d{1,2}/\\d{1,2}\\s\\d{1,2}:\\d{2}:\\d{2}\$" to "yyyy/MM/dd HH:mm:ss",
                "^\\d{1,2}\\s[a-z]{3}\\s\\d{4}\\s\\d{1,2}:\\d{2}:\\d{2}\$" to "dd MMM yyyy HH:mm:ss",
                "^\\d{1,2}\\s[a-z]{4,}\\s\\d{4}\\s\\d{1,2}:\\d{2}:\\d{2}\$" to "dd MMMM yyyy HH:mm:ss")

/**
 * A positive count is prefixed with a space, so 3 gives "3 <text>". Zero or a negative count
 * returns the text alone. Either way the result is a plain String, so any spans are lost.
 */
fun Spanned.concatIntToSpannedText(count: Int): String = if (count > 0) {
    val builder = StringBuilder()
    builder.append(count)
            .append(" ")
            .append(this)

    builder.toString()
} else {
    toString()
}

fun String?.formatTextStyle(subText: String?, style: Int): SpannableString? {
    if (this == null || subText == null) return null

    val text = SpannableString(this)

    // Styles a prefix of subText's length starting at index 0, not the place where subText occurs
    // in the receiver.
    text.setSpan(StyleSpan(style), 0, subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

fun String.formatTextToBold(subText: String, color: Int, specialChars: String): SpannableString {
    // start is measured in the original string, but the span is set on the string with
    // specialChars removed. Both agree only for the first marker, because the text before it is
    // unchanged.
    val start = indexOf(specialChars)
    val text = SpannableString(replace(specialChars, ""))

    text.setSpan(StyleSpan(Typeface.BOLD), start, start + subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

/**
 * Letters are kept as well as digits: "(555) 123-4567" gives "5551234567" and "A-1" gives "A1".
 */
fun String.formatToDigits(): String = this.replace(Regex("[^A-Za-z0-9]"), "")

fun String?.formatPhoneNumber(locale: Locale): String {
    if (this == null || this.isEmpty()) return ""

    try {
        // Accepts only short values of one to three digits without a leading zero, optionally
        // followed by a dot and at most one digit, such as "12" or "5.3". These are returned
        // unchanged instead of being formatted as a phone number.
        val pattern = Pattern.compile("^([1-9][0-9]{0,2})?(\\.[0-9]?)?$")
        val patternMatcher = pattern.matcher(this)
        if (patternMatcher.find()) return this
        // The locale's country code selects the national formatting rules.
        return PhoneNumberUtils.formatNumber(this, locale.country)
    } catch (e: Exception) {
        Timber.e(e.message)
        return ""
    }
}

fun getEpochTime() = System.currentTimeMillis().toString()

fun String.getUrlEncodedString(): String {
    return try {
        // Form encoding, so a space becomes "+" rather than "%20".
        URLEncoder.encode(this, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        this
    }
}

fun SpannableString.formatTextColor(subText: String?, color: Int, specialChars: String?): SpannableString {
    val text = SpannableString(this)
    try {
        if (!this.isBlank() && specialChars != null && subText != null) {
            // The colour starts right after the visible length of subText once its markers are
            // removed and runs to the end. For example, subText "Total *" with "*" gives start 6.
            val start = subText.replace(specialChars, "").length
            text.setSpan(ForegroundColorSpan(color), start, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } catch (e: Exception) {
        Timber.d("Error formatting text color: ${e.message}")
    }

    return text
}

fun String?.extractNumber(): String {
    // Everything except digits, signs and dots is dropped first, so "$1,234.50" becomes "1234.50".
    // The regex then takes the first number: an optional minus, digits and an optional fraction.
    // Null input or input with no digits gives "0".
    val digitStr = this?.replace("[^-+0-9.]".toRegex(), "") ?: return "0"
    println("After remove non-digit characters: $digitStr")
    val p = Pattern.compile("[-]?[0-9]+([.][0-9]+)?")
    val m = p.matcher(digitStr)
    if (m.find()) {
        val numStr = m.group(0)
        return numStr
    }
    return "0"
}

fun String?.getDateFromString(): Date? {
    if (this == null) return null
    val cTime = SimpleDateFormat("HH:mm", Locale.getDefault())
    val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
    var convertedDate: Date? = null
    try {
        // Parses 24-hour "HH:mm", formats it as "hh:mm a" and parses it back. "14:30" becomes
        // "02:30 PM" and then a Date at 14:30 on the epoch day in the default zone. On a parse
        // failure the result is null.
        val date = cTime.parse(this)
        val time12 = sdf.format(date)
        convertedDate = sdf.parse(time12)
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
    }
    return convertedDate
}

fun String?.determineDateFormat(): String? {
    if (this == null) return null
    for (element in DATE_FORMAT_REGEXPS.keys) {
        // Lowercasing lets a month name such as "March" match the [a-z] patterns. Input that
        // matches no key falls back to MM/dd/yy.
        if (this.toLowerCase().matches(Regex(element)))
            return DATE_FORMAT_REGEXPS[element]
    }
    return "MM/dd/yy"
}

fun String?.formatNumericDate(): String {
    val inputDateFormat = this.determineDateFormat()
    val formatter = if (inputDateFormat != null) SimpleDateFormat(inputDateFormat, Locale.getDefault()) else null
    val outputDateFormatter = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    return try {
        // Null input has no format, so the formatter is null and the result is "". A parse failure
        // also gives "". Success prints as "MMM d, yyyy".
        val date = formatter?.parse(this)
        if (date != null) outputDateFormatter.format(date) else ""
    } catch (e: ParseException) {
        ""
    }
}

fun String?.getTwelveHoursFormat(): String {
    val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val convertedDate = this.getDateFromString()
    // With the default locale, "14:30" gives "02:30 PM". Input that is not HH:mm gives "".
    return if (convertedDate != null) sdf.format(convertedDate) else ""
}

fun getDay() = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date())

fun String?.getCurrentDate(): Date? {
    // The receiver is a pattern, not a date. Formatting now and parsing it back drops the fields
    // the pattern lacks, so "yyyy-MM-dd" yields today at midnight in the default zone.
    val formatter = SimpleDateFormat(this, Locale.getDefault())
    val stringDate = formatter.format(Date())
    var convertedDate: Date? = null
    try {
        convertedDate = formatter.parse(stringDate)
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
    }
    return convertedDate
}

/**
 * "12345-6789" gives "12345". Input shorter than five characters gives "".
 */
fun String.truncateDealerZip(): String = if (TextUtils.isEmpty(this) || length < 5) "" else this.substring(0, 5)

/**
 * Entities such as "&amp;" are removed, not decoded.
 */
fun String.removeHtmlTags(): String = this.replace("\\<.*?>".toRegex(), "").replace("&.*?;".toRegex(), "")

fun String?.getAppType(): String {
    if (this == null)
        return ""
    val appName = this.toLowerCase(Locale.getDefault())
    Timber.d("Get App Type Value  = %s", ApplicationType.forAppName(appName).applicationType)
    // The lookup runs twice on the lowercased name, once for the log and once for the result.
    return ApplicationType.forAppName(appName).applicationType
}

fun String?.formatDate(dateTemplate: String): Long {
    if (this == null) return 0
    val formatter = SimpleDateFormat(dateTemplate, Locale.US)
    var time = 0L
    try {
        // Uses Locale.US and the default time zone. A ParseException leaves the result at 0 epoch
        // milliseconds, the same as null input.
        time = formatter.parse(this)!!.time
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return time
}

fun String?.formatUnlimitedExpirationDate(): String {
    if (this == null) return ""
    var result = ""
    try {
        val date = ISO_8601_DateFormatter.parse(this)
        // Any parse failure leaves the result empty.
        result = if (date != null) BASIC_DATE_FORMATTER.format(date) else ""
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return result
}

fun String?.dateToUnix(): Long {
    if (this == null) return 0
    var timestamp: Long = 0
    try {
        // 'Z' is matched as a literal, so the value is read in the formatter's time zone (UTC).
        // Fractional digits past milliseconds are dropped before parsing.
        val date = HELIX_DATE_FORMAT.parse(this.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
        // For example, ".123456Z" is reduced to ".123Z" before parsing. Null input or a failed
        // parse returns 0.
        if (date != null) timestamp = date.time
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return timestamp
}

fun String?.getSpannedText(): Spanned? = if (this != null) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY) else null

fun String.getPriceValue(): Int = try {
    // The parse reads a leading number and stops at the first character it cannot use. "12,500.99"
    // gives 12500 after toInt truncates, while "$12" throws and yields 0.
    NumberFormat.getInstance(Locale.US).parse(this)?.toInt() ?: 0
} catch (nfe: ParseException) {
    Timber.w("Cannot parse priceValue from %s", this)
    0
}

fun String?.formatDealerPhone(): String {
    if (this == null || this.isEmpty()) return ""

    // Expects at least ten characters and ignores anything after the tenth. "5551234567" becomes
    // "(555)-123-4567".
    val parts = arrayOf(this.substring(0, 3), this.substring(3, 6), this.substring(6, 10))
    return String.format("(%s)-%s-%s", *parts)
}

fun String?.getPlainDealerPhone(): String {
    if (this == null || this.isEmpty()) return ""
    // Removes parentheses, hyphens and spaces, which undoes formatDealerPhone: "(555)-123-4567"
    // gives "5551234567".
    return this.replace("[\\)\\(\\- ]".toRegex(), "")
}

fun String.getPasswordErrorMessage(context: Context): String? = if (TextUtils.isEmpty(this)) {
    context.getString(R.string.create_account_missing_password)
} else {
    null
}

fun String.getEmailErrorMessage(context: Context): String? = when {
    // An empty value gets the missing-email message before the pattern check runs.
    TextUtils.isEmpty(this) -> context.getString(R.string.create_account_missing_email)
    !this.isValidEmailAddress() -> context.getString(R.string.create_account_invalid_email)
    else -> null
}

/**
 * Looks up a drawable named "ic_badge_<lowercased value>_small". getIdentifier returns 0 when no
 * such resource exists.
 */
fun String.composeDrawableIdSmall(context: Context): Int = getDrawableId("ic_badge_${this.toLowerCase(Locale.getDefault())}_small", context)

fun String.capitalizeWords(): String {
    if (TextUtils.isEmpty(this)) return this

    // Splits on runs of whitespace other than newlines, and also right after each "/". So "new
    // york/ny" becomes "new", "york/" and "ny". Only the first character of each piece is
    // uppercased, and the rest is kept as it is.
    val s = this.split(Regex("[^\\S\n]+|(?<=/)"))
    val sb = StringBuilder()
    s.forEach {
        if (it.isEmpty()) return@forEach
        sb.append(Character.toUpperCase(it[0]))
        sb.append(it.substring(1)).append(" ")
    }

    // Trim leading and trailing whitespace
    val str = sb.toString()
    var startIndex = 0
    var endIndex = str.length - 1
    var startFound = false

    // Skips characters up to and including the space from the front until a visible one is found,
    // then walks back from the end. Removing the space after each "/" then gives "New York/Ny".
    while (startIndex <= endIndex) {
        val index = if (startFound) endIndex else startIndex
        val isWhitespace = str[index] <= ' '

        if (!startFound) {
            if (!isWhitespace) {
                startFound = true
            } else {
                startIndex += 1
            }
        } else {
            if (!isWhitespace) break
            endIndex -= 1
        }
    }
    return str.subSequence(startIndex, endIndex + 1).toString()
            .replace("/ ", "/")
}

fun String.getResourceIdByName(context: Context?): Int? {
    val packageName = context?.packageName
    // Null when context is null. 0 when no id resource has that name.
    return context?.resources?.getIdentifier(this, "id", packageName)
}

fun String.getExtColorDrawable(context: Context?): Int {
    val drawName = "filter_color_${this.toLowerCase(Locale.getDefault())}"
    // A null context gives 0 without a lookup.
    return if (context != null) getDrawableId(drawName, context) else 0
}

fun getDrawableId(name: String?, context: Context): Int {
    return name?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
}

/**
 * Whitespace-only text counts as empty, because the trimmed length drops all leading and trailing
 * characters up to the space character.
 */
fun String?.isEmptyString(): Boolean = this == null || TextUtils.getTrimmedLength(this) == 0

/**
 * Accepts five digits, optionally followed by a hyphen and four digits, as in ZIP+4.
 */
fun String?.isValidZip() = !TextUtils.isEmpty(this) && Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$").matcher(this).matches()

fun String.isValidEmailAddress() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isValidPhoneNumber() = Patterns.PHONE.matcher(this).matches()

fun String?.formatFacets(): String? = if (this?.contains(",") == true) {
    // "a,b" becomes "a, b".
    this.replace(",", ", ")
} else {
    this
}

fun addOrRemoveFacet(currentValue: String, facet: String): String {
    // Toggles a facet by exact match: with "red,blue", facet "blue" gives "red" and "green" gives
    // "red,blue,green". An empty current value gives just the facet. remove drops only the first
    // copy.
    val currentValuesArr = if (!TextUtils.isEmpty(currentValue)) currentValue.split(Regex(",")) else arrayListOf()
    val filtersList = currentValuesArr.toMutableList()
    if (filtersList.contains(facet)) {
        filtersList.remove(facet)
    } else {
        filtersList.add(facet)
    }

    return TextUtils.join(",", filtersList)
}

fun String.isStateCalifornia(): Boolean {
    // Expects a JSON object with a "domain" object holding string countryCode and regionCode
    // fields. Both are compared without regard to case.
    val domain = Gson().fromJson(this, JsonObject::class.java).getAsJsonObject("domain")
    val countryCode = domain["countryCode"].asString
    val regionCode = domain["regionCode"].asString
    return countryCode.equals("US", true) && regionCode.equals("CA", true)
}

fun removeDuplicateFacet(facet: String): String {
    val removeDup = facet.split(",")
    // A HashSet does not keep order, so the surviving facets may be joined in a different order
    // than the input.
    val hsList = HashSet(removeDup)
    return TextUtils.join(",", hsList)
}
