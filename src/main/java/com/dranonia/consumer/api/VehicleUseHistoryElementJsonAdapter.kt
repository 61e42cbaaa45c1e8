/*
 * Reads and writes VehicleUseHistoryElement as a JSON object, using separate int, short and
 * nullable string adapters from the given Moshi. fromJson collects the values into locals, then
 * builds the object with its no-argument constructor. It copies over only what the JSON supplied,
 * so missing keys keep the class defaults. toJson writes all three keys in the same order as the
 * options list.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VehicleUseHistoryElementJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleUseHistoryElement>() {
    /**
     * The keys are in alphabetical order, not declaration order, so index 1 is ownerNumber and
     * index 2 is useType. The when branches below must match these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageMilesPerYear", "ownerNumber", "useType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "averageMilesPerYear"
    )
    private val shortAdapter: JsonAdapter<Short> = moshi.adapter(
        Short::class.javaPrimitiveType!!,
        emptySet(), "ownerNumber"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "useType"
    )

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("VehicleUseHistoryElement").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): VehicleUseHistoryElement {
        var averageMilesPerYear: Int? = null
        var ownerNumber: Short? = null
        var useType: String? = null
        var useType_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a numeric key throws through Util.unexpectedNull
                    // instead of falling back to 0. Only an absent key uses the default.
                    averageMilesPerYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "averageMilesPerYear",
                        "averageMilesPerYear",
                        reader
                    )
                }
                1 -> {
                    // Moshi's short adapter rejects numbers outside the Short range, such as
                    // 40000, with a data exception.
                    ownerNumber = shortAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ownerNumber",
                        "ownerNumber",
                        reader
                    )
                }
                2 -> {
                    useType = nullableStringAdapter.fromJson(reader)
                    // The flag records that the key appeared, even as null. Since useType already
                    // defaults to null, an absent key and an explicit null both end as null.
                    useType_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so an unknown key with
                    // any kind of value is tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = VehicleUseHistoryElement()
        // For example, {"averageMilesPerYear": 12000} gives averageMilesPerYear 12000, ownerNumber
        // 0 and useType null. If a key repeats, the last value read wins.
        result.averageMilesPerYear = averageMilesPerYear ?: result.averageMilesPerYear
        result.ownerNumber = ownerNumber ?: result.ownerNumber
        if (useType_isSet) {
            result.useType = useType
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: VehicleUseHistoryElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageMilesPerYear")
        intAdapter.toJson(writer, value_.averageMilesPerYear)
        writer.name("ownerNumber")
        shortAdapter.toJson(writer, value_.ownerNumber)
        writer.name("useType")
        nullableStringAdapter.toJson(writer, value_.useType)
        writer.endObject()
    }
}
