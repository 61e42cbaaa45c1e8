/*
 * Extends DecodePlateStateResponse with nullable series and vin strings.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DecodeVINResponse : DecodePlateStateResponse() {
    var series: String? = null
    var vin: String? = null

    /**
     * Shows only series and vin, not the inherited fields.
     */
    override fun toString(): String {
        return "DecodeVINResponse{" +
                "series='" + series + '\''.toString() +
                ", vin='" + vin + '\''.toString() +
                '}'.toString()
    }
}
