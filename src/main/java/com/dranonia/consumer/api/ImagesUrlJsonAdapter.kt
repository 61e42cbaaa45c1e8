/*
 * Converts an ImagesUrl to and from a JSON object with Moshi, matching keys against the five names
 * in options. fromJson reads fields in any order and skips unknown keys. A bit mask records which
 * of the two defaulted parameters, baseUrl and firstPhoto, appeared, while large, medium and small
 * must be present and non-null. When both defaulted fields appeared it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor, found once by reflection and kept
 * in constructorRef. toJson writes all five fields in a fixed order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImagesUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ImagesUrl>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl",
            "large", "medium", "small", "firstPhoto")

    private val baseUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "baseUrl")

    /**
     * One adapter serves large, medium and small, since all three are string arrays.
     */
    private val stringArrayAdapter: JsonAdapter<Array<String>> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "large")

    private val firstPhotoAdapter: JsonAdapter<FirstPhoto?> = moshi.adapter(FirstPhoto::class.java,
            emptySet(), "firstPhoto")

    @Volatile
    private var constructorRef: Constructor<ImagesUrl>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ImagesUrl").append(')') }

    override fun fromJson(reader: JsonReader): ImagesUrl {
        var baseUrl: String? = null
        var large: Array<String>? = null
        var medium: Array<String>? = null
        var small: Array<String>? = null
        var firstPhoto: FirstPhoto? = null
        // Starts with every bit set; bit 0 stands for baseUrl and bit 4 for firstPhoto, and
        // reading a field clears its bit, so a set bit means that parameter is still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> { baseUrl = baseUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt() }
                1 -> { large = stringArrayAdapter.fromJson(reader)
                    // An explicit JSON null for a required array fails here with unexpectedNull,
                    // while a key that never appears is caught after the loop by missingProperty.
                    if (large == null) {
                        throw Util.unexpectedNull("large", "large", reader)
                    }
                }
                2 -> { medium = stringArrayAdapter.fromJson(reader)
                    if (medium == null) {
                        throw Util.unexpectedNull("medium", "medium", reader)
                    }
                }
                3 -> { small = stringArrayAdapter.fromJson(reader)
                    if (small == null) {
                        throw Util.unexpectedNull("small", "small", reader)
                    }
                }
                4 -> { firstPhoto = firstPhotoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt() }
            }
        }
        reader.endObject()
        // 0xffffffee is -1 with bits 0 and 4 cleared, so this holds only when both baseUrl and
        // firstPhoto were read, even if their values were null.
        if (mask0 == 0xffffffee.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (large == null) {
                throw Util.missingProperty("large", "large", reader)
            }
            if (medium == null) {
                throw Util.missingProperty("medium", "medium", reader)
            }
            if (small == null) {
                throw Util.missingProperty("small", "small", reader)
            }
            return  ImagesUrl(baseUrl, large, medium, small, firstPhoto)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ImagesUrl> = this.constructorRef
                ?: ImagesUrl::class.java.getDeclaredConstructor(String::class.java,
                    Array<String>::class.java, Array<String>::class.java, Array<String>::class.java,
                    FirstPhoto::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (large == null) {
                throw Util.missingProperty("large", "large", reader)
            }
            if (medium == null) {
                throw Util.missingProperty("medium", "medium", reader)
            }
            if (small == null) {
                throw Util.missingProperty("small", "small", reader)
            }
                // Example: JSON with baseUrl but no firstPhoto gives mask0 = -1 and 0xfffffffe =
                // 0xfffffffe, so bit 4 is still set and the constructor takes firstPhoto from its
                // declared default; the trailing null fills the marker parameter.
                val localInstance = localConstructor.newInstance(baseUrl, large, medium, small,
                    firstPhoto, mask0, null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImagesUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        baseUrlAdapter.toJson(writer, value_.baseUrl)

        writer.name("large")
        stringArrayAdapter.toJson(writer, value_.large)

        writer.name("medium")
        stringArrayAdapter.toJson(writer, value_.medium)

        writer.name("small")
        stringArrayAdapter.toJson(writer, value_.small)

        writer.name("firstPhoto")
        firstPhotoAdapter.toJson(writer, value_.firstPhoto)

        writer.endObject()
    }
}
