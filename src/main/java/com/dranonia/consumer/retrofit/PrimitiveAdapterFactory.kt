/*
 * Supplies Moshi adapters that read a JSON null as a zero-like default for Int, Long, Double,
 * Float and Boolean rather than failing. FACTORY passes each lookup to createAdapter.
 * createAdapter hands back one of five shared adapters only when the requested type is exactly the
 * primitive class and carries no qualifier annotations. Otherwise it returns null so Moshi goes on
 * to its next factory. Each adapter peeks first: a null token is consumed and replaced by the
 * default, and any other token goes to the matching JsonReader read method.
 */
package com.dranonia.consumer.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type

/**
 * Handles null values for types that are normally not nullable natively.
 */
object PrimitiveAdapterFactory {
    val FACTORY: JsonAdapter.Factory =
        JsonAdapter.Factory { type: Type?, annotations: Set<Annotation?>, moshi: Moshi? ->
            createAdapter(
                type!!, annotations, moshi
            )
        }

    private val INTEGER_JSON_ADAPTER: JsonAdapter<Int> =
        object : JsonAdapter<Int>() {

            override fun toString(): String {
                return "JsonAdapter(Integer)"
            }

            @Throws(IOException::class)
            override fun fromJson(reader: JsonReader): kotlin.Int? {
                // peek does not advance the reader, and nextInt would throw on a null. skipValue
                // consumes the null so the next field lines up. For example, {"count": null}
                // yields 0.
                if (reader.peek() === JsonReader.Token.NULL) {
                    reader.skipValue()
                    return 0
                }
                // A number with a fraction such as 1.5, or one outside the Int range, makes
                // nextInt throw a JsonDataException.
                return reader.nextInt()
            }

            @Throws(IOException::class)
            override fun toJson(writer: JsonWriter, value: kotlin.Int?) {
                // The value is widened to Long and written as a Number. A null value is written as
                // JSON null.
                writer.value(value?.toLong() as Number?)
            }
        }

    private val LONG_JSON_ADAPTER: JsonAdapter<Long> =
        object : JsonAdapter<Long>() {

            override fun toString(): String {
                return "JsonAdapter(Long)"
            }

            @Throws(IOException::class)
            override fun fromJson(reader: JsonReader): Long? {
                if (reader.peek() === JsonReader.Token.NULL) {
                    reader.skipValue()
                    return 0L
                }
                return reader.nextLong()
            }

            @Throws(IOException::class)
            override fun toJson(writer: JsonWriter, value: Long?) {
                writer.value(value as Number?)
            }
        }

    private val DOUBLE_JSON_ADAPTER: JsonAdapter<Double> =
        object : JsonAdapter<Double>() {

            override fun toString(): String {
                return "JsonAdapter(Double)"
            }

            @Throws(IOException::class)
            override fun fromJson(reader: JsonReader): Double? {
                if (reader.peek() === JsonReader.Token.NULL) {
                    reader.skipValue()
                    return 0.0
                }
                return reader.nextDouble()
            }

            @Throws(IOException::class)
            override fun toJson(writer: JsonWriter, value: Double?) {
                writer.value(value)
            }
        }

    private val FLOAT_JSON_ADAPTER: JsonAdapter<Float> =
        object : JsonAdapter<Float>() {

            override fun toString(): String {
                return "JsonAdapter(Float)"
            }

            @Throws(IOException::class)
            override fun fromJson(reader: JsonReader): Float? {
                if (reader.peek() === JsonReader.Token.NULL) {
                    reader.skipValue()
                    return 0.0f
                }
                // A finite double beyond the Float range, such as 1e39, becomes Float infinity
                // after toFloat.
                val value = reader.nextDouble().toFloat()
                // A strict reader rejects NaN and infinite doubles itself, but not a finite double
                // that only overflows here, so this check catches the overflow case. A lenient
                // reader lets the infinity through.
                if (!reader.isLenient && java.lang.Float.isInfinite(value)) {
                    throw JsonDataException("JSON forbids NaN and infinities: $value at path ${reader.path}")
                }
                return value
            }

            @Throws(IOException::class)
            override fun toJson(writer: JsonWriter, value: Float?) {
                writer.value(value!!)
            }
        }

    private val BOOLEAN_JSON_ADAPTER: JsonAdapter<Boolean> =
        object : JsonAdapter<Boolean>() {

            override fun toString(): String {
                return "JsonAdapter(Boolean)"
            }

            @Throws(IOException::class)
            override fun fromJson(reader: JsonReader): Boolean? {
                if (reader.peek() === JsonReader.Token.NULL) {
                    reader.skipValue()
                    return false
                }
                return reader.nextBoolean()
            }

            @Throws(IOException::class)
            override fun toJson(writer: JsonWriter, value: Boolean?) {
                writer.value(value)
            }

        }

    /**
     * Matching uses identity on the Class object. Int::class.java is the primitive int, not
     * java.lang.Integer, so a nullable Int? property does not reach these adapters.
     */
    private fun createAdapter(
        type: Type, annotations: Set<Annotation?>, moshi: Moshi?
    ): JsonAdapter<*>? {
        // Types with qualifier annotations are left to the adapters that handle those qualifiers.
        if (annotations.isNotEmpty()) return null
        if (type === Boolean::class.java) return BOOLEAN_JSON_ADAPTER
        if (type === Double::class.java) return DOUBLE_JSON_ADAPTER
        if (type === Float::class.java) return FLOAT_JSON_ADAPTER
        if (type === Int::class.java) return INTEGER_JSON_ADAPTER
        // Any type not matched above returns null, which tells Moshi to keep searching.
        return if (type === Long::class.java) LONG_JSON_ADAPTER else null
    }
}
