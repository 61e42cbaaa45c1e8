/*
 * Reads and writes SavedSearchSubscriptionBody JSON objects with Moshi. fromJson decodes the three
 * names into locals and clears one mask bit for each name found. It uses the primary constructor
 * when all three arrived, or else the cached reflective defaults constructor. toJson writes all
 * three properties in option order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedSearchSubscriptionBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedSearchSubscriptionBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consumerId",
      "id", "subscribed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "consumerId")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet<Annotation>(), "subscribed")

  @Volatile
  private var constructorRef: Constructor<SavedSearchSubscriptionBody>? = null

  /**
   * Capacity 49 is the exact length of the built text.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SavedSearchSubscriptionBody").append(')')
  }

  override fun fromJson(reader: JsonReader): SavedSearchSubscriptionBody {
    var consumerId: String? = null
    var id: String? = null
    // Starting at false has no effect when subscribed is absent, since bit 2 stays set and the
    // defaults constructor then uses its own default.
    var subscribed: Boolean? = false
    // Bit 0 is consumerId, bit 1 id and bit 2 subscribed, and a set bit means absent; for
    // {"id":"a"}, mask0 = -1 and ~2 = -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // consumerId
          consumerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumerId",
              "consumerId", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // subscribed
          subscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribed",
              "subscribed", reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Primary constructor only when every field was read; otherwise the defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val result = if (mask0 == 7.inv()) {
      // Each !! holds here, because a bit is cleared only after a non-null value was read into its
      // local.
      SavedSearchSubscriptionBody(
        consumerId = consumerId!!,
        id = id!!,
        subscribed = subscribed!!
      )
    } else {
      if (constructorRef == null) {
        constructorRef = SavedSearchSubscriptionBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
      }
      // With mask0 = -3, bits 0 and 2 are set, so consumerId becomes "" and subscribed false,
      // while the read id is kept.
      constructorRef!!.newInstance(
          consumerId,
          id,
          subscribed,
          mask0,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SavedSearchSubscriptionBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumerId")
    stringAdapter.toJson(writer, value_.consumerId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value_.subscribed)
    writer.endObject()
  }
}
