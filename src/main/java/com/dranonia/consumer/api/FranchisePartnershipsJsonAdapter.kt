/*
 * Converts FranchisePartnerships to and from JSON with Moshi. fromJson reads certify and name,
 * skipping any other key, and tracks whether each appeared. It then assigns only those fields onto
 * a newly constructed instance. toJson emits both keys on every call.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FranchisePartnershipsJsonAdapter(moshi: Moshi) : JsonAdapter<FranchisePartnerships>() {
    private val options: JsonReader.Options = JsonReader.Options.of("certify", "name")

    /**
     * The Boolean adapter is nullable, so a JSON null for certify is accepted and stored as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(),
            "certify"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name"
    )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FranchisePartnerships").append(')')
    }

    override fun fromJson(reader: JsonReader): FranchisePartnerships {
        // For example, {} leaves certify at its initializer false, while {"certify": null} sets it
        // to null because certifySet becomes true.
        var certify: Boolean? = null
        var certifySet: Boolean = false
        var name: String? = null
        var nameSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    certify = booleanAdapter.fromJson(reader)
                    certifySet = true
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    nameSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FranchisePartnerships().apply {
            if (certifySet) {
                this.certify = certify
            }
            if (nameSet) {
                this.name = name
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FranchisePartnerships?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, certify first and then name, whatever their values.
        writer.beginObject()
        writer.name("certify")
        booleanAdapter.toJson(writer, value_.certify)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
