/*
 * Converts DecodeVINResponse to and from JSON with Moshi, covering its own series and vin plus the
 * five properties it inherits from DecodePlateStateResponse. fromJson collects each key into a
 * local holder, then creates the object with its no-argument constructor and assigns only the keys
 * that were present. toJson always emits all seven names in the order series, vin, decodableVin,
 * displayableRecords, make, model, year. The delegate adapters are looked up once, when the
 * adapter is built.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DecodeVINResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DecodeVINResponse>() {
    /**
     * Position in this list is the index matched in fromJson: series is 0, vin is 1, and the
     * inherited names take 2 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("series", "vin", "decodableVin", "displayableRecords", "make", "model", "year")

    /**
     * This single adapter handles all four String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "series")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "decodableVin")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "year")

    override fun toString(): String = "GeneratedJsonAdapter(DecodeVINResponse)"

    override fun fromJson(reader: JsonReader): DecodeVINResponse {
        reader.beginObject()
        var series: String? = null
        // For the nullable strings, the set-flags tell an explicit JSON null from a missing key.
        // With a JSON null the flag is true and null is assigned; with a missing key the flag is
        // false and the constructor's value is kept.
        var mSetterFlagSeries = false
        var vin: String? = null
        var mSetterFlagVin = false
        var make: String? = null
        var mSetterFlagMake = false
        var model: String? = null
        var mSetterFlagModel = false
        // Null here means the key was not read; the checks below make sure a value that was read
        // is never null.
        var decodableVin: Boolean? = null
        var displayableRecords: Boolean? = null
        var year: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    series = nullableStringAdapter.fromJson(reader)
                    mSetterFlagSeries = true
                }

                1 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mSetterFlagVin = true
                }

                2 -> {
                    decodableVin = booleanAdapter.fromJson(reader)
                    // Rejects a null Boolean with unexpectedNull, which reports the property and
                    // the reader's path.
                    if (decodableVin == null) {
                        throw Util.unexpectedNull("decodableVin", "decodableVin", reader)
                    }
                }

                3 -> {
                    displayableRecords = booleanAdapter.fromJson(reader)
                    if (displayableRecords == null) {
                        throw Util.unexpectedNull("displayableRecords", "displayableRecords", reader)
                    }
                }

                4 -> {
                    make = nullableStringAdapter.fromJson(reader)
                    mSetterFlagMake = true
                }

                5 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mSetterFlagModel = true
                }

                6 -> {
                    year = intAdapter.fromJson(reader)
                    if (year == null) {
                        throw Util.unexpectedNull("year", "year", reader)
                    }
                }

                -1 -> {
                    // Skips both the name and the value of any key not in options, so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val instance = DecodeVINResponse()
        if (mSetterFlagSeries) {
            instance.series = series
        }
        if (mSetterFlagVin) {
            instance.vin = vin
        }
        // For example, JSON that lacks decodableVin leaves instance.decodableVin at the value the
        // constructor gave it.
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

    override fun toJson(writer: JsonWriter, value_: DecodeVINResponse?) {
        // Input must not be null; wrap the adapter with nullSafe() when nulls must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        nullableStringAdapter.toJson(writer, value_.series)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("decodableVin")
        booleanAdapter.toJson(writer, value_.decodableVin)
        writer.name("displayableRecords")
        booleanAdapter.toJson(writer, value_.displayableRecords)
        writer.name("make")
        nullableStringAdapter.toJson(writer, value_.make)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("year")
        intAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
