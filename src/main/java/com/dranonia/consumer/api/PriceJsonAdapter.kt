/*
 * Converts Price objects to and from JSON objects with the keys name and value, and both keys may
 * be null. fromJson builds a Price with its no-argument constructor and then assigns only the keys
 * that appeared, so an absent key leaves the property's initial value alone, while an explicit
 * null overwrites it. toJson always passes both properties to the nullable adapters.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Integer adapter, which reads and writes JSON null instead
     * of rejecting it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "value")

    override fun toString(): String {
        val sb = StringBuilder(27)
        sb.append("GeneratedJsonAdapter(").append("Price").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Price? {
        reader.beginObject()
        // The _Set flags tell an absent key from one that is present with null, since both leave
        // the local variable null.
        var name_Set = false
        var name: String? = null
        var value_Set = false
        var value_: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_Set = true
                }
                1 -> {
                    value_ = nullableIntAdapter.fromJson(reader)
                    value_Set = true
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"value":3} sets value to 3 and leaves name as Price() initialised it, whereas
        // {"name":null} sets name to null.
        return Price().apply {
            if (name_Set) {
                this.name = name
            }
            if (value_Set) {
                this.value = value_
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
