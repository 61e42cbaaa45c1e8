/*
 * Reads and writes OnPriceArrow as JSON with the keys order, arrow, icon and text. fromJson
 * records in a bit mask which of the defaulted keys appeared. If all three appeared, it calls the
 * primary constructor. Otherwise it calls Kotlin's default-argument constructor by reflection and
 * lets the mask pick which parameters take their defaults. The reflected constructor is cached in
 * constructorRef after its first lookup.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@SuppressWarnings("ALL")
class OnPriceArrowJsonAdapter(moshi: Moshi) : JsonAdapter<OnPriceArrow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order",
      "arrow",
      "icon",
      "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "arrowDirection")

  @Volatile
  private var constructorRef: Constructor<OnPriceArrow>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OnPriceArrow").append(')')
  }

  override fun fromJson(reader: JsonReader): OnPriceArrow {
    var order: Int? = null
    var arrowDirection: String? = null
    var icon: String? = null
    var text: String? = null
    // Starts with every bit set. Bits 1, 2 and 3 are cleared when arrow, icon and text are read,
    // and bit 0 (order, which has no default) is never touched.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          order = intAdapter.fromJson(reader)
          order ?: throw Util.unexpectedNull("order", "order", reader)

        }
        1 -> {
          arrowDirection = stringAdapter.fromJson(reader)
          arrowDirection ?: throw Util.unexpectedNull("arrowDirection", "arrow", reader)

          mask = mask and (0xfffffffdL).toInt()
        }
        2 -> {
          icon = stringAdapter.fromJson(reader)
          icon ?: throw Util.unexpectedNull("icon", "icon", reader)

          mask = mask and (0xfffffffbL).toInt()
        }
        3 -> {
          text = stringAdapter.fromJson(reader)
          text ?: throw Util.unexpectedNull("text", "text", reader)

          mask = mask and (0xfffffff7L).toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared, meaning every defaulted value was present.
    if (mask == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OnPriceArrow(
        order = order ?: throw Util.missingProperty("order", "order", reader),
        arrowDirection = arrowDirection!!,
        icon = icon!!,
        text = text!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<OnPriceArrow>? = this.constructorRef ?:
        OnPriceArrow::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // A set bit makes that parameter take its default. For example, JSON with only order and icon
    // gives mask 0xfffffffb, so arrowDirection and text become empty strings. The trailing null
    // fills the marker parameter, and a missing order throws before the object is built.
    return localConstructor!!.newInstance(
      order ?: throw Util.missingProperty("order", "order", reader),
      arrowDirection,
      icon,
      text,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnPriceArrow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("arrow")
    stringAdapter.toJson(writer, value_.arrowDirection)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
