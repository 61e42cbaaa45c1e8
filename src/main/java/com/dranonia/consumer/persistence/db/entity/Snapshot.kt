package com.dranonia.consumer.persistence.db.entity

import com.dranonia.consumer.api.SnapshotRow
import java.io.Serializable

/**
 * One row of a vehicle's history snapshot: its icon and text, stored as JSON with the vehicle.
 */
class Snapshot(row: SnapshotRow) : Serializable {
    var id: Int = row.id
    var icon: String? = row.icon
    var text: String? = row.text

    override fun toString(): String = "Snapshot{id=$id, icon='$icon', text='$text'}"
}
