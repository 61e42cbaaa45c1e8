/*
 * Converts VehiclePayload to and from a JSON object with the optional string keys listingId and
 * vin, using one shared nullable string adapter for both. fromJson records in a bitmask which keys
 * appeared. If both appeared it calls the two-argument constructor; otherwise it calls a
 * reflective constructor that also takes the mask, looked up once and cached in constructorRef.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VehiclePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclePayload>() {
    /**
     * The positions here are the indices that selectName returns: 0 for listingId, 1 for vin, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listingId", "vin")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "listingId"
    )

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("VehiclePayload").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): VehiclePayload {
        var listingId: String? = null
        var vin: String? = null
        // The mask starts with all bits set. Reading listingId clears bit 0 and reading vin clears
        // bit 1, so with both present it becomes -1 and ~1 and ~2, which is -4. A key sent as an
        // explicit null still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) {
            VehiclePayload(listingId, vin)
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor = this.constructorRef ?: VehiclePayload::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The set bits left in mask0 mark the parameters that were not read; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                listingId,
                vin,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehiclePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listingId")
        nullableStringAdapter.toJson(writer, value_.listingId)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }

    /**
     * The field is volatile so a cached constructor becomes visible to other threads. Threads
     * racing on first use may each look the constructor up, and the last one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<VehiclePayload>? = null
}
