/*
 * Reads and writes InventoryOverviewResponse as a JSON object with Moshi. fromJson walks the
 * object once, skips unknown keys, and clears one bit of mask0 for each field it sees. All four
 * constructor parameters have defaults, so none is required. If every field appeared, the primary
 * constructor is called; otherwise the Kotlin defaults constructor, looked up once by reflection
 * and kept in constructorRef, fills the absent ones. toJson emits the four fields in a fixed
 * order.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InventoryOverviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryOverviewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reports",
            "reportsRemaining", "plateStateType", "unlimitedExpiration")

    private val reportsAdapter: JsonAdapter<Array<RanReport>?> =
            moshi.adapter(Types.arrayOf(RanReport::class.java), emptySet(), "reports")

    private val reportsRemainingAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "reportsRemaining")

    /**
     * Shared by plateStateType and unlimitedExpiration, both nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "plateStateType")

    @Volatile
    private var constructorRef: Constructor<InventoryOverviewResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InventoryOverviewResponse").append(')') }

    override fun fromJson(reader: JsonReader): InventoryOverviewResponse {
        var reports: Array<RanReport>? = null
        var reportsRemaining: Int? = null
        var plateStateType: String? = null
        var unlimitedExpiration: String? = null
        // Bits 0 to 3 stand for reports, reportsRemaining, plateStateType and unlimitedExpiration;
        // a bit still set after the loop means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> { reports = reportsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt() }
                // A key present with JSON null stores null and still clears the bit, so the result
                // holds null rather than the default 0.
                1 -> { reportsRemaining = reportsRemainingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> { plateStateType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> { unlimitedExpiration = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt() }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, which happens only when all four keys
        // were read.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InventoryOverviewResponse(reports, reportsRemaining, plateStateType, unlimitedExpiration)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InventoryOverviewResponse> = this.constructorRef ?:
                    InventoryOverviewResponse::class.java.getDeclaredConstructor(Array<RanReport>::class.java,
                            Int::class.javaObjectType, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON with only reports leaves mask0 = 0xfffffffe, so bits 1 to 3 are set
            // and the constructor fills reportsRemaining with 0, plateStateType with an empty
            // string and unlimitedExpiration with null, the data class defaults.
            val localInstance = localConstructor.newInstance(reports, reportsRemaining, plateStateType,
                unlimitedExpiration, mask0, null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: InventoryOverviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reports")
        reportsAdapter.toJson(writer, value_.reports)

        writer.name("reportsRemaining")
        reportsRemainingAdapter.toJson(writer, value_.reportsRemaining)

        writer.name("plateStateType")
        stringAdapter.toJson(writer, value_.plateStateType)

        writer.name("unlimitedExpiration")
        stringAdapter.toJson(writer, value_.unlimitedExpiration)

        writer.endObject()
    }
}
