/*
 * Converts Option objects to and from JSON objects with the keys name, encodedName, isSelected and
 * value. fromJson reads the keys in any order into local nullable holders. It throws when a
 * present key carries JSON null or when name is absent, then builds Option from name and
 * overwrites only the other properties that were read. toJson writes all four keys in one fixed
 * order, so fromJson can read its output back. The Option property id travels under the JSON key
 * encodedName in both directions.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Option>() {
    /**
     * Each key's position here is the index that selectName returns and the when branches below
     * match, so reordering the keys means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "encodedName", "isSelected", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Option").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Option {
        var name: String? = null
        var encodedName: String? = null
        var isSelected: Boolean? = null
        var value: Int? = null
        reader.beginObject()
        // A repeated key is read again and overwrites its holder, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    encodedName = stringAdapter.fromJson(reader)
                    if (encodedName == null) {
                        throw Util.unexpectedNull("id", "encodedName", reader)
                    }
                }
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                }
                3 -> {
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value, nested objects included, must be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties missing from the JSON keep the defaults of Option
        return Option(name ?: throw Util.missingProperty("name", "name", reader)).apply {
            id = encodedName ?: id
            this.isSelected = isSelected ?: this.isSelected
            this.value = value ?: this.value
        }
    }

    override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("encodedName")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
