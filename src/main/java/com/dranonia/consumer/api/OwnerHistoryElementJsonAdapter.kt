/*
 * Maps OwnerHistoryElement to a JSON object with the keys city, endOwnershipDate, ownerNumber,
 * purchaseDate and state. fromJson collects each key into a local holder, plus a flag for each of
 * the four string keys telling whether it appeared. It then creates a default element and copies
 * in only what was read. ownerNumber is the one key whose JSON null is rejected; the strings
 * accept null. toJson writes all five keys in the same alphabetical order as the options list.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OwnerHistoryElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OwnerHistoryElement>() {
    /**
     * Indices 0 to 4 of this alphabetical list match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "endOwnershipDate", "ownerNumber", "purchaseDate", "state")

    /**
     * One nullable string adapter serves all four string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ownerNumber")

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("OwnerHistoryElement").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OwnerHistoryElement {
        var city: String? = null
        var endOwnershipDate: String? = null
        var ownerNumber: Int? = null
        var purchaseDate: String? = null
        var state: String? = null
        // These flags mark which string keys appeared, so an absent key leaves the element's
        // initial value in place.
        var city_set = false
        var endOwnershipDate_set = false
        var purchaseDate_set = false
        var state_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    city_set = true
                }
                1 -> {
                    endOwnershipDate = nullableStringAdapter.fromJson(reader)
                    endOwnershipDate_set = true
                }
                2 -> {
                    ownerNumber = intAdapter.fromJson(reader)
                    // A present ownerNumber must be a number; JSON null throws a JsonDataException
                    // naming the property and the reader path.
                    if (ownerNumber == null) {
                        throw Util.unexpectedNull("ownerNumber", "ownerNumber", reader)
                    }
                }
                3 -> {
                    purchaseDate = nullableStringAdapter.fromJson(reader)
                    purchaseDate_set = true
                }
                4 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    state_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only overwrite defaults for keys that were present
        return OwnerHistoryElement().apply {
            if (city_set) {
                this.city = city
            }
            if (endOwnershipDate_set) {
                this.endOwnershipDate = endOwnershipDate
            }
            // Example: {"ownerNumber":3,"city":null,"zip":"x"} gives ownerNumber 3, city null and
            // the other strings null, with zip skipped. Without the key, ownerNumber stays 0.
            this.ownerNumber = ownerNumber ?: this.ownerNumber
            if (purchaseDate_set) {
                this.purchaseDate = purchaseDate
            }
            if (state_set) {
                this.state = state
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: OwnerHistoryElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("endOwnershipDate")
        nullableStringAdapter.toJson(writer, value_.endOwnershipDate)
        writer.name("ownerNumber")
        intAdapter.toJson(writer, value_.ownerNumber)
        writer.name("purchaseDate")
        nullableStringAdapter.toJson(writer, value_.purchaseDate)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
