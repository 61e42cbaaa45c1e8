/*
 * Converts a product and its alerts between JSON and Product. Four keys are required: productId,
 * name, optIn and productAlerts. The last is an array decoded element by element, so an exception
 * from any one alert aborts the whole product. fromJson accepts keys in any order, skips unknown
 * ones and throws JsonDataException for a required field that is null or missing. toJson writes
 * the keys in a fixed order and rejects a null Product unless wrapped with nullSafe().
 */
package com.dranonia.consumer.kotlin.dataclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * Positions match the when branches below: 0 productId, 1 name, 2 optIn, 3 productAlerts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "name", "optIn",
            "productAlerts")
    /**
     * nonNull() makes the scalar adapters refuse a JSON null, so a present field can only yield a
     * real value or an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java).nonNull()
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java).nonNull()
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java).nonNull()
    /**
     * Each element of productAlerts goes through the adapter moshi resolves for ProductAlert. A
     * null array is written as null; fromJson rejects it below.
     */
    private val arrayOfProductAlertAdapter: JsonAdapter<Array<ProductAlert>> =
            moshi.adapter<Array<ProductAlert>>(Types.arrayOf(ProductAlert::class.java))

    override fun fromJson(reader: JsonReader): Product {
        reader.beginObject()
        var productId: Int? = null
        var name: String? = null
        var optIn: Boolean? = null
        var productAlerts: Array<ProductAlert>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = intAdapter.fromJson(reader)
                    if (productId == null) throw JsonDataException(
                            "Non-null value 'productId' was null at ${reader.path}")
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw JsonDataException(
                            "Non-null value 'name' was null at ${reader.path}")
                }
                2 -> {
                    optIn = booleanAdapter.fromJson(reader)
                    if (optIn == null) throw JsonDataException(
                            "Non-null value 'optIn' was null at ${reader.path}")
                }
                3 -> {
                    // An empty array [] is accepted and yields a zero-length array; only null or
                    // absence is an error.
                    productAlerts = arrayOfProductAlertAdapter.fromJson(reader)
                    if (productAlerts == null) throw JsonDataException(
                            "Non-null value 'productAlerts' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its whole value keeps the stream in step, even
                    // when an unknown key holds a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The first missing field in productId, name, optIn, productAlerts order is the one
        // reported, at the reader's current path.
        return Product(
                productId = productId ?: throw JsonDataException(
                        "Required property 'productId' missing at ${reader.path}"),
                name = name ?: throw JsonDataException(
                        "Required property 'name' missing at ${reader.path}"),
                optIn = optIn ?: throw JsonDataException(
                        "Required property 'optIn' missing at ${reader.path}"),
                productAlerts = productAlerts ?: throw JsonDataException(
                        "Required property 'productAlerts' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: Product?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, whatever the key order of the JSON the value came
        // from.
        writer.beginObject()
        writer.name("productId")
        intAdapter.toJson(writer, value.productId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("optIn")
        booleanAdapter.toJson(writer, value.optIn)
        writer.name("productAlerts")
        arrayOfProductAlertAdapter.toJson(writer, value.productAlerts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Product)"
}
