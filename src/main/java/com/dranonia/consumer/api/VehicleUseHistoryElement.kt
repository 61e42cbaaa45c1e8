/*
 * A mutable record for one use-history entry, whose numbers default to 0 and useType to null
 * whenever the JSON omits them.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VehicleUseHistoryElement {
    var averageMilesPerYear: Int = 0
    var useType: String? = null
    var ownerNumber: Short = 0

    override fun toString(): String {
        return "VehicleUseHistoryElement{" +
                "averageMilesPerYear=" + averageMilesPerYear +
                ", useType='" + useType + '\'' +
                ", ownerNumber=" + ownerNumber +
                '}'
    }
}
