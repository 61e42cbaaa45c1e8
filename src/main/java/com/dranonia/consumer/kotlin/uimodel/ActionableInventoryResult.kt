/*
 * Groups an inventory search's metadata entity with its list of actionable vehicles, and both
 * default to null.
 */
package com.dranonia.consumer.kotlin.uimodel

import com.dranonia.consumer.persistence.db.entity.InventoryMetadataEntity
import com.dranonia.consumer.uimodel.ActionableVehicle

class ActionableInventoryResult(
    var inventorySearch: InventoryMetadataEntity? = null,
    var result: List<ActionableVehicle>? = null
) {
}
