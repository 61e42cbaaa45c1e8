/*
 * Converts JSON strings to java.util.Date for Moshi by trying a fixed list of SimpleDateFormat
 * patterns in order, and writes dates back in one ISO-like pattern. fromJson hands each non-null
 * string to stringToDate, which returns the first successful parse, the current time for
 * "present", or null. A new formatter is built on every call, so no SimpleDateFormat instance is
 * shared between threads.
 */
package com.dranonia.consumer.retrofit

import android.text.TextUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Moshi adapter that parses Date values from the date formats sent by the server.
 */
class DateJsonAdapter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date? {

        // A null token must still be consumed with skipValue so the reader moves past it; a
        // numeric token comes back from nextString as its text.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return null
        }

        val myDate = reader.nextString()
        return stringToDate(myDate)
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Output always uses SERVER_DATE_TIME_FORMATTER in the default time zone, so a value
            // read as "03/15/2021" is written as "2021-03-15T00:00:00".
            writer.value(SimpleDateFormat(SERVER_DATE_TIME_FORMATTER, Locale.US).format(value))
        }
    }

    companion object {
        private const val SERVER_DATE_FORMATTER: String = "MM/dd/yyyy"
        private const val SERVER_SIMPLE_DATE_TIME_FORMATTER: String = "MM/dd/yyyy HH:mm:ss"
        private const val SERVER_DATE_TIME_FORMATTER: String = "yyyy-MM-dd'T'HH:mm:ss"

        fun stringToDate(myDate: String): Date? {
            var date: Date? = null
            if (TextUtils.isEmpty(myDate)) {
                return date
            } else {
                val dateStr = myDate.toLowerCase(Locale.getDefault())
                // Compared after lowercasing, so "Present" also yields the current time.
                if (("present") == dateStr) {
                    return Calendar.getInstance().time
                }
            }

            val sourceSdf = SimpleDateFormat(SERVER_DATE_TIME_FORMATTER, Locale.US)
            // parse(String) ignores text after the pattern ends, so "2021-03-15T10:20:30.123Z"
            // succeeds here with milliseconds and zone dropped, read as local time.
            try {
                date = sourceSdf.parse(myDate)
            } catch (e: ParseException) {
                // The time-bearing pattern comes before plain MM/dd/yyyy; in the reverse order
                // "03/15/2021 10:20:30" would match the date-only step and lose its time.
                val sourceFormat1 = SimpleDateFormat(SERVER_SIMPLE_DATE_TIME_FORMATTER, Locale.US)
                try {
                    date = sourceFormat1.parse(myDate)
                } catch (e1: ParseException) {
                    // Parsing is lenient by default, so out-of-range fields roll over:
                    // "13/01/2021" lands here as January 2022.
                    val sourceFormat2 = SimpleDateFormat(SERVER_DATE_FORMATTER, Locale.US)
                    try {
                        date = sourceFormat2.parse(myDate)
                    } catch (e2: ParseException) {
                        val sourceFormat3 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        try {
                            date = sourceFormat3.parse(myDate)
                        } catch (e3: ParseException) {
                            val sourceFormat4 = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
                            try {
                                date = sourceFormat4.parse(myDate)
                            } catch (e4: ParseException) {
                                // Time-only input such as "1430" becomes 14:30 on 1 January 1970
                                // in the default time zone.
                                val sourceFormat5 = SimpleDateFormat("HHmm", Locale.US)
                                try {
                                    date = sourceFormat5.parse(myDate)
                                } catch (e5: ParseException) {
                                    val sourceFormat6 = SimpleDateFormat("MM/dd/yy", Locale.US)
                                    try {
                                        date = sourceFormat6.parse(myDate)
                                    } catch (e6: ParseException) {
                                        // Every pattern failed, so the error is logged and date
                                        // stays null.
                                        Timber.e(
                                            "Date parsing exception with format = \"MM/dd/yyyy\'T\'HH:mm:ss\"" +
                                                    " OR \"yyyy-MM-dd HH:mm:ss\" OR \"MM/dd/yyyy\" OR \"yyyy-MM-dd\" OR \"MMMM dd, yyyy\" OR \"HHmm\" for date = %s",
                                            myDate
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return date
        }
    }
}
