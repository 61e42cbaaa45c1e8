/*
 * One owner's use of a vehicle, copied from the api element: average miles per year, use type and
 * owner number. It is Serializable for storage with its VehicleUseHistory.
 */
package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.VehicleUseHistoryElement
import java.io.Serializable

class VehicleUserHistoryEntry : Serializable {
    var averageMilesPerYear: Int = 0
    var useType: String? = null
    var ownerNumber: Int = 0

    constructor()

    constructor(element: VehicleUseHistoryElement) {
        averageMilesPerYear = element.averageMilesPerYear
        useType = element.useType
        // toInt() turns the api's owner number into an Int, whatever numeric type the api uses.
        ownerNumber = element.ownerNumber.toInt()
    }

    override fun toString(): String {
        return "VehicleUserHistoryEntry{averageMilesPerYear=$averageMilesPerYear, " +
            "useType='$useType', ownerNumber=$ownerNumber}"
    }
}
