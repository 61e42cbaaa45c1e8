/*
 * Converts PriceHistoryElement objects to and from JSON objects with the keys date, difference and
 * listPrice. fromJson accepts the keys in any order, skips unknown ones and throws on an explicit
 * null. It records each key it sees in a bit mask. When all three keys are present it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, so the declared defaults fill the missing keys. The reflective constructor is looked
 * up once and cached in a field shared by all calls.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceHistoryElementJsonAdapter(moshi: Moshi) : JsonAdapter<PriceHistoryElement>() {

    /**
     * Stays null until the first object that lacks a key. Volatile so other threads see the stored
     * constructor; if two threads race, each repeats the lookup and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<PriceHistoryElement>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("date", "difference", "listPrice")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Shared by the difference and listPrice keys, since both are non-null ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "difference")

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("PriceHistoryElement").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PriceHistoryElement {
        reader.beginObject()
        // Starts with every bit set. Reading date clears bit 0, difference bit 1 and listPrice bit
        // 2. For example, if only date and listPrice arrive, the mask is -1 & ~1 & ~4 =
        // 0xFFFFFFFA.
        var mask0 = -1
        var date: String? = null
        // The ints start at 0 rather than null so reflection never unboxes null into the primitive
        // int parameters; while a key's mask bit is set, the defaults constructor ignores the
        // value passed for it.
        var difference: Int? = 0
        var listPrice: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        // A JSON null for a non-null key fails here with a JsonDataException
                        // naming the key and the reader path.
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    difference = intAdapter.fromJson(reader)
                    if (difference == null) {
                        throw Util.unexpectedNull("difference", "difference", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    listPrice = intAdapter.fromJson(reader)
                    if (listPrice == null) {
                        throw Util.unexpectedNull("listPrice", "listPrice", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared, so every key was read and the !! casts
        // cannot fail.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            PriceHistoryElement(
                date!!,
                difference!!,
                listPrice!!
            )
        } else {
            // The parameter list matches the synthetic defaults constructor: the three fields, an
            // int bit mask, then the marker type.
            val constructorRef = this.constructorRef
                ?: PriceHistoryElement::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask0 tells the constructor to use the declared default for that
            // parameter; the trailing null fills the marker parameter.
            constructorRef.newInstance(date, difference, listPrice, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PriceHistoryElement?) {
        if (value_ == null) {
            // Null is rejected rather than written; nullSafe() wraps this adapter so that null
            // becomes a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("difference")
        intAdapter.toJson(writer, value_.difference)
        writer.name("listPrice")
        intAdapter.toJson(writer, value_.listPrice)
        writer.endObject()
    }
}
