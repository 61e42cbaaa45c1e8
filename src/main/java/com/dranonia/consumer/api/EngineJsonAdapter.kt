/*
 * Converts Engine objects to and from JSON with Moshi. Reading collects name, encodedName,
 * isSelected and value into nullable locals and skips other keys. It then constructs the Engine
 * from name and assigns the other three only when present. Writing always emits the four keys in
 * the same order, and encodedName stands for the id property both ways.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EngineJsonAdapter(moshi: Moshi) : JsonAdapter<Engine>() {
  /**
   * selectName returns the position in this list, so name is 0 through value at 3. Any unlisted
   * key returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "encodedName",
      "isSelected", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  /**
   * 28 is the exact output length: 21 for the prefix, 6 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Engine").append(')') }

  override fun fromJson(reader: JsonReader): Engine {
    var name: String? = null
    var encodedName: String? = null
    var isSelected: Boolean? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null under any of the four keys throws, while a repeated key simply keeps its last
      // value.
      when (reader.selectName(options)) {
        0 ->
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        1 ->
            encodedName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                "encodedName", reader)
        2 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
            "isSelected", reader)
        3 ->
            value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name throws, which makes name the only required key. The other properties fall
    // back to what the freshly built Engine holds.
    return Engine(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    ).apply {
      this.id = encodedName ?: this.id
      this.isSelected = isSelected ?: this.isSelected
      this.value = value ?: this.value
    }
  }

  override fun toJson(writer: JsonWriter, value_: Engine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("encodedName")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
