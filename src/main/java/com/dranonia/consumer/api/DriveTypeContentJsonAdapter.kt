/*
 * Maps DriveTypeContent to and from a JSON object that holds a facets array. The elements are
 * converted by an Array<DriveType> adapter obtained from Moshi, which hands each element to the
 * adapter Moshi has for DriveType. fromJson ignores other keys and assigns facets only when the
 * key was present, null included. toJson writes facets every time.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class DriveTypeContentJsonAdapter(moshi: Moshi) : JsonAdapter<DriveTypeContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facets")

    /**
     * Types.arrayOf builds the array type, because the element class alone cannot describe
     * Array<DriveType> to Moshi.
     */
    private val nullableArrayOfDriveTypeAdapter: JsonAdapter<Array<DriveType>?> = moshi.adapter(Types.arrayOf(DriveType::class.java), emptySet(), "facets")

    override fun toString(): String = "GeneratedJsonAdapter(DriveTypeContent)"

    override fun fromJson(reader: JsonReader): DriveTypeContent {
        reader.beginObject()
        var facets: Array<DriveType>? = null
        var mSetterFlagFacets = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here stores null; an array is converted element by element.
                    facets = nullableArrayOfDriveTypeAdapter.fromJson(reader)
                    mSetterFlagFacets = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val instance = DriveTypeContent()
        if (mSetterFlagFacets) {
            instance.facets = facets
        }

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: DriveTypeContent?) {
        // Throws on null; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        nullableArrayOfDriveTypeAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
