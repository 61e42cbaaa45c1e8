/*
 * Reads and writes Contact JSON with Moshi. It records which keys were present in a bitmask so
 * that absent keys get the data class defaults ("") rather than null. When all three keys are
 * present, the primary constructor is called directly. Otherwise it uses Kotlin's default-argument
 * constructor, which it finds by reflection once and then caches.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contact>() {
  /**
   * Index order matches the when branches and the mask bits: 0 email, 1 fax, 2 phone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "fax", "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<Contact>? = null

  override fun toString(): String {
    val result = StringBuilder(29)
    result.append("GeneratedJsonAdapter(").append("Contact").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): Contact {
    var email: String? = null
    var fax: String? = null
    var phone: String? = null
    // Starts with all bits set, and reading a key clears its bit, even when the value is an
    // explicit JSON null, so that null is kept rather than replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = 0xfffffffe.toInt() and mask0
        }
        1 -> {
          fax = nullableStringAdapter.fromJson(reader)
          mask0 = 0xfffffffd.toInt() and mask0
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = 0xfffffffb.toInt() and mask0
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was seen and no default is
    // needed.
    return if (mask0 == 0xfffffff8.toInt()) {
      Contact(
          email = email,
          fax = fax,
          phone = phone
      )
    } else {
      // A set bit tells this constructor to use the default for that parameter. For example, with
      // only "email" present the mask is 0xfffffffe, so fax and phone become "".
      val localConstructor = constructorRef ?:
          Contact::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(
          email,
          fax,
          phone,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Contact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("fax")
    nullableStringAdapter.toJson(writer, value_.fax)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
