/*
 * Converts one product alert between JSON and ProductAlert. The object has four required fields:
 * the int alertId, the string name and the emailOptIn and sentAsEmail flags. fromJson accepts keys
 * in any order, routes each to its slot by its index in options and skips unknown keys. After the
 * object closes, it throws JsonDataException for the first required field still unset. toJson
 * writes all four keys in a fixed order and refuses a null ProductAlert.
 */
package com.dranonia.consumer.kotlin.dataclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductAlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductAlert>() {
    /**
     * Index order here must match the when branches in fromJson: 0 alertId, 1 name, 2 emailOptIn,
     * 3 sentAsEmail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertId", "name",
            "emailOptIn", "sentAsEmail")
    /**
     * nonNull() makes these adapters reject a JSON null instead of returning it; the one Boolean
     * adapter serves both flags.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java).nonNull()
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java).nonNull()
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java).nonNull()

    override fun fromJson(reader: JsonReader): ProductAlert {
        reader.beginObject()
        var alertId: Int? = null
        var name: String? = null
        var emailOptIn: Boolean? = null
        var sentAsEmail: Boolean? = null

        while (reader.hasNext()) {
            // A key seen twice keeps its last value, so {"name":"a","name":"b"} yields name b.
            when (reader.selectName(options)) {
                0 -> {
                    alertId = intAdapter.fromJson(reader)
                    if (alertId == null) throw JsonDataException(
                            "Non-null value 'alertId' was null at ${reader.path}")
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw JsonDataException(
                            "Non-null value 'name' was null at ${reader.path}")
                }
                2 -> {
                    emailOptIn = booleanAdapter.fromJson(reader)
                    if (emailOptIn == null) throw JsonDataException(
                            "Non-null value 'emailOptIn' was null at ${reader.path}")
                }
                3 -> {
                    sentAsEmail = booleanAdapter.fromJson(reader)
                    if (sentAsEmail == null) throw JsonDataException(
                            "Non-null value 'sentAsEmail' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so the reader stays
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The elvis checks run in argument order, so an object lacking both name and sentAsEmail
        // fails on name.
        return ProductAlert(
                alertId = alertId ?: throw JsonDataException(
                        "Required property 'alertId' missing at ${reader.path}"),
                name = name ?: throw JsonDataException(
                        "Required property 'name' missing at ${reader.path}"),
                emailOptIn = emailOptIn ?: throw JsonDataException(
                        "Required property 'emailOptIn' missing at ${reader.path}"),
                sentAsEmail = sentAsEmail ?: throw JsonDataException(
                        "Required property 'sentAsEmail' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductAlert?) {
        if (value == null) {
            // Writing a null alert needs the nullSafe() wrapper, which writes a JSON null instead
            // of calling this method.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alertId")
        intAdapter.toJson(writer, value.alertId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("emailOptIn")
        booleanAdapter.toJson(writer, value.emailOptIn)
        writer.name("sentAsEmail")
        booleanAdapter.toJson(writer, value.sentAsEmail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductAlert)"
}
