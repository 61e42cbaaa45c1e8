/*
 * Maps MileageContent to and from a JSON object with a single "facets" key that holds an array of
 * Mileage. Unknown keys are skipped. A missing "facets" key leaves the default value from
 * MileageContent(), while an explicit null is stored as null.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MileageContentJsonAdapter(moshi: Moshi) : JsonAdapter<MileageContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("facets")

  private val nullableArrayOfMileageAdapter: JsonAdapter<Array<Mileage>?> =
      moshi.adapter(Types.arrayOf(Mileage::class.java), emptySet(), "facets")

  override fun toString(): String = "GeneratedJsonAdapter(MileageContent)"

  override fun fromJson(reader: JsonReader): MileageContent {
    var facetsSet = false

    var facets: Array<Mileage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          facets = nullableArrayOfMileageAdapter.fromJson(reader)
          // The flag separates an explicit "facets": null from an absent key.
          facetsSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = MileageContent()

    if (facetsSet) result.facets = facets
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MileageContent?) {
    // A null MileageContent is rejected; nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facets")
    // The facets key is always written, as JSON null when the array is null.
    nullableArrayOfMileageAdapter.toJson(writer, value_.facets)
    writer.endObject()
  }
}
