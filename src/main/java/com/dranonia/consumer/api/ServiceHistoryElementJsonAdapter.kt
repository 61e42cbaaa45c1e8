/*
 * Reads and writes ServiceHistoryElement objects as JSON objects with six keys: five nullable
 * strings and one non-null int. The constructor gets a string adapter and an int adapter from the
 * given Moshi once, and fromJson and toJson hand each field's value to them. Reading builds a
 * fresh element from its no-argument constructor and overwrites only the properties whose keys
 * appeared, so absent keys keep the constructor's defaults. Writing emits all six keys in a fixed
 * order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ServiceHistoryElementJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceHistoryElement>() {

    /**
     * Option indexes 0 to 5 follow this key order, and the when branches in fromJson depend on it;
     * reordering the keys here without changing the branches would route values into the wrong
     * fields.
     */
    private val options: JsonReader.Options by lazy {
        JsonReader.Options.of("city", "date", "description", "odometerReading", "source", "state")
    }
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "odometerReading")

    override fun fromJson(reader: JsonReader): ServiceHistoryElement? {
        reader.beginObject()
        var city: String? = null
        var date: String? = null
        var description: String? = null
        var odometerReading: Int? = null
        var source: String? = null
        var state: String? = null
        // The Set flags separate a missing key from an explicit JSON null: a key with null sets
        // its property to null, while a missing key leaves the default untouched.
        var citySet: Boolean = false
        var dateSet: Boolean = false
        var descriptionSet: Boolean = false
        var sourceSet: Boolean = false
        var stateSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    citySet = true
                }
                1 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    dateSet = true
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                3 -> {
                    odometerReading = intAdapter.fromJson(reader)
                    // The int property cannot hold null, so a JSON null here throws instead of
                    // being stored; a missing key is allowed and keeps the default.
                    if (odometerReading == null) {
                        throw Util.unexpectedNull("odometerReading", "odometerReading", reader)
                    }
                }
                4 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    sourceSet = true
                }
                5 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    stateSet = true
                }
                -1 -> {
                    // Keys not in options, for example "vin", make selectName return -1, and the
                    // key is skipped together with its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceHistoryElement().apply {
            if (citySet) {
                this.city = city
            }
            if (dateSet) {
                this.date = date
            }
            if (descriptionSet) {
                this.description = description
            }
            // odometerReading needs no flag because a null here can only mean the key was absent.
            this.odometerReading = odometerReading ?: this.odometerReading
            if (sourceSet) {
                this.source = source
            }
            if (stateSet) {
                this.state = state
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceHistoryElement?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_!!.city)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("odometerReading")
        intAdapter.toJson(writer, value_.odometerReading)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("ServiceHistoryElement").append(')').toString()
    }
}
