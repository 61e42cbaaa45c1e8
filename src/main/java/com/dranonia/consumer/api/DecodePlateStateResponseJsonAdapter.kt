/*
 * Converts DecodePlateStateResponse to and from JSON with Moshi. fromJson reads each key into a
 * local holder, then builds the object with its no-argument constructor and copies over only what
 * was read, so absent keys keep the constructor's values. toJson writes all five keys in a fixed
 * order. The three delegate adapters are fetched once, when this adapter is built, and both
 * directions share them.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DecodePlateStateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DecodePlateStateResponse>() {
    /**
     * Position in this list is the index that selectName returns below: 0 is decodableVin, 1 is
     * displayableRecords, and so on up to 4, which is year.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("decodableVin", "displayableRecords", "make", "model", "year")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "decodableVin")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "make")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "year")

    override fun toString(): String = "GeneratedJsonAdapter(DecodePlateStateResponse)"

    override fun fromJson(reader: JsonReader): DecodePlateStateResponse {
        reader.beginObject()
        var make: String? = null
        // The flags tell an explicit null from an absent key: {"make":null} sets the flag and
        // assigns null, while {} leaves make at the constructor's value.
        var mSetterFlagMake = false
        var model: String? = null
        var mSetterFlagModel = false
        var decodableVin: Boolean? = null
        var displayableRecords: Boolean? = null
        var year: Int? = null

        while (reader.hasNext()) {
            // Names not in options yield -1. A repeated key overwrites its holder, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    decodableVin = booleanAdapter.fromJson(reader)
                    if (decodableVin == null) {
                        // A null for a non-nullable Boolean fails here, and the error reports the
                        // property, the JSON name and the reader path.
                        throw Util.unexpectedNull("decodableVin", "decodableVin", reader)
                    }
                }

                1 -> {
                    displayableRecords = booleanAdapter.fromJson(reader)
                    if (displayableRecords == null) {
                        throw Util.unexpectedNull("displayableRecords", "displayableRecords", reader)
                    }
                }

                2 -> {
                    make = nullableStringAdapter.fromJson(reader)
                    mSetterFlagMake = true
                }

                3 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mSetterFlagModel = true
                }

                4 -> {
                    year = intAdapter.fromJson(reader)
                    if (year == null) {
                        throw Util.unexpectedNull("year", "year", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are dropped with their whole value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val instance = DecodePlateStateResponse()
        // A missing key falls back to the value the constructor assigned.
        instance.decodableVin = decodableVin ?: instance.decodableVin
        instance.displayableRecords = displayableRecords ?: instance.displayableRecords
        if (mSetterFlagMake) {
            instance.make = make
        }
        if (mSetterFlagModel) {
            instance.model = model
        }
        instance.year = year ?: instance.year

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: DecodePlateStateResponse?) {
        // Nulls are refused; callers that need them must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decodableVin")
        booleanAdapter.toJson(writer, value_.decodableVin)
        writer.name("displayableRecords")
        booleanAdapter.toJson(writer, value_.displayableRecords)
        writer.name("make")
        // A null make or model is written as a JSON null; whether the name stays in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.make)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("year")
        intAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
