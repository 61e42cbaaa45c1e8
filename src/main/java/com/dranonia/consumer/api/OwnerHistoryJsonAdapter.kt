/*
 * Reads and writes OwnerHistory as a JSON object with the keys history, icon and text, where icon
 * and text are properties inherited from History. The history array goes to an array adapter that
 * applies the OwnerHistoryElement adapter to each entry, and both strings share one nullable
 * string adapter. fromJson builds OwnerHistory with its no-argument constructor and sets only the
 * properties whose keys appeared. Absent keys therefore keep whatever values the class starts
 * with.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OwnerHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OwnerHistory>() {
    /**
     * Indices 0, 1 and 2 select the history, icon and text branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("history", "icon", "text")

    private val nullableArrayOfNullableOwnerHistoryElementAdapter: JsonAdapter<Array<OwnerHistoryElement?>?> = moshi.adapter(Types.arrayOf(OwnerHistoryElement::class.java), emptySet(), "history")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("OwnerHistory").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OwnerHistory {
        var history: Array<OwnerHistoryElement?>? = null
        var icon: String? = null
        var text: String? = null
        var history_set = false
        var icon_set = false
        var text_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    history = nullableArrayOfNullableOwnerHistoryElementAdapter.fromJson(reader)
                    history_set = true
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    icon_set = true
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    text_set = true
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields in
                    // the input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only overwrite defaults for keys that were present
        return OwnerHistory().apply {
            if (history_set) {
                this.history = history
            }
            if (icon_set) {
                this.icon = icon
            }
            if (text_set) {
                this.text = text
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: OwnerHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written even when null. JsonWriter drops a null value and its name
        // unless serializeNulls is set.
        writer.beginObject()
        writer.name("history")
        nullableArrayOfNullableOwnerHistoryElementAdapter.toJson(writer, value_.history)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
