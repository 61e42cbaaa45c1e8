/*
 * Converts a PillarCombo to and from a JSON object with the keys "name" and "value". Reading
 * gathers both values into locals and records in a bit mask whether "value" was seen. It then
 * builds the object directly, or through a defaulting constructor found by reflection and cached
 * in constructorRef. Writing always passes both keys, in a fixed order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PillarComboJsonAdapter(moshi: Moshi) : JsonAdapter<PillarCombo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "value")

    @Volatile
    private var constructorRef: Constructor<PillarCombo>? = null

    override fun fromJson(reader: JsonReader): PillarCombo {
        var name: String? = null
        var value_: Int? = 0
        // Starts with every bit set, and bit 1 (value 2) stands for the "value" parameter. Reading
        // that key clears the bit, so a bit still set asks the constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for this non-null Int fails with a JsonDataException
                    // instead of falling back to the default.
                    value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"a","value":5} clears bit 1, so mask0 equals 0xfffffffd and the plain
        // constructor runs. {"name":"a"} leaves mask0 at -1 and takes the other branch.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are provided, so we can invoke the constructor directly
            return PillarCombo(name, value_!!)
        } else {
            // The reflective lookup runs only while constructorRef is empty, and later parses
            // reuse the stored result. The placeholder 0 in value_ is passed along, but bit 1
            // makes the constructor use the default instead.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<PillarCombo> = constructorRef ?:
            PillarCombo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Call the defaulting constructor, which takes a mask of defaulted parameters
            // and a DefaultConstructorMarker
            return localConstructor.newInstance(name, value_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PillarCombo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 33 is exactly the length of "GeneratedJsonAdapter(PillarCombo)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PillarCombo").append(')')
    }
}
