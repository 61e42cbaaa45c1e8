/*
 * Converts a Transmission to and from a JSON object with the keys "name", "encodedName",
 * "isSelected" and "value", and stores "encodedName" in the id property. Reading requires "name"
 * and rejects a JSON null for any of the four keys. The other three keys may be absent, and the
 * object then keeps the values its constructor gave it. Writing always emits all four keys in that
 * fixed order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransmissionJsonAdapter(moshi: Moshi) : JsonAdapter<Transmission>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 3 below must follow
     * the same order as these names.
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
        // 34 characters: 21 for "GeneratedJsonAdapter(", 12 for "Transmission" and one for ")".
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("Transmission").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Transmission {
        reader.beginObject()
        var name: String? = null
        var encodedName: String? = null
        var isSelected: Boolean? = null
        var value: Int? = null
        while (reader.hasNext()) {
            // If a key is repeated, it is read again and the later value wins. Names outside the
            // options give -1 and are discarded.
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
                        // The first argument reports the property id and the second the JSON key,
                        // because the two names differ.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing "name" is caught only once the whole object is
        // consumed. It is reported as a missing property rather than an unexpected null.
        return Transmission(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        ).apply {
            // Each elvis fallback keeps the constructor's value for an absent key. For example,
            // {"name":"Auto"} yields an object whose id, isSelected and value are Transmission's
            // defaults.
            this.id = encodedName ?: this.id
            this.isSelected = isSelected ?: this.isSelected
            this.value = value ?: this.value
        }
    }

    override fun toJson(writer: JsonWriter, value_: Transmission?) {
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
