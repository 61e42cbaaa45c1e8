/*
 * Maps BodyTypeElement to and from a JSON object with the keys id, name and seoName. Reading
 * creates the object with its no-argument constructor and then overwrites only the properties that
 * were present. Writing visits all three keys in a fixed order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyTypeElementJsonAdapter(moshi: Moshi) : JsonAdapter<BodyTypeElement>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "seoName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BodyTypeElement").append(')') }

    override fun fromJson(reader: JsonReader): BodyTypeElement {
        var id: Long? = null
        var name: String? = null
        var seoName: String? = null
        var name_isSet = false
        var seoName_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // id uses a non-null Long adapter, so a JSON null for it fails with an
                    // unexpected-null error instead of being stored.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The flag separates an explicit null, which is copied onto the object, from
                    // an absent key, which leaves the constructor's value in place; seoName works
                    // the same way.
                    name_isSet = true
                }
                2 -> {
                    seoName = nullableStringAdapter.fromJson(reader)
                    seoName_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BodyTypeElement().apply {
            // A missing id key leaves the local null here, so the Elvis keeps whatever value the
            // new instance already holds.
            this.id = id ?: this.id
            if (name_isSet) {
              this.name = name
            }
            if (seoName_isSet) {
              this.seoName = seoName
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BodyTypeElement?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null name or seoName values go through the nullable adapter, so whether they appear
        // depends on the writer's null handling.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("seoName")
        nullableStringAdapter.toJson(writer, value_.seoName)
        writer.endObject()
    }
}
