/*
 * Converts VehicleLeadPayload to and from a JSON object with the string keys listingId, make,
 * model and year. fromJson accepts keys in any order, skips unknown keys, and records in a bitmask
 * which known keys it saw. When all four keys were seen it calls the constructor directly;
 * otherwise it calls the default-argument constructor through reflection, looked up once and
 * cached, so missing keys take the class defaults. toJson always writes all four names, passing
 * each value, null included, to the shared string adapter.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VehicleLeadPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleLeadPayload>() {

    /**
     * selectName returns the index of a matched name in this list, 0 to 3, or -1; the branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listingId", "make", "model", "year")

    /**
     * One nullable String adapter serves all four properties, since each is String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "listingId")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleLeadPayload>? = null

    public override fun fromJson(reader: JsonReader): VehicleLeadPayload {
        var listingId: String? = null
        var make: String? = null
        var model: String? = null
        var year: String? = null
        // All bits start set; bit n is cleared once key n is read, even when its value is null.
        // JSON holding only listingId and year leaves 0xFFFFFFF6, so make and model fall back to
        // their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed to keep the reader positioned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    listingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    make = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were present, so no defaults are needed.
        if (mask == 0xfffffff0.toInt()) {
            // Explicit JSON nulls are kept here, so "listingId": null gives null rather than the
            // empty-string default.
            return VehicleLeadPayload(
                listingId = listingId,
                make = make,
                model = model,
                year = year
            )
        }
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // Parameters are the four values, an Int whose set bits select defaulted arguments,
            // and a marker slot that Kotlin requires on its default-argument constructor.
            localConstructor = VehicleLeadPayload::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Set mask bits make the constructor ignore the passed value; for a missing listingId the
        // null read above is replaced by "" and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            listingId,
            make,
            model,
            year,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VehicleLeadPayload?) {
        // A null payload cannot be written as an object; callers needing null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listingId")
        nullableStringAdapter.toJson(writer, value_.listingId)
        writer.name("make")
        nullableStringAdapter.toJson(writer, value_.make)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value_.year)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VehicleLeadPayload").append(')')
    }
}
