package com.dranonia.consumer.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi reads List and Collection but not the concrete ArrayList that some payloads declare. This
 * factory reads a JSON array into an ArrayList through the element's adapter, and writes one back.
 */
object ArrayListAdapterFactory {
    val FACTORY: JsonAdapter.Factory =
        JsonAdapter.Factory { type: Type, annotations: Set<Annotation>, moshi: Moshi ->
            if (annotations.isNotEmpty() || Types.getRawType(type) != ArrayList::class.java) {
                null
            } else {
                ArrayListJsonAdapter(moshi.adapter<Any?>(Types.collectionElementType(type, Collection::class.java))).nullSafe()
            }
        }

    private class ArrayListJsonAdapter(private val elementAdapter: JsonAdapter<Any?>) : JsonAdapter<ArrayList<Any?>>() {
        override fun fromJson(reader: JsonReader): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                result.add(elementAdapter.fromJson(reader))
            }
            reader.endArray()
            return result
        }

        override fun toJson(writer: JsonWriter, value: ArrayList<Any?>?) {
            writer.beginArray()
            value?.forEach { elementAdapter.toJson(writer, it) }
            writer.endArray()
        }

        override fun toString() = "$elementAdapter.arrayList()"
    }
}
