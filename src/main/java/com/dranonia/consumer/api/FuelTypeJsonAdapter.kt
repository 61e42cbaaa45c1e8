/*
 * Converts FuelType to and from a JSON object with the keys "name", "encodedName", "isSelected"
 * and "value". Reading fills one local per key and rejects an explicit JSON null for any of them.
 * It requires "name", the only constructor argument, and applies the other three to the new
 * instance only when they are present. Writing always emits all four keys, with the id property
 * stored under "encodedName".
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class FuelTypeJsonAdapter(moshi: Moshi) : JsonAdapter<FuelType>() {
    /**
     * This order fixes the indices matched in fromJson: 0 name, 1 encodedName, 2 isSelected, 3
     * value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "encodedName", "isSelected", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isSelected"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "value"
    )

    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("FuelType").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader
    ):
        FuelType {
        var name: String? = null
        // Filled from the "encodedName" key and later assigned to the id property.
        var id: String? = null
        var selected: Boolean? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // As with every known key, a JSON null throws here instead of leaving the local
                // null, so a null local after the loop only means the key was absent.
                1 -> id = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("id", "encodedName", reader)
                2 -> selected = booleanAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                3 -> value = intAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FuelType(
            name ?: throw Util.missingProperty("name", "name", reader)

        ).also {
            // Falls back to the value the instance already holds, so an absent key does not clear
            // it.
            it.id = id ?: it.id
            it.isSelected = selected ?: it.isSelected
            it.value = value ?: it.value
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value: FuelType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("name")
            stringAdapter.toJson(this, value.name)
            name("encodedName")
            stringAdapter.toJson(this, value.id)
            name("isSelected")
            booleanAdapter.toJson(this, value.isSelected)
            name("value")
            intAdapter.toJson(this, value.value)
            endObject()
        }
    }
}
