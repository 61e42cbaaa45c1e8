/*
 * Converts BodyTypeContent to and from JSON with Moshi. It reads or writes the single "facets" key
 * through a list-of-BodyType adapter taken from the supplied Moshi instance. fromJson records in a
 * bit mask which constructor parameters it saw. It then builds the object through either the
 * primary constructor or Kotlin's synthetic defaults constructor, which it finds by reflection and
 * caches in constructorRef.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BodyTypeContentJsonAdapter(moshi: Moshi) : JsonAdapter<BodyTypeContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("facets")

    private val nullableMutableListOfBodyTypeAdapter: JsonAdapter<MutableList<BodyType>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            BodyType::class.java), emptySet(), "facets")

    @Volatile
    private var constructorRef: Constructor<BodyTypeContent>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BodyTypeContent").append(')') }

    override fun fromJson(reader: JsonReader): BodyTypeContent {
        var facets: MutableList<BodyType>? = null
        // Each set bit marks a parameter whose Kotlin default should be used, and -1 starts with
        // all of them defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    facets = nullableMutableListOfBodyTypeAdapter.fromJson(reader)
                    // Clearing bit 0 records that facets came from the JSON, even when its value
                    // was null.
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -2 means facets was read, so the primary constructor can take it directly; with no
        // facets key, mask0 stays -1 and the defaults constructor applies the declared default.
        if (mask0 == -2) {
            return BodyTypeContent(facets)
        } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The constructor is looked up once and stored in the volatile field, so later
                // calls and other threads reuse it.
                localConstructorRef = BodyTypeContent::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef.newInstance(facets, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BodyTypeContent?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        nullableMutableListOfBodyTypeAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }
}
