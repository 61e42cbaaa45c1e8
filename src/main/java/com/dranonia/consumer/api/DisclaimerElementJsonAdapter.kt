/*
 * Maps DisclaimerElement to and from a JSON object whose only known key is disclaimer_text.
 * fromJson skips any other key and assigns disclaimerText only if the key appeared. So
 * {"disclaimer_text":null} stores null, while {} keeps the constructor's value. toJson always
 * writes that single key.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class DisclaimerElementJsonAdapter(moshi: Moshi) : JsonAdapter<DisclaimerElement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("disclaimer_text")

    /**
     * Fetched once per adapter and reused for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "disclaimerText")

    override fun toString(): String = "GeneratedJsonAdapter(DisclaimerElement)"

    override fun fromJson(reader: JsonReader): DisclaimerElement {
        reader.beginObject()
        var disclaimerText: String? = null
        var mSetterFlagDisclaimerText = false

        while (reader.hasNext()) {
            // Index 0 is disclaimer_text; -1 means a name outside options, and its value is
            // skipped.
            when (reader.selectName(options)) {
                0 -> {
                    disclaimerText = nullableStringAdapter.fromJson(reader)
                    mSetterFlagDisclaimerText = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val instance = DisclaimerElement()
        if (mSetterFlagDisclaimerText) {
            instance.disclaimerText = disclaimerText
        }

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: DisclaimerElement?) {
        // Null input throws; nullSafe() is the way to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclaimer_text")
        nullableStringAdapter.toJson(writer, value_.disclaimerText)
        writer.endObject()
    }
}
