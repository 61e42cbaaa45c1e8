/*
 * Converts VehicleDisclaimers to and from a JSON object whose "vdp" key holds one
 * DisclaimerElement, the only key kept on read. The disclaimer itself goes through the adapter
 * Moshi resolves for DisclaimerElement, and a JSON null there is accepted.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleDisclaimersJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleDisclaimers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vdp")
    /**
     * The last argument names the Kotlin property stateDisclaimer, not the JSON key "vdp".
     */
    private val nullableDisclaimerElementAdapter: JsonAdapter<DisclaimerElement?> =
        moshi.adapter(
            DisclaimerElement::class.java,
            emptySet(), "stateDisclaimer"
        )

    override fun toString(): String {
        // 40 = 21 for "GeneratedJsonAdapter(" + 18 for "VehicleDisclaimers" + 1 for ")".
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("VehicleDisclaimers").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): VehicleDisclaimers {
        reader.beginObject()
        var stateDisclaimer: DisclaimerElement? = null
        // Distinguishes a missing "vdp" from an explicit null, so only a present key assigns
        // stateDisclaimer.
        var stateDisclaimer_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // vdp
                    stateDisclaimer =
                        nullableDisclaimerElementAdapter.fromJson(reader)
                    stateDisclaimer_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so nested objects under
                    // them are consumed whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleDisclaimers().apply {
            if (stateDisclaimer_set) {
                this.stateDisclaimer = stateDisclaimer
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleDisclaimers?) {
        // Null input is refused here, so callers that need to write a null object must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vdp")
        // A null stateDisclaimer is handed to the nullable adapter, and the writer's
        // serializeNulls setting decides whether "vdp" appears.
        nullableDisclaimerElementAdapter.toJson(writer, value_.stateDisclaimer)
        writer.endObject()
    }
}
