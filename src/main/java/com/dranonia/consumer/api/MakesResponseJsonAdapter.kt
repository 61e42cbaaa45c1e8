/*
 * Reads and writes MakesResponse with Moshi and tracks in a bitmask which of its two keys
 * appeared. When both keys are present, fromJson calls the Kotlin constructor directly. Otherwise
 * it reflectively calls the constructor variant that takes an extra Int mask and a marker; that
 * variant applies the declared default for every parameter whose bit is still set. The constructor
 * found by reflection is cached in constructorRef.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MakesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MakesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Popular Makes", "Other Makes")

  /**
   * One adapter is shared by both lists.
   */
  private val nullableArrayListOfMakeAdapter: JsonAdapter<ArrayList<Make>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Make::class.java), emptySet(),
      "popularMakes")

  override fun toString(): String = "GeneratedJsonAdapter(MakesResponse)"

  override fun fromJson(reader: JsonReader): MakesResponse {
    // Every bit starts set; bit 0 is cleared for "Popular Makes" and bit 1 for "Other Makes".
    var mask0 = -1
    var popularMakes: ArrayList<Make>? = null
    var otherMakes: ArrayList<Make>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          popularMakes = nullableArrayListOfMakeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          otherMakes = nullableArrayListOfMakeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. With only "Popular Makes" present, the mask stays
    // 0xfffffffe, bit 1 is still set, and otherMakes takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      MakesResponse(
      popularMakes = popularMakes,
      otherMakes = otherMakes
      )
    } else {
      val constructorRef = this.constructorRef
      val localConstructor = if (constructorRef == null) {
        MakesResponse::class.java.getDeclaredConstructor(ArrayList::class.java,
        ArrayList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      } else {
        constructorRef
      }
      // The trailing null fills the marker parameter.
      val result = localConstructor.newInstance(popularMakes, otherMakes, mask0, null)
      result
    }
  }

  override fun toJson(writer: JsonWriter, value_: MakesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Popular Makes")
    nullableArrayListOfMakeAdapter.toJson(writer, value_.popularMakes)
    writer.name("Other Makes")
    nullableArrayListOfMakeAdapter.toJson(writer, value_.otherMakes)
    writer.endObject()
  }

  /**
   * Volatile makes the cached constructor visible to other threads; two threads that parse at the
   * same time before it is cached may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MakesResponse>? = null
}
