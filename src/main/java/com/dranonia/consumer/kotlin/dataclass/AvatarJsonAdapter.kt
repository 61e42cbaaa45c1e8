/*
 * Converts Avatar objects to and from JSON objects with five keys. Reading matches each key
 * against options and decodes its value with longAdapter or nullableStringAdapter. It also records
 * in a bit mask which keys appeared. The mask then picks between the plain Avatar constructor and
 * a reflective one that fills absent fields with their declared defaults. Writing emits all five
 * properties in the same fixed order.
 */
package com.dranonia.consumer.kotlin.dataclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This file generate with Moshi codegen
 */
class AvatarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Avatar>() {
  /**
   * selectName returns positions in this list, so the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profileAvatarId", "imageUrl",
      "imageName", "imageType", "imageContents")

  /**
   * If this adapter yields null, fromJson throws unexpectedNull instead of storing it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "profileAvatarId")

  /**
   * One adapter serves all four string fields, which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Looked up on first use and cached; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Avatar>? = null

  override fun toString(): String {
    return buildString(28) {
      append("GeneratedJsonAdapter(").append("Avatar").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Avatar {
    // Every bit starts set and reading key i clears bit i, so any set bit among the low five marks
    // a field that takes its default.
    var mask0 = -1
    var profileAvatarId: Long? = 0
    var imageUrl: String? = null
    var imageName: String? = null
    var imageType: String? = null
    var imageContents: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          profileAvatarId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileAvatarId",
              "profileAvatarId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          imageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageContents = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with all five keys present, bits 0 to 4 are cleared and mask0 is 0xffffffe0; with
    // only imageUrl present, mask0 is 0xfffffffd, so fields 0, 2, 3 and 4 get defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Avatar(
          profileAvatarId = profileAvatarId!!,
          imageUrl = imageUrl,
          imageName = imageName,
          imageType = imageType,
          imageContents = imageContents
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Avatar::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the defaults constructor.
      return localConstructor.newInstance(profileAvatarId, imageUrl, imageName, imageType,
          imageContents, mask0, null)
    }
  }

  /**
   * Writes the properties in the same order as options and rejects a null Avatar.
   */
  override fun toJson(writer: JsonWriter, value_: Avatar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileAvatarId")
    longAdapter.toJson(writer, value_.profileAvatarId)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageName")
    nullableStringAdapter.toJson(writer, value_.imageName)
    writer.name("imageType")
    nullableStringAdapter.toJson(writer, value_.imageType)
    writer.name("imageContents")
    nullableStringAdapter.toJson(writer, value_.imageContents)
    writer.endObject()
  }
}
