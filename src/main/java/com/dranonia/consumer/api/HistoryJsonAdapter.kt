/*
 * Converts History to and from a JSON object with the nullable string keys "icon" and "text",
 * using one nullable string adapter for both. Reading skips unknown keys and accepts JSON null for
 * either known key. Writing always emits both keys, passing null values on to the adapter.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class HistoryJsonAdapter(moshi: Moshi) : JsonAdapter<History>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    override fun toString(): String {
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("History").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader):
        History {
        var icon: String? = null
        var text: String? = null
        var iIcon = false
        // The flags mark which keys appeared, so only those are assigned onto the fresh History
        // and an absent key keeps the field's default.
        var iText = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "icon" and 1 is "text", following the order given to options; for
            // {"text":"a","x":1} the "x" entry is skipped and the result has text "a" and icon
            // null.
            when (reader.selectName(options)) {
                0 -> {
                    icon = nullableStringAdapter.fromJson(
                        reader
                    )
                    iIcon = true
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(
                        reader
                    )
                    iText = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return History().apply {
            if (iIcon) this.icon = icon
            if (iText) this.text = text
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value: History?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("icon")
            nullableStringAdapter.toJson(this, value.icon)
            name("text")
            nullableStringAdapter.toJson(this, value.text)
            endObject()
        }
    }
}
