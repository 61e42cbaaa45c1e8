/*
 * Maps Mileage to and from JSON with the keys encodedName, name and value, where the key
 * encodedName feeds the id property. Every field is nullable, so no key is required. fromJson
 * overwrites only the fields whose keys appeared and leaves the rest at the values Mileage() sets.
 * toJson writes all three keys every time.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MileageJsonAdapter(moshi: Moshi) : JsonAdapter<Mileage>() {
  /**
   * Index 0 ("encodedName") is stored in id, index 1 in name and index 2 in value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encodedName", "name", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The boxed Integer type lets a JSON null be read into value without an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(Mileage)"

  override fun fromJson(reader: JsonReader): Mileage {
    var idSet = false
    var nameSet = false
    var valueSet = false

    var id: String? = null
    var name: String? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        2 -> {
          value = nullableIntAdapter.fromJson(reader)
          valueSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = Mileage()

    // For {"name": null}, name is set to null, and id and value keep their defaults.
    if (idSet) result.id = id
    if (nameSet) result.name = name
    if (valueSet) result.value = value
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Mileage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // id goes back out under "encodedName", so writing and then reading keeps the same key.
    writer.name("encodedName")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
