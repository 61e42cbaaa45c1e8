/*
 * Maps VehicleUseHistory to a JSON object with history, icon and text, where history is an array
 * decoded through the adapter Moshi supplies for VehicleUseHistoryElement. fromJson tracks whether
 * each key appeared and, after closing the object, assigns only those fields onto a fresh
 * instance. An explicit null therefore overwrites, while an absent key leaves the constructor's
 * value. icon and text share one nullable string adapter, and toJson writes all three keys, nulls
 * included.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class VehicleUseHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleUseHistory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("history", "icon", "text")
    /**
     * Types.arrayOf builds the array type so Moshi resolves an adapter for each element. A JSON
     * null gives a null array, not an empty one.
     */
    private val nullableArrayOfVehicleUseHistoryElementAdapter: JsonAdapter<Array<VehicleUseHistoryElement>?> = moshi.adapter(
        Types.arrayOf(VehicleUseHistoryElement::class.java),
        emptySet(), "history"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "icon"
    )

    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("VehicleUseHistory").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): VehicleUseHistory {
        var history: Array<VehicleUseHistoryElement>? = null
        var icon: String? = null
        var text: String? = null
        var history_isSet = false
        var icon_isSet = false
        var text_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Every entry goes through the element adapter, so a null number inside any
                    // one entry makes the whole read fail.
                    history = nullableArrayOfVehicleUseHistoryElementAdapter.fromJson(reader)
                    history_isSet = true
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    icon_isSet = true
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    text_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are set only after endObject, so a malformed object throws before any
        // instance is built.
        val result = VehicleUseHistory()
        if (history_isSet) {
            result.history = history
        }
        if (icon_isSet) {
            result.icon = icon
        }
        if (text_isSet) {
            result.text = text
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: VehicleUseHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("history")
        nullableArrayOfVehicleUseHistoryElementAdapter.toJson(writer, value_.history)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
