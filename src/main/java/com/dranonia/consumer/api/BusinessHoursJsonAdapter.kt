/*
 * Converts BusinessHours to and from a JSON object with one key per weekday, each holding an
 * optional DayHoursElement. Reading fills seven locals plus seven flags. It then creates the
 * object with its no-argument constructor and copies only the days whose keys appeared. Writing
 * emits the days in the same alphabetical order used for reading.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusinessHoursJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessHours>() {

    /**
     * The names are alphabetical, and their positions 0 to 6 must match the branches of the when
     * in fromJson; for example, index 4 is thursday.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("friday",
            "monday", "saturday", "sunday", "thursday", "tuesday", "wednesday")

    /**
     * One nullable adapter serves all seven days, so a JSON null for any day is accepted.
     */
    private val nullableDayHoursElementAdapter: JsonAdapter<DayHoursElement?> =
            moshi.adapter(DayHoursElement::class.java, emptySet(), "friday")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BusinessHours").append(')') }

    override fun fromJson(reader: JsonReader): BusinessHours {
        var friday: DayHoursElement? = null
        var monday: DayHoursElement? = null
        var saturday: DayHoursElement? = null
        var sunday: DayHoursElement? = null
        var thursday: DayHoursElement? = null
        var tuesday: DayHoursElement? = null
        var wednesday: DayHoursElement? = null
        // Each flag records that its key appeared, even with a null value, so a present null
        // overwrites the field while an absent key leaves it untouched.
        var friday_isSet = false
        var monday_isSet = false
        var saturday_isSet = false
        var sunday_isSet = false
        var thursday_isSet = false
        var tuesday_isSet = false
        var wednesday_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a day key repeats, the later value replaces the earlier one, because each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    friday = nullableDayHoursElementAdapter.fromJson(reader)
                    friday_isSet = true
                }
                1 -> {
                    monday = nullableDayHoursElementAdapter.fromJson(reader)
                    monday_isSet = true
                }
                2 -> {
                    saturday = nullableDayHoursElementAdapter.fromJson(reader)
                    saturday_isSet = true
                }
                3 -> {
                    sunday = nullableDayHoursElementAdapter.fromJson(reader)
                    sunday_isSet = true
                }
                4 -> {
                    thursday = nullableDayHoursElementAdapter.fromJson(reader)
                    thursday_isSet = true
                }
                5 -> {
                    tuesday = nullableDayHoursElementAdapter.fromJson(reader)
                    tuesday_isSet = true
                }
                6 -> {
                    wednesday = nullableDayHoursElementAdapter.fromJson(reader)
                    wednesday_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so the loop stays aligned with the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // BusinessHours declares every day as null, so an absent day and an explicit null both end
        // up null; the flags make a difference only for a non-null default.
        return BusinessHours().apply {
            if (friday_isSet) {
              this.friday = friday
            }
            if (monday_isSet) {
              this.monday = monday
            }
            if (saturday_isSet) {
              this.saturday = saturday
            }
            if (sunday_isSet) {
              this.sunday = sunday
            }
            if (thursday_isSet) {
              this.thursday = thursday
            }
            if (tuesday_isSet) {
              this.tuesday = tuesday
            }
            if (wednesday_isSet) {
              this.wednesday = wednesday
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BusinessHours?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null days are passed to the nullable adapter, so whether they appear as JSON nulls
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("friday")
        nullableDayHoursElementAdapter.toJson(writer, value_.friday)
        writer.name("monday")
        nullableDayHoursElementAdapter.toJson(writer, value_.monday)
        writer.name("saturday")
        nullableDayHoursElementAdapter.toJson(writer, value_.saturday)
        writer.name("sunday")
        nullableDayHoursElementAdapter.toJson(writer, value_.sunday)
        writer.name("thursday")
        nullableDayHoursElementAdapter.toJson(writer, value_.thursday)
        writer.name("tuesday")
        nullableDayHoursElementAdapter.toJson(writer, value_.tuesday)
        writer.name("wednesday")
        nullableDayHoursElementAdapter.toJson(writer, value_.wednesday)
        writer.endObject()
    }
}
