/*
 * Converts Make objects to and from JSON objects with the keys cpoPartner, id, name and seoName,
 * using Moshi. fromJson accepts the keys in any order and notes which ones appeared. It then
 * builds a default Make and overwrites only the fields that were present, so missing keys keep the
 * values Make() starts with. cpoPartner and id may not be JSON null, while name and seoName may
 * be. toJson always writes all four keys in a fixed order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakeJsonAdapter(moshi: Moshi) : JsonAdapter<Make>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * below match, so reordering these names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cpoPartner", "id", "name",
      "seoName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "cpoPartner")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One adapter serves both name and seoName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(Make)"

  override fun fromJson(reader: JsonReader): Make {
    // These flags tell an absent key apart from a present one, which matters most for name and
    // seoName, where an explicit null must still overwrite the default.
    var cpoPartnerSet = false
    var idSet = false
    var nameSet = false
    var seoNameSet = false

    var cpoPartner: Boolean? = null
    var id: Long? = null
    var name: String? = null
    var seoName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cpoPartner = booleanAdapter.fromJson(reader)
          if (cpoPartner == null) {
            // A JSON null for a non-null field stops parsing with a JsonDataException that names
            // the field and the reader path.
            throw Util.unexpectedNull("cpoPartner", "cpoPartner", reader)
          } else {
            cpoPartnerSet = true
          }
        }
        1 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          } else {
            idSet = true
          }
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        3 -> {
          seoName = nullableStringAdapter.fromJson(reader)
          seoNameSet = true
        }
        -1 -> {
          // Unknown keys are skipped together with their values so that the keys after them are
          // still read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = Make()

    // For input {"id": 5}, id becomes 5 and cpoPartner keeps whatever Make() set.
    result.cpoPartner = if (cpoPartnerSet) cpoPartner!! else result.cpoPartner
    result.id = if (idSet) id!! else result.id
    if (nameSet) result.name = name
    if (seoNameSet) result.seoName = seoName
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Make?) {
    if (value_ == null) {
      // A null top-level value is rejected here; wrapping the adapter with nullSafe() is what
      // writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cpoPartner")
    booleanAdapter.toJson(writer, value_.cpoPartner)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("seoName")
    nullableStringAdapter.toJson(writer, value_.seoName)
    writer.endObject()
  }
}
