/*
 * Converts a TransmissionContent to and from a JSON object with one recognised key, "facets",
 * which holds an array of Transmission objects. Each array element is handled by whatever
 * Transmission adapter the given Moshi instance resolves.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransmissionContentJsonAdapter(moshi: Moshi) : JsonAdapter<TransmissionContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facets")
    private val nullableArrayOfTransmissionAdapter: JsonAdapter<Array<Transmission>?> =
        moshi.adapter(
            Types.arrayOf(Transmission::class.java),
            emptySet(), "facets"
        )

    override fun toString(): String {
        // Capacity 41 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 19
        // for "TransmissionContent" and one for ")".
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("TransmissionContent").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TransmissionContent {
        reader.beginObject()
        var facets: Array<Transmission>? = null
        // Records whether the key appeared, so an explicit JSON null assigns the property while an
        // absent key leaves its initial value untouched.
        var facets_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // facets
                    facets = nullableArrayOfTransmissionAdapter.fromJson(reader)
                    facets_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransmissionContent().apply {
            if (facets_set) {
                this.facets = facets
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TransmissionContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        // A null facets array is still passed to the writer, and the writer's serializeNulls
        // setting decides whether the pair is emitted.
        nullableArrayOfTransmissionAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
