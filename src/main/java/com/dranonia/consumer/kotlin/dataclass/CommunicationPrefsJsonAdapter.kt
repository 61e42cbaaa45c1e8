/*
 * Converts the communication-preferences object between JSON and CommunicationPrefs. Its only
 * known key is products, an array whose elements go through the adapter moshi resolves for
 * Product. fromJson streams the object, keeps the last products value seen and skips every other
 * key. It fails if products is null or absent. toJson always writes the single products key and
 * rejects a null value unless the adapter is wrapped with nullSafe().
 */
package com.dranonia.consumer.kotlin.dataclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommunicationPrefsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationPrefs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")
    private val arrayOfProductAdapter: JsonAdapter<Array<Product>> =
        moshi.adapter<Array<Product>>(Types.arrayOf(Product::class.java))

    override fun fromJson(reader: JsonReader):
            CommunicationPrefs {
        reader.beginObject()
        var products: Array<Product>? = null

        while (reader.hasNext()) {
            // selectName gives 0 for products and -1 for any other key; a repeated products key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    products = arrayOfProductAdapter.fromJson(reader)
                    if (products == null) throw JsonDataException(
                            "Non-null value 'products' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so {"other":1} is read to its end and then
        // rejected; {"products":[]} is accepted as an empty array.
        return CommunicationPrefs(
                products = products ?: throw JsonDataException(
                        "Required property 'products' missing at ${reader.path}")
                       )
    }

    override fun toJson(writer: JsonWriter, value: CommunicationPrefs?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        arrayOfProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(CommunicationPrefs)"
}
