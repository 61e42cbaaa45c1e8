/*
 * Converts QuickVinPayload to and from a JSON object with the nullable keys plate and state. A bit
 * mask records which keys appeared. If both appeared, the constructor receives them as read,
 * including nulls; otherwise the synthetic defaults constructor, found through reflection and
 * cached, supplies the empty-string defaults for the missing ones. toJson writes both properties.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickVinPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<QuickVinPayload>() {

    @Volatile
    private var constructorRef: Constructor<QuickVinPayload>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("plate", "state")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "plate")

    override fun toString(): String {
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("QuickVinPayload").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): QuickVinPayload? {
        reader.beginObject()
        // Bit 0 stands for plate and bit 1 for state. For example, {"plate":"X"} leaves
        // 0xFFFFFFFE, so state gets its default "" and plate keeps "X".
        var mask0 = -1
        var plate: String? = null
        var state: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so the property becomes
                    // null rather than "".
                    plate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 are both cleared, so both keys were read.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            QuickVinPayload(
                    plate,
                    state)
        } else {
            val constructorRef = this.constructorRef
                    ?: QuickVinPayload::class.java.getDeclaredConstructor(
                            kotlin.String::class.java,
                            kotlin.String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Set bits in mask0 select the defaults; the final null fills the marker parameter.
            constructorRef.newInstance(plate, state, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuickVinPayload?) {
        if (value_ == null) {
            // Null is rejected; nullSafe() handles writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plate")
        nullableStringAdapter.toJson(writer, value_.plate)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
