/*
 * Row of the followed vehicles table: a listing id with its follow status.
 */
package com.dranonia.consumer.followedvehicles

data class FollowedVehicleEntity(var vehicleListingId: String) {

    var id: Int = 0

    var updateStatus: Int = FollowedVehicleStatus.STATUS_FOLLOWED
}
