/*
 * Converts a Color to and from a JSON object with Moshi, storing the id property under the key
 * "encodedName". fromJson accepts keys in any order, requires "name", and for the other three keys
 * keeps whatever value the newly built Color already holds when the key is absent. toJson always
 * writes all four keys in a fixed order, so its output can be read back by fromJson.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Color>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches: 0 name, 1 encodedName, 2 isSelected, 3 value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "encodedName", "isSelected", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "value")

  override fun toString(): String {
    val result = StringBuilder(27)
    result.append("GeneratedJsonAdapter(").append("Color").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): Color {
    var name: String? = null
    var encodedName: String? = null
    var isSelected: Boolean? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1, and that key and its value are skipped. A known key with a
      // JSON null throws instead of falling back to a default.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> encodedName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "encodedName",
            reader)
        2 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
            "isSelected", reader)
        3 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only name goes through the constructor, and a missing name throws. The other fields are set
    // afterwards, so a JSON object without "isSelected" leaves it.isSelected at whatever Color
    // set.
    return Color(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    ).also {
      it.id = encodedName ?: it.id
      it.isSelected = isSelected ?: it.isSelected
      it.value = value ?: it.value
    }
  }

  override fun toJson(writer: JsonWriter, value_: Color?) {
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
