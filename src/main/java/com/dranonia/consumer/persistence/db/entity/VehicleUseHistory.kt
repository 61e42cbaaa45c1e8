/*
 * The use part of a vehicle's history: each api element is wrapped as a VehicleUserHistoryEntry,
 * in the order the api sent. A missing history list stays null instead of becoming empty.
 */
package com.dranonia.consumer.persistence.db.entity

import java.util.Arrays

class VehicleUseHistory : History {
    var entries: Array<VehicleUserHistoryEntry>? = null

    constructor()

    constructor(useHistory: com.dranonia.consumer.api.VehicleUseHistory) : super(useHistory) {
        entries = useHistory.history?.map { VehicleUserHistoryEntry(it) }?.toTypedArray()
    }

    override fun toString(): String {
        return "VehicleUseHistory{entries=" + Arrays.toString(entries) + ", text='" + text + "'}"
    }
}
