/*
 * Links a vehicle listing to a dealer's inventory, with insertOrder recording the listing's
 * position.
 */
package com.dranonia.consumer.persistence.db.entity

class InventoryVehiclesEntity(
    var dealerId: String,
    var vehicleListingId: String,
    var insertOrder: Int
)
