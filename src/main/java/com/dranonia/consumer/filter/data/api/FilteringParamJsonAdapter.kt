/*
 * Converts FilteringParam to and from JSON with Moshi. While reading, a bit mask records which of
 * the two keys appeared. When both appeared, the plain constructor is called; otherwise the Kotlin
 * defaults constructor is called through reflection, so missing keys get their declared defaults.
 * That constructor is found once and then cached.
 */
package com.dranonia.consumer.filter.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilteringParamJsonAdapter(moshi: Moshi) : JsonAdapter<FilteringParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads that race
     * here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FilteringParam>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FilteringParam").append(')')
    }

    override fun fromJson(reader: JsonReader): FilteringParam {
        var nameValue: String? = null
        var valueValue: String? = null
        // Bits left set mark parameters that take their default value
        var constructorMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nameValue = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks name as given even when its JSON value is null, so an
                    // explicit null stays null instead of becoming an empty string.
                    constructorMask = constructorMask and 0b01.inv()
                }
                1 -> {
                    valueValue = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0b10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When both bits are cleared, -1 has become -4, which is the value of 0b11.inv(), so no
        // default is needed.
        if (constructorMask == 0b11.inv()) {
            return FilteringParam(
                    name = nameValue,
                    value = valueValue
            )
        }

        // For example, with only name present the mask is -2 and bit 1 is still set, so value
        // receives its default empty string through this path.
        val localConstructorRef = constructorRef
        val constructor: Constructor<FilteringParam> = localConstructorRef
                ?: FilteringParam::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }

        // The arguments follow the defaults constructor's order: both values, then the mask, then
        // null for the marker parameter.
        return constructor.newInstance(nameValue, valueValue, constructorMask, null)
    }

    override fun toJson(writer: JsonWriter, value: FilteringParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
