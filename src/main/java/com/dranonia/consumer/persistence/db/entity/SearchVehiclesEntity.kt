/*
 * Ties a vehicle listing to a query string; id is declared in the body, so equals, hashCode and
 * copy ignore it.
 */
package com.dranonia.consumer.persistence.db.entity

data class SearchVehiclesEntity(
    var queryString: String,
    var vehicleListingId: String
) {
    var id: Int = 0
}
