/*
 * Converts PriceRangeElement objects to and from JSON objects with the keys label, max and min.
 * label is nullable; max and min must be non-null ints. fromJson creates the object with its
 * no-argument constructor and assigns only the keys it read, so absent keys keep the values that
 * constructor set. toJson writes all three properties.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceRangeElementJsonAdapter(moshi: Moshi) : JsonAdapter<PriceRangeElement>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "max", "min")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "max")

    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("PriceRangeElement").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PriceRangeElement? {
        reader.beginObject()
        var label_Set = false
        var label_: String? = null
        // Null means not read: intAdapter throws on a JSON null, so a null here can only come from
        // an absent key.
        var max: Int? = null
        var min: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label_ = nullableStringAdapter.fromJson(reader)
                    label_Set = true
                }
                1 -> {
                    max = intAdapter.fromJson(reader)
                    // An explicit null for max or min fails here instead of falling back to the
                    // default value.
                    if (max == null) {
                        throw Util.unexpectedNull("max", "max", reader)
                    }
                }
                2 -> {
                    min = intAdapter.fromJson(reader)
                    if (min == null) {
                        throw Util.unexpectedNull("min", "min", reader)
                    }
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceRangeElement().apply {
            if (label_Set) {
                // Only when label was present. An explicit null is stored; an absent key keeps the
                // initial value.
                this.label = label_
            }
            // Example: {"max":5} sets max to 5, and min stays at the value from
            // PriceRangeElement().
            this.max = max ?: this.max
            this.min = min ?: this.min
        }
    }

    override fun toJson(writer: JsonWriter, value_: PriceRangeElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.endObject()
    }
}
