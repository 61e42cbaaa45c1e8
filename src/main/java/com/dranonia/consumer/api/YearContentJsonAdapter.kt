/*
 * Reads and writes YearContent as a JSON object with a single facets key, which holds an array of
 * Year decoded element by element through the adapter Moshi resolves for Year. All other keys are
 * skipped. fromJson sets facets only when the key appeared. toJson always writes the key, as null
 * when the array is null.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class YearContentJsonAdapter(moshi: Moshi) : JsonAdapter<YearContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facets")
    private val nullableArrayOfYearAdapter: JsonAdapter<Array<Year>?> = moshi.adapter(
        Types.arrayOf(Year::class.java),
        emptySet(), "facets"
    )

    override fun toString(): String {
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("YearContent").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): YearContent {
        var facets: Array<Year>? = null
        var facets_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null gives a null array, and an empty JSON array gives an empty
                    // one.
                    facets = nullableArrayOfYearAdapter.fromJson(reader)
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
        // For example, {"other": 1} skips the unknown key and returns a YearContent whose facets
        // stays at its default of null.
        val result = YearContent()
        if (facets_isSet) {
            result.facets = facets
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: YearContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        nullableArrayOfYearAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
