/*
 * Reads and writes BaseBeaconRequestBody as JSON through Moshi, matching only the "uid" key.
 * fromJson scans the object and records in a bit mask whether uid appeared. If it did, it calls
 * the plain constructor; if not, it calls Kotlin's synthetic defaults constructor, which it finds
 * by reflection and caches in constructorRef. toJson writes an object with a single "uid" member,
 * which may be null.
 */
package com.dranonia.consumer.api.beacon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaseBeaconRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BaseBeaconRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid",
    )

    /**
     * Filled on the first fromJson call that lacks uid and reused after that; a race between first
     * calls only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BaseBeaconRequestBody>? = null

    /**
     * The capacity of 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * the class name, and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BaseBeaconRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseBeaconRequestBody {
        var uid: String? = null
        // A set bit means that parameter was absent; starting from -1 marks every parameter absent
        // until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // uid
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"uid":"a"}, the mask becomes -2 (0xfffffffe) and the plain constructor runs; for
        // {}, it stays -1.
        if (mask0 == 0xfffffffe.toInt()) {
            return BaseBeaconRequestBody(
                uid = uid,
            )
        } else {
            // Fall back to the synthetic defaults constructor for the fields that were absent
            val localConstructor: Constructor<BaseBeaconRequestBody> = this.constructorRef ?: run {
                // The synthetic signature is the declared parameters followed by the int mask and
                // a marker; bit 0 set makes uid take its default.
                val ctor = BaseBeaconRequestBody::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = ctor
                ctor
            }
            return localConstructor.newInstance(
                uid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseBeaconRequestBody?) {
        // A null value is rejected here; writing JSON null needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
