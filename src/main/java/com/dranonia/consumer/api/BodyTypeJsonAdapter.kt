/*
 * Reads and writes BodyType as JSON with the keys name, encodedName, isSelected and value, where
 * encodedName maps to the id property. name is passed to the constructor and is required. The
 * other three are applied afterwards and keep the constructor's values when their keys are absent.
 * Every key that is present must hold a non-null value, or reading fails.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyTypeJsonAdapter(moshi: Moshi) : JsonAdapter<BodyType>() {

    /**
     * The order here fixes the indices 0 to 3 that selectName returns in fromJson, so the keys and
     * the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "encodedName", "isSelected", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "value")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("BodyType").append(')') }

    override fun fromJson(reader: JsonReader): BodyType {
        var name: String? = null
        var id: String? = null
        var isSelected: Boolean? = null
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // The error names both the property id and the JSON key encodedName,
                        // because the two differ.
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
                    value_ = intAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name key fails here with a missing-property error, while a present null has
        // already failed inside the loop.
        return BodyType(
                name ?: throw Util.missingProperty("name", "name", reader)
        ).apply {
            // For example, JSON with only name and value leaves id and isSelected at whatever
            // BodyType(name) set them to.
            this.id = id ?: this.id
            this.isSelected = isSelected ?: this.isSelected
            this.value = value_ ?: this.value
        }
    }

    override fun toJson(writer: JsonWriter, value_: BodyType?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // id is written back under encodedName, so fromJson can read the output again.
        writer.name("encodedName")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
