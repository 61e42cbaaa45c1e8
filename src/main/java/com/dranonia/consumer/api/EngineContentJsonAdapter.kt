/*
 * Converts EngineContent to and from JSON with Moshi, handling only the facets key. Deserializing
 * creates an EngineContent with its no-argument constructor and skips unknown keys. It copies
 * facets in only when that key appeared.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EngineContentJsonAdapter(moshi: Moshi) : JsonAdapter<EngineContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("facets")

  /**
   * Types.arrayOf asks Moshi for an adapter over Engine arrays, which handles each element with
   * the adapter registered for Engine.
   */
  private val facetsAdapter: JsonAdapter<Array<Engine>?> = moshi.adapter(Types.arrayOf(Engine::class.java), emptySet(),
      "facets")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EngineContent").append(')')
  }

  override fun fromJson(reader: JsonReader): EngineContent {
    var facets: Array<Engine>? = null
    // Separates an explicit JSON null, which is assigned, from an absent key, which leaves the
    // field's initializer untouched.
    var facetsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            facets = facetsAdapter.fromJson(reader)
            facetsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EngineContent().apply {
      if (facetsSet) {
        this.facets = facets
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: EngineContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facets")
    facetsAdapter.toJson(writer, value_.facets)
    writer.endObject()
  }
}
