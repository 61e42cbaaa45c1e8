/*
 * Reads and writes SnapshotRow, whose three properties are non-null and have default values. A bit
 * mask records which keys appeared. If all of them did, the primary constructor is called
 * directly; otherwise a constructor fetched by reflection takes the mask and fills the missing
 * properties with their defaults. Explicit JSON nulls for any key are rejected.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class SnapshotRowJsonAdapter(moshi: Moshi) : JsonAdapter<SnapshotRow>() {

    private val options: JsonReader.Options by lazy {
        JsonReader.Options.of("row", "icon", "text")
    }
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")
    @Volatile
    private var constructorRef: Constructor<SnapshotRow>? = null

    override fun fromJson(reader: JsonReader): SnapshotRow? {
        // id starts at 0, not null, because the reflective constructor takes a primitive int,
        // which cannot receive null.
        var id: Int? = 0
        var icon: String? = null
        var text: String? = null
        reader.beginObject()
        // -1 has every bit set; bits 0, 1 and 2 stand for id, icon and text and are cleared as
        // each key is read.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // The error names both the property id and the JSON key row.
                        throw Util.unexpectedNull("id", "row", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so all three keys were read. Example: if only
        // "row" is present the mask is -2, so bits 1 and 2 stay set, and icon and text take their
        // defaults through the branch below.
        if (mask == -8) {
            return SnapshotRow(
                    id = id!!,
                    icon = icon!!,
                    text = text!!
            )
        } else {
            // The constructor found by the lookup is cached in a volatile field; if two threads
            // both find it empty, each does the lookup, which only repeats work.
            val localConstructor: Constructor<SnapshotRow>? = constructorRef
            return (localConstructor ?: SnapshotRow::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }).newInstance(
                    id,
                    icon,
                    text,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SnapshotRow?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("row")
        intAdapter.toJson(writer, value_!!.id)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("SnapshotRow").append(')').toString()
    }
}
