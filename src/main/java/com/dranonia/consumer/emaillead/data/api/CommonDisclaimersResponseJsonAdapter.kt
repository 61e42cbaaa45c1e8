/*
 * Moshi adapter that reads and writes CommonDisclaimersResponse by hand, mapping the footer and
 * lead keys to its two nullable properties. fromJson walks the object once, matching each name
 * against a fixed options table and skipping unknown keys. It then builds the result with the
 * no-argument constructor and assigns only the fields whose keys were seen.
 */
package com.dranonia.consumer.emaillead.data.api

import com.dranonia.consumer.api.DisclaimerElement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommonDisclaimersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommonDisclaimersResponse>() {
    /**
     * Order matters: selectName returns 0 for footer and 1 for lead, and the when branches below
     * rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("footer", "lead")
    /**
     * One adapter serves both properties because they have the same type.
     */
    private val nullableDisclaimerElementAdapter: JsonAdapter<DisclaimerElement?> = moshi.adapter(
        DisclaimerElement::class.java, emptySet(),
        "dataDisclaimer"
    )

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("CommonDisclaimersResponse")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommonDisclaimersResponse {
        reader.beginObject()
        var dataDisclaimer1: DisclaimerElement? = null
        // The IsSet flags leave a property untouched when its key is absent, while an explicit
        // JSON null is still assigned.
        var dataDisclaimer1IsSet = false
        var leadDisclaimer1: DisclaimerElement? = null
        var leadDisclaimer1IsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataDisclaimer1 = nullableDisclaimerElementAdapter.fromJson(reader)
                    dataDisclaimer1IsSet = true
                }

                1 -> {
                    leadDisclaimer1 = nullableDisclaimerElementAdapter.fromJson(reader)
                    leadDisclaimer1IsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = CommonDisclaimersResponse()
        if (dataDisclaimer1IsSet) {
            result.dataDisclaimer = dataDisclaimer1
        }
        if (leadDisclaimer1IsSet) {
            result.leadDisclaimer = leadDisclaimer1
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CommonDisclaimersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("footer")
        nullableDisclaimerElementAdapter.toJson(writer, value_.dataDisclaimer)
        writer.name("lead")
        nullableDisclaimerElementAdapter.toJson(writer, value_.leadDisclaimer)
        writer.endObject()
    }
}
