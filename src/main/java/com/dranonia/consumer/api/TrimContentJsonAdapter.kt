/*
 * Reads and writes a TrimContent as a JSON object whose only recognised key, "facets", carries an
 * array of Trim objects. Every other key is skipped on read, and each element goes through the
 * Trim adapter that Moshi resolves.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TrimContentJsonAdapter(moshi: Moshi) : JsonAdapter<TrimContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facets")
    private val nullableArrayOfTrimAdapter: JsonAdapter<Array<Trim>?> = moshi.adapter(
        Types.arrayOf(Trim::class.java),
        emptySet(), "facets"
    )

    override fun toString(): String {
        // 33 characters: 21 for "GeneratedJsonAdapter(", 11 for "TrimContent" and one for ")".
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("TrimContent").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TrimContent {
        reader.beginObject()
        var facets: Array<Trim>? = null
        // Set only when "facets" is present, so an absent key leaves the field at its initial
        // value instead of assigning it.
        var facets_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // facets
                    facets = nullableArrayOfTrimAdapter.fromJson(reader)
                    facets_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrimContent().apply {
            if (facets_set) {
                this.facets = facets
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrimContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when facets is null, and the writer's serializeNulls setting
        // decides whether that pair survives.
        writer.name("facets")
        nullableArrayOfTrimAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
