/*
 * Reads and writes DayHoursElement JSON with Moshi. fromJson records, for each of the three keys,
 * both its value and whether it appeared. It then fills a freshly constructed DayHoursElement,
 * overwriting only the fields whose key was present, so absent keys keep the class defaults.
 * toJson always writes close, id and open in that order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DayHoursElementJsonAdapter(moshi: Moshi) : JsonAdapter<DayHoursElement>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "close",
        "id",
        "open",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "close",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    override fun toString(): String {
        // Capacity 37 is the length of GeneratedJsonAdapter(DayHoursElement): 21 + 15 + 1.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("DayHoursElement").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DayHoursElement {
        var close: String? = null
        var id: Int? = null
        var open: String? = null
        // Flags are kept apart from the values because a null value alone cannot tell an explicit
        // JSON null from a missing key: {"close": null} sets close to null, while {} leaves it as
        // the empty string.
        var closeSet = false
        var idSet = false
        var openSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    close = nullableStringAdapter.fromJson(reader)
                    closeSet = true
                }
                1 -> {
                    val idBoxed = intAdapter.fromJson(reader)
                    // id is stored in a primitive Int, so an explicit null is an error, while an
                    // absent id keeps the default 0.
                    if (idBoxed == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    } else {
                        id = idBoxed
                        idSet = true
                    }
                }
                2 -> {
                    open = nullableStringAdapter.fromJson(reader)
                    openSet = true
                }
                else -> {}
            }
        }
        reader.endObject()
        return DayHoursElement().apply {
            if (closeSet) { this.close = close }
            this.id = if (idSet) { id!! } else { this.id }
            if (openSet) { this.open = open }
        }
    }

    override fun toJson(writer: JsonWriter, value_: DayHoursElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("close")
        nullableStringAdapter.toJson(writer, value_.close)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("open")
        nullableStringAdapter.toJson(writer, value_.open)
        writer.endObject()
    }
}
