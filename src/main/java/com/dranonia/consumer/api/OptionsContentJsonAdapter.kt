/*
 * Reads and writes OptionsContent as a JSON object with one key, facets, holding an array of
 * Option that goes to an array adapter built from Moshi. Unknown keys are skipped. toJson always
 * emits the facets key, even when the array is null.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OptionsContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptionsContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facets")

    /**
     * Types.arrayOf builds the array type, so Moshi returns an adapter that handles each element
     * with the Option adapter.
     */
    private val nullableArrayOfOptionAdapter: JsonAdapter<Array<Option?>?> = moshi.adapter(Types.arrayOf(Option::class.java), emptySet(), "facets")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("OptionsContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OptionsContent {
        var facets: Array<Option?>? = null
        // Records whether the key appeared. An explicit JSON null and an absent key both give null
        // here, because facets also starts as null.
        var facets_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    facets = nullableArrayOfOptionAdapter.fromJson(reader)
                    facets_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = OptionsContent()
        // Only overwrite the default when the key was present
        if (facets_set) {
            result.facets = facets
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: OptionsContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        nullableArrayOfOptionAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
