/*
 * Converts Year to and from a JSON object with three nullable strings, all handled by one shared
 * string adapter. The JSON key encodedName maps to the id property in both directions, while name
 * and value keep their own names. fromJson records which keys appeared and assigns only those onto
 * a new Year after the object is closed. toJson writes all three keys, nulls included.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class YearJsonAdapter(moshi: Moshi) : JsonAdapter<Year>() {
    /**
     * Index 0, encodedName, is read into id. Renaming either the key or the property means keeping
     * this pairing in both fromJson and toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("encodedName", "name", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    override fun toString(): String {
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Year").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Year {
        var id: String? = null
        var name: String? = null
        var value: String? = null
        var id_isSet = false
        var name_isSet = false
        var value_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit null still sets the flag and overwrites whatever Year's
                    // constructor assigned; only an absent key keeps that value.
                    id_isSet = true
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_isSet = true
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    value_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = Year()
        if (id_isSet) {
            result.id = id
        }
        if (name_isSet) {
            result.name = name
        }
        if (value_isSet) {
            result.value = value
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Year?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The id is written under encodedName so that output read back by fromJson restores id.
        writer.name("encodedName")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
