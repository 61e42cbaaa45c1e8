/*
 * Holds optional hours for each weekday and can pick the first day that has any.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class BusinessHours : Serializable {
    @JvmField
    var friday: DayHoursElement? = null
    @JvmField
    var monday: DayHoursElement? = null
    @JvmField
    var saturday: DayHoursElement? = null
    @JvmField
    var sunday: DayHoursElement? = null
    @JvmField
    var thursday: DayHoursElement? = null
    @JvmField
    var tuesday: DayHoursElement? = null
    @JvmField
    var wednesday: DayHoursElement? = null

    override fun toString(): String =
        "BusinessHours{" +
                "monday = '$monday'," +
                "tuesday = '$tuesday'," +
                "wednesday = '$wednesday'," +
                "thursday = '$thursday'," +
                "friday = '$friday'," +
                "saturday = '$saturday'," +
                "sunday = '$sunday'" +
                "}"

    /**
     * Checks the days from Monday through Sunday and returns the first non-null one, such as
     * tuesday when monday is null and tuesday is set; it returns null only when all seven are
     * null.
     */
    fun getDayElement(): DayHoursElement? {
        return monday ?: tuesday ?: wednesday ?: thursday ?: friday ?: saturday ?: sunday
    }
}
