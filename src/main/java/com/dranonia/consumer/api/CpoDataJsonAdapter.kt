/*
 * Converts CpoData to and from JSON with Moshi. fromJson matches each key against options by
 * index, reads the value with the shared int or nullable string adapter, and clears one bit of a
 * mask for each key it sees. After the object ends, the mask decides between calling the
 * constructor directly and a reflective call that lets CpoData fill in defaults. constructorRef
 * keeps that reflective constructor across calls once it has been looked up. toJson writes all
 * seven keys in one fixed order, whatever the object was read from.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CpoDataJsonAdapter(moshi: Moshi) : JsonAdapter<CpoData>() {

    /**
     * selectName returns the position of a key in this list, so each index here must match its
     * when branch in fromJson and the bit that branch clears: index n clears bit n of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cpodata_id",
        "cpo_bullet_3",
        "cpo_bullet_2",
        "cpo_bullet_1",
        "logo",
        "make_name",
        "fuel_type",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "cpodata_id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cpo_bullet_3",
    )

    /**
     * Looked up only when some key was missing, then reused. Volatile, so a constructor stored by
     * one thread is seen by others; two threads racing on the first lookup each store a
     * constructor for the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<CpoData>? = null

    override fun toString(): String {
        // Capacity 29 is the exact length of GeneratedJsonAdapter(CpoData): 21 + 7 + 1 characters.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("CpoData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CpoData {
        // All 32 bits start set, and each key read clears its own bit. A bit still set tells the
        // defaults constructor to use CpoData's default for that parameter. cpodataId starts at 0
        // so that a primitive can still be passed when the key is absent.
        var mask = -1
        var cpodataId: Int? = 0
        var cpoBullet3: String? = null
        var cpoBullet2: String? = null
        var cpoBullet1: String? = null
        var logo: String? = null
        var makeName: String? = null
        var fuelType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cpodataId = intAdapter.fromJson(reader)
                    // A cpodata_id key that is present but null is rejected here rather than
                    // replaced by a default.
                    if (cpodataId == null) {
                        throw Util.unexpectedNull("cpodata_id", "cpodata_id", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    cpoBullet3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    cpoBullet2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    cpoBullet1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    makeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    fuelType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xffffff80 has just the low seven bits cleared, meaning all seven keys appeared.
        // Example: JSON with only cpodata_id and logo leaves mask 0xffffffee, with bits 1, 2, 3, 5
        // and 6 still set, so those five parameters take defaults.
        return if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CpoData(
                cpodata_id = cpodataId!!,
                cpo_bullet_3 = cpoBullet3,
                cpo_bullet_2 = cpoBullet2,
                cpo_bullet_1 = cpoBullet1,
                logo = logo,
                make_name = makeName,
                fuel_type = fuelType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                CpoData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                /* cpodata_id = */ cpodataId,
                /* cpo_bullet_3 = */ cpoBullet3,
                /* cpo_bullet_2 = */ cpoBullet2,
                /* cpo_bullet_1 = */ cpoBullet1,
                /* logo = */ logo,
                /* make_name = */ makeName,
                /* fuel_type = */ fuelType,
                /* mask = */ mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Rejects null instead of writing JSON null; callers who need that wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CpoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpodata_id")
        intAdapter.toJson(writer, value_.cpodata_id)
        writer.name("cpo_bullet_3")
        nullableStringAdapter.toJson(writer, value_.cpo_bullet_3)
        writer.name("cpo_bullet_2")
        nullableStringAdapter.toJson(writer, value_.cpo_bullet_2)
        writer.name("cpo_bullet_1")
        nullableStringAdapter.toJson(writer, value_.cpo_bullet_1)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("make_name")
        nullableStringAdapter.toJson(writer, value_.make_name)
        writer.name("fuel_type")
        nullableStringAdapter.toJson(writer, value_.fuel_type)
        writer.endObject()
    }
}
