/*
 * Converts FirstPhoto to and from JSON with Moshi. fromJson walks the object once, recording each
 * of large, medium and small with a flag saying whether it was present, then creates a FirstPhoto
 * and assigns only the flagged fields. toJson writes all three keys in declaration order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FirstPhotoJsonAdapter(moshi: Moshi) : JsonAdapter<FirstPhoto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "small")

    /**
     * One nullable String adapter serves all three keys, so a JSON null comes back as null instead
     * of throwing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "large"
    )

    /**
     * 32 is 21 for the prefix, plus 10 for the type name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FirstPhoto").append(')')
    }

    override fun fromJson(reader: JsonReader): FirstPhoto {
        var large: String? = null
        // Each Set flag lets an explicit null overwrite its field while an absent key keeps the
        // initializer. A repeated key keeps its last value.
        var largeSet: Boolean = false
        var medium: String? = null
        var mediumSet: Boolean = false
        var small: String? = null
        var smallSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    large = stringAdapter.fromJson(reader)
                    largeSet = true
                }
                1 -> {
                    medium = stringAdapter.fromJson(reader)
                    mediumSet = true
                }
                2 -> {
                    small = stringAdapter.fromJson(reader)
                    smallSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FirstPhoto().apply {
            if (largeSet) {
                this.large = large
            }
            if (mediumSet) {
                this.medium = medium
            }
            if (smallSet) {
                this.small = small
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FirstPhoto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        stringAdapter.toJson(writer, value_.large)
        writer.name("medium")
        stringAdapter.toJson(writer, value_.medium)
        writer.name("small")
        stringAdapter.toJson(writer, value_.small)
        writer.endObject()
    }
}
