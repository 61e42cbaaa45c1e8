/*
 * Pairs a followed-vehicle sort order with whether it is ascending.
 */
package com.dranonia.consumer

import com.dranonia.consumer.enums.FollowedVehicleOrder

data class FollowedVehicleOrderBy(
    val followedVehicleOrder: FollowedVehicleOrder,
    val isAsc: Boolean
)
