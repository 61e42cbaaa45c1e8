/*
 * Converts JSON objects to and from ModelsResponse with Moshi, mapping the keys "Current Models"
 * and "Older Models" to currentModels and olderModels. fromJson collects values in locals while it
 * scans, then builds a no-argument ModelsResponse and copies in only the keys that appeared.
 * toJson always writes both keys, in that order. Both keys have the same type, so one list adapter
 * from the given Moshi instance serves both.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@SuppressWarnings("ALL")
class ModelsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ModelsResponse>() {
  /**
   * selectName returns a key's index in this list, so branches 0 and 1 in fromJson depend on this
   * order, and the names must match exactly, spaces included.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Current Models", "Older Models")

  private val nullableArrayListOfModelAdapter: JsonAdapter<ArrayList<Model>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Model::class.java), emptySet(),
      "currentModels")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ModelsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ModelsResponse {
    var currentModels: ArrayList<Model>? = null
    var olderModels: ArrayList<Model>? = null
    // The _set flags tell an absent key from an explicit JSON null: a null value still overwrites
    // the field, while an absent key keeps whatever ModelsResponse() starts with.
    var currentModels_set = false
    var olderModels_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentModels = nullableArrayListOfModelAdapter.fromJson(reader)
          currentModels_set = true
        }
        1 -> {
          olderModels = nullableArrayListOfModelAdapter.fromJson(reader)
          olderModels_set = true
        }
        -1 -> {
          // Unknown keys (index -1) are skipped, name and value, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModelsResponse().apply {
      if (currentModels_set) {
        this.currentModels = currentModels
      }
      if (olderModels_set) {
        this.olderModels = olderModels
      }
    }}

  override fun toJson(writer: JsonWriter, value_: ModelsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Current Models")
    nullableArrayListOfModelAdapter.toJson(writer, value_.currentModels)
    writer.name("Older Models")
    nullableArrayListOfModelAdapter.toJson(writer, value_.olderModels)
    writer.endObject()
  }
}
