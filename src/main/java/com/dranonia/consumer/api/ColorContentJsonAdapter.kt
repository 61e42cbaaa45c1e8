/*
 * Reads and writes ColorContent as a JSON object whose only recognized key, facets, holds an array
 * of Color. An adapter from the given Moshi instance handles that array, and other keys are
 * skipped.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ColorContentJsonAdapter(moshi: Moshi) : JsonAdapter<ColorContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("facets")

    /**
     * Types.arrayOf builds the Color[] type, so Moshi supplies an array adapter instead of a list
     * adapter.
     */
    private val nullableArrayOfColorAdapter: JsonAdapter<Array<Color>?> =
            moshi.adapter(Types.arrayOf(Color::class.java), emptySet(), "facets")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ColorContent").append(')') }

    override fun fromJson(reader: JsonReader): ColorContent {
        var facets: Array<Color>? = null
        // Tracks whether facets appeared, so an explicit null is assigned and a missing key leaves
        // the constructor's null in place.
        var facets_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    facets = nullableArrayOfColorAdapter.fromJson(reader)
                    facets_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ColorContent().apply {
            if (facets_isSet) {
              this.facets = facets
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ColorContent?) {
        // Only a null ColorContent is rejected here; a null facets array is handed to the nullable
        // adapter.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        nullableArrayOfColorAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
