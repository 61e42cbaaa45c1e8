/*
 * Reads and writes a PillarCombos as a JSON object with a single "facets" key. Each array element
 * goes to whatever adapter Moshi supplies for PillarCombo. Unknown keys are skipped, and if
 * "facets" repeats, the last one wins.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PillarCombosJsonAdapter(moshi: Moshi) : JsonAdapter<PillarCombos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facets")

    private val nullableArrayOfPillarComboAdapter: JsonAdapter<Array<PillarCombo>?> =
            moshi.adapter<Array<PillarCombo>?>(Types.arrayOf(PillarCombo::class.java), emptySet(),
                    "facets")

    override fun fromJson(reader: JsonReader): PillarCombos {
        var facets: Array<PillarCombo>? = null
        // Tells an absent key apart from an explicit null, so an absent key leaves the field at
        // the value the constructor gave it.
        var facets_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facets = nullableArrayOfPillarComboAdapter.fromJson(reader)
                    facets_set = true
                }
            }
        }
        reader.endObject()
        return PillarCombos().apply {
            if (facets_set) {
                this.facets = facets
            }
        }
    }

    /**
     * Null input is refused here. The facets value, null included, is handed to the array adapter
     * under its key.
     */
    override fun toJson(writer: JsonWriter, value_: PillarCombos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        nullableArrayOfPillarComboAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }

    /**
     * 34 is the length of "GeneratedJsonAdapter(PillarCombos)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PillarCombos").append(')')
    }
}
