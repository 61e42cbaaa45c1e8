/*
 * Maps Model to and from a JSON object with the keys id, name and seoName. id is a non-null Int: a
 * JSON null for it throws, while a missing id keeps the value Model() starts with. name and
 * seoName accept null and are assigned only when their keys appear. toJson always writes all three
 * keys, in the same order as the options.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModelJsonAdapter(moshi: Moshi) : JsonAdapter<Model>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "seoName")

  /**
   * This adapter expects a JSON number for id and fails on null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(Model)"

  override fun fromJson(reader: JsonReader): Model {
    var idSet = false
    var nameSet = false
    var seoNameSet = false

    var id: Int? = null
    var name: String? = null
    var seoName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            // The JsonDataException reports both the field name and the reader path.
            throw Util.unexpectedNull("id", "id", reader)
          } else {
            idSet = true
          }
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        2 -> {
          seoName = nullableStringAdapter.fromJson(reader)
          seoNameSet = true
        }
        -1 -> {
          // Skipping the name and then its value keeps the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = Model()

    // For {"name": "x"}, id keeps Model's initial value and name becomes "x".
    result.id = if (idSet) id!! else result.id
    if (nameSet) result.name = name
    if (seoNameSet) result.seoName = seoName
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Model?) {
    // A null Model cannot be written without nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("seoName")
    nullableStringAdapter.toJson(writer, value_.seoName)
    writer.endObject()
  }
}
