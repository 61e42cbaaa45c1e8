/*
 * Reads and writes EmailBeaconBody as JSON through Moshi, recognizing only the "uid" key; every
 * other key, including "first", "last" and the vehicle fields, is skipped on reading. The vehicle,
 * message and placement arguments never come from JSON, so they always take their constructor
 * defaults. fromJson chooses between the plain constructor and the reflective defaults
 * constructor, which is cached in constructorRef. toJson emits only uid.
 */
package com.dranonia.consumer.api.beacon

import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.vdp.VehicleEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailBeaconBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EmailBeaconBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid",
    )

    @Volatile
    private var constructorRef: Constructor<EmailBeaconBody>? = null

    /**
     * The capacity of 37 is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for
     * "EmailBeaconBody", and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EmailBeaconBody").append(')')
    }

    override fun fromJson(reader: JsonReader): EmailBeaconBody {
        var uid: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // uid
                    uid = nullableStringAdapter.fromJson(reader)
                    // Only bit 0 is ever cleared, so bits 1 to 3, for vehicle, messageContent and
                    // targetedPlacementAttr, stay set on every path.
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
        // The mask equals -2 only when uid was read; with uid absent it stays -1, and every
        // parameter is defaulted.
        if (mask0 == 0xfffffffe.toInt()) {
            return EmailBeaconBody(
                uid = uid,
            )
        } else {
            // Fall back to the synthetic defaults constructor for the fields that were absent
            val localConstructor: Constructor<EmailBeaconBody> = this.constructorRef ?: run {
                // The lookup must list the parameter types in declaration order, then the int mask
                // and the marker type, or getDeclaredConstructor throws NoSuchMethodException.
                val ctor = EmailBeaconBody::class.java.getDeclaredConstructor(String::class.java,
                    VehicleEntity::class.java, LeadPayload::class.java, TargetedPlacementAttr::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = ctor
                ctor
            }
            // The three nulls are placeholders only: their mask bits are set, so the constructor
            // substitutes each declared default instead.
            return localConstructor.newInstance(
                uid,
                null,
                null,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EmailBeaconBody?) {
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
