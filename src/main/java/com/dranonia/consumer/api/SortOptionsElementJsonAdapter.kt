/*
 * Converts SortOptionsElement to and from a JSON object with the keys label and value, both
 * handled by a single nullable string adapter from Moshi. Reading starts from a new element and
 * sets a property only if its key was present, so explicit nulls overwrite while absent keys keep
 * the constructor values; unknown keys are skipped. Writing requires a non-null element and emits
 * both keys.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class SortOptionsElementJsonAdapter(moshi: Moshi) : JsonAdapter<SortOptionsElement>() {

    private val options: JsonReader.Options by lazy {
        JsonReader.Options.of("label", "value")
    }
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): SortOptionsElement? {
        reader.beginObject()
        var label: String? = null
        var value: String? = null
        // These flags let an explicit null differ from a missing key, since both cases leave the
        // local variable null.
        var labelSet: Boolean = false
        var valueSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    labelSet = true
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    valueSet = true
                }
                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SortOptionsElement().apply {
            if (labelSet) {
                this.label = label
            }
            if (valueSet) {
                this.value = value
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SortOptionsElement?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_!!.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("SortOptionsElement").append(')').toString()
    }
}
