/*
 * Converts Prices to and from a JSON object with the single nullable key facets. A bit mask tracks
 * whether facets appeared. If it appeared, even as null, the constructor gets the value read. If
 * it is absent, the synthetic defaults constructor is called through reflection so the declared
 * default applies. toJson writes facets through the array adapter, which converts each element
 * with the Price adapter.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PricesJsonAdapter(moshi: Moshi) : JsonAdapter<Prices>() {

    @Volatile
    private var constructorRef: Constructor<Prices>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("facets")

    private val nullableArrayOfPriceAdapter: JsonAdapter<Array<Price>?> =
        moshi.adapter(Types.arrayOf(Price::class.java), emptySet(), "facets")

    override fun toString(): String {
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Prices").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Prices? {
        reader.beginObject()
        // Reading facets clears bit 0, even when the value is JSON null.
        var mask0 = -1
        var facets_: Array<Price>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    facets_ = nullableArrayOfPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means facets was present, so its value, possibly null, goes to the
        // constructor directly.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            Prices(
                    facets_)
        } else {
            // Reached only when facets is absent, so mask0 is still -1 and every bit tells the
            // constructor to use defaults. The lookup is cached in the volatile field after the
            // first time.
            val constructorRef = this.constructorRef
                    ?: Prices::class.java.getDeclaredConstructor(
                            Array<Price>::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            constructorRef.newInstance(facets_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Prices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        nullableArrayOfPriceAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
