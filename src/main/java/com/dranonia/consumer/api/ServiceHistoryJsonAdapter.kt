/*
 * Converts ServiceHistory objects to and from JSON objects with the keys history, number, icon and
 * text. The history array is read and written by an adapter for arrays of ServiceHistoryElement
 * obtained from the Moshi instance. Reading starts from a ServiceHistory made by its no-argument
 * constructor and replaces only the properties whose keys were present. Writing always emits all
 * four keys in the same order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class ServiceHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceHistory>() {

    /**
     * Indexes 0 to 3 of these names are the branch numbers used in fromJson, so the order here and
     * the order of the branches must stay in step.
     */
    private val options: JsonReader.Options by lazy {
        JsonReader.Options.of("history", "number", "icon", "text")
    }
    /**
     * Types.arrayOf builds the array type so that Moshi can resolve an adapter for arrays of
     * ServiceHistoryElement rather than for a single element.
     */
    private val nullableArrayOfServiceHistoryElementAdapter: JsonAdapter<Array<ServiceHistoryElement>?> = moshi.adapter(Types.arrayOf(ServiceHistoryElement::class.java), emptySet(), "history")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ServiceHistory? {
        reader.beginObject()
        var history: Array<ServiceHistoryElement>? = null
        var number: Int? = null
        var icon: String? = null
        var text: String? = null
        var historySet: Boolean = false
        var iconSet: Boolean = false
        var textSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    history = nullableArrayOfServiceHistoryElementAdapter.fromJson(reader)
                    historySet = true
                }
                1 -> {
                    number = intAdapter.fromJson(reader)
                    // number must be a non-null int when present; a JSON null throws, while an
                    // absent key keeps the default from the constructor.
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader)
                    }
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    iconSet = true
                }
                3 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    textSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceHistory().apply {
            if (historySet) {
                this.history = history
            }
            // Example: the input {"text":"x"} leaves number at its constructor value, sets text to
            // "x", and leaves history and icon at their defaults.
            this.number = number ?: this.number
            if (iconSet) {
                this.icon = icon
            }
            if (textSet) {
                this.text = text
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceHistory?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("history")
        nullableArrayOfServiceHistoryElementAdapter.toJson(writer, value_!!.history)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("ServiceHistory").append(')').toString()
    }
}
