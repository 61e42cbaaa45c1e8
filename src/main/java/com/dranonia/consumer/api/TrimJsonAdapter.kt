/*
 * Maps a Trim to and from a JSON object with the keys "name", "encodedName", "isSelected" and
 * "value", storing "encodedName" in the id property. "name" must be present and non-null. The
 * other three keys may be left out but may never be null, and unknown keys are skipped. On write,
 * all four keys are emitted in that order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrimJsonAdapter(moshi: Moshi) : JsonAdapter<Trim>() {
    /**
     * selectName returns the position in this list, and the when branches below rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "encodedName",
        "isSelected",
        "value"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isSelected"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "value"
    )

    override fun toString(): String {
        // 26 = 21 for "GeneratedJsonAdapter(" + 4 for "Trim" + 1 for ")".
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Trim").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Trim {
        reader.beginObject()
        var name: String? = null
        var encodedName: String? = null
        var isSelected: Boolean? = null
        var value: Int? = null
        while (reader.hasNext()) {
            // A duplicated key is simply read again, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    // encodedName
                    encodedName = stringAdapter.fromJson(reader)
                    if (encodedName == null) {
                        // Reports the property as "id" and the JSON key as "encodedName", since
                        // the two differ.
                        throw Util.unexpectedNull("id", "encodedName", reader)
                    }
                }
                2 -> {
                    // isSelected
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                }
                3 -> {
                    // value
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the unknown name and its value keeps the reader positioned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction comes after endObject, so "name" is checked only once every key has been
        // seen, and its absence throws a missing-property error.
        return Trim(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        ).apply {
            // Each fallback reuses the value the constructor set. For {"name":"Sport","value":3},
            // only value changes, while id and isSelected keep their defaults.
            this.id = encodedName ?: this.id
            this.isSelected = isSelected ?: this.isSelected
            this.value = value ?: this.value
        }
    }

    override fun toJson(writer: JsonWriter, value_: Trim?) {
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
