/*
 * Pairs a followed vehicle with one callback per user action, and followVehicleClick receives a
 * Boolean isFollowing flag.
 */
package com.dranonia.consumer.kotlin.uimodel

import com.dranonia.consumer.followedvehicles.UiFollowedVehicle

data class ActionableFollowedVehicle(
    var vehicleFollowed: UiFollowedVehicle,
    var vehicleClick: () -> Unit,
    var followVehicleClick: (isFollowing: Boolean) -> Unit,
    var phoneNumberClick: () -> Unit,
    var messageDealerClick: () -> Unit,
    var removeVehicleClick: () -> Unit
) {
}
