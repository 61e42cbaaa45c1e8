/*
 * Reads and writes CommonDisclaimersResponse as a JSON object with the keys footer and lead,
 * handing each value to one shared nullable DisclaimerElement adapter from the given Moshi
 * instance. fromJson collects the two values into locals, skips any other key, and then sets them
 * on a new response. toJson always writes both keys in that same order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CommonDisclaimersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommonDisclaimersResponse>() {
  public override fun toString(): String = "GeneratedJsonAdapter(CommonDisclaimersResponse)"

  /**
   * selectName returns the index into this list, so 0 means footer and 1 means lead; the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("footer",
      "lead")

  private val nullableDisclaimerElementAdapter: JsonAdapter<DisclaimerElement?> =
      moshi.adapter(DisclaimerElement::class.java).nullSafe()

  override fun fromJson(reader: JsonReader): CommonDisclaimersResponse {
    reader.beginObject()
    var dataDisclaimer: DisclaimerElement? = null
    var leadDisclaimer: DisclaimerElement? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataDisclaimer = nullableDisclaimerElementAdapter.fromJson(reader)
        1 -> leadDisclaimer = nullableDisclaimerElementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only non-null values are assigned, so a missing key or a JSON null leaves the field at its
    // default of null.
    return CommonDisclaimersResponse().also {
      if (dataDisclaimer != null) {
        it.dataDisclaimer = dataDisclaimer
      }
      if (leadDisclaimer != null) {
        it.leadDisclaimer = leadDisclaimer
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: CommonDisclaimersResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("footer")
    nullableDisclaimerElementAdapter.toJson(writer, value.dataDisclaimer)
    writer.name("lead")
    nullableDisclaimerElementAdapter.toJson(writer, value.leadDisclaimer)
    writer.endObject()
  }
}
