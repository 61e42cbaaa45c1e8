package com.dranonia.consumer.loader

import com.dranonia.consumer.persistence.db.entity.InventoryMetadataEntity
import com.dranonia.consumer.vdp.VehicleEntity

import java.util.ArrayList

/**
 * The result of loading inventory. Guaranteed to have non-null [vehicleList], while
 * [inventoryMetadata] can be _null_.
 *
 * @property [inventoryMetadata] Information about the submodel's inventory.
 * @property [vehicleList] List of vehicles from the submodel's inventory being displayed.
 */
data class InventoryResult (
    var inventoryMetadata: InventoryMetadataEntity? = null,
    var vehicleList: List<VehicleEntity> = ArrayList()
)
