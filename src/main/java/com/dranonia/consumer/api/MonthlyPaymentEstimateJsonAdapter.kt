/*
 * Reads and writes MonthlyPaymentEstimate as a flat JSON object whose keys match the field names.
 * fromJson reads each known key into a nullable local and rejects a JSON null at once. It then
 * creates a default MonthlyPaymentEstimate and overwrites only the fields whose keys were present.
 * toJson writes all seven fields in declaration order. The float and int adapters come from the
 * Moshi instance given to the constructor and are each shared by every field of their type.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("ALL")
class MonthlyPaymentEstimateJsonAdapter(moshi: Moshi) : JsonAdapter<MonthlyPaymentEstimate>() {
  /**
   * Positions in this list are the branch numbers 0 to 6 in fromJson, so adding or reordering a
   * key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("downPaymentAmount",
      "downPaymentPercent",
      "interestRate",
      "loanAmount",
      "monthlyPayment",
      "price",
      "termInMonths")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(), "downPaymentAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "downPaymentPercent")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MonthlyPaymentEstimate").append(')')
  }

  override fun fromJson(reader: JsonReader): MonthlyPaymentEstimate {
    // These locals stay null until their key is read, which is how the final block tells an absent
    // key from a present one.
    var downPaymentAmount: Float? = null
    var downPaymentPercent: Int? = null
    var interestRate: Float? = null
    var loanAmount: Float? = null
    var monthlyPayment: Float? = null
    var price: Int? = null
    var termInMonths: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          downPaymentAmount = floatAdapter.fromJson(reader)
          // A JSON null for a non-null Float fails here with an error naming the field, rather
          // than silently becoming zero.
          downPaymentAmount ?: throw Util.unexpectedNull("downPaymentAmount",
              "downPaymentAmount", reader)

        }
        1 -> {
          downPaymentPercent = intAdapter.fromJson(reader)
          downPaymentPercent ?: throw Util.unexpectedNull("downPaymentPercent",
              "downPaymentPercent", reader)

        }
        2 -> {
          interestRate = floatAdapter.fromJson(reader)
          interestRate ?: throw Util.unexpectedNull("interestRate", "interestRate", reader)

        }
        3 -> {
          loanAmount = floatAdapter.fromJson(reader)
          loanAmount ?: throw Util.unexpectedNull("loanAmount", "loanAmount", reader)

        }
        4 -> {
          monthlyPayment = floatAdapter.fromJson(reader)
          monthlyPayment ?: throw Util.unexpectedNull("monthlyPayment", "monthlyPayment", reader)

        }
        5 -> {
          price = intAdapter.fromJson(reader)
          price ?: throw Util.unexpectedNull("price", "price", reader)

        }
        6 -> {
          termInMonths = intAdapter.fromJson(reader)
          termInMonths ?: throw Util.unexpectedNull("termInMonths", "termInMonths", reader)

        }
        -1 -> {
          // Unknown keys are skipped, name and value together, so extra fields in the input are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fall back to the zero the class starts with. For example, {"price": 20000} gives
    // price 20000 and every other field 0. A repeated key keeps its last value.
    return MonthlyPaymentEstimate().apply {
      this.downPaymentAmount = downPaymentAmount ?: this.downPaymentAmount
      this.downPaymentPercent = downPaymentPercent ?: this.downPaymentPercent
      this.interestRate = interestRate ?: this.interestRate
      this.loanAmount = loanAmount ?: this.loanAmount
      this.monthlyPayment = monthlyPayment ?: this.monthlyPayment
      this.price = price ?: this.price
      this.termInMonths = termInMonths ?: this.termInMonths
    }
  }

  override fun toJson(writer: JsonWriter, value_: MonthlyPaymentEstimate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fields are non-null primitives, so every key is written on every call.
    writer.beginObject()
    writer.name("downPaymentAmount")
    floatAdapter.toJson(writer, value_.downPaymentAmount)
    writer.name("downPaymentPercent")
    intAdapter.toJson(writer, value_.downPaymentPercent)
    writer.name("interestRate")
    floatAdapter.toJson(writer, value_.interestRate)
    writer.name("loanAmount")
    floatAdapter.toJson(writer, value_.loanAmount)
    writer.name("monthlyPayment")
    floatAdapter.toJson(writer, value_.monthlyPayment)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("termInMonths")
    intAdapter.toJson(writer, value_.termInMonths)
    writer.endObject()
  }
}
