/*
 * Converts FuelTypeContent to and from a JSON object whose only recognized key is "facets". The
 * array itself is handed to a Moshi adapter for arrays of FuelType. Reading walks every key and
 * skips unknown ones. It then builds a fresh FuelTypeContent and copies the parsed array into it.
 * Writing emits an object with just the "facets" key.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
* JSON adapter to parse an array of `FuelType`.
*/
class FuelTypeContentJsonAdapter(moshi: Moshi) : JsonAdapter<FuelTypeContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facets")
    private val nullableArrayOfFuelTypeAdapter: JsonAdapter<Array<FuelType?>?> = moshi.adapter(
        Types.arrayOf(
            FuelType::class.java
        ), emptySet(), "facets"
    )

    override fun toString(): String {
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("FuelTypeContent").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FuelTypeContent {
        var facets: Array<FuelType?>? = null
        // Records whether "facets" appeared, so an absent key keeps FuelTypeContent's own default
        // while an explicit null still overwrites it.
        var iFacets = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for an unlisted name; a repeated
            // "facets" key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    facets = nullableArrayOfFuelTypeAdapter.fromJson(reader)
                    iFacets = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = FuelTypeContent()
        if (iFacets) result.facets = facets
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value: FuelTypeContent?) {
        if (value == null) {
            // Null is rejected here rather than written out as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("facets")
            nullableArrayOfFuelTypeAdapter.toJson(this, value.facets)
            endObject()
        }
    }

}
