package com.dranonia.consumer.enums

/**
 * Sort field of the followed vehicles list; [order] is the vehicle table column it sorts on. Two
 * orders are equal when they sort on the same column.
 */
sealed class FollowedVehicleOrder(val order: String) {

    class Recent : FollowedVehicleOrder("followedAt")

    class Year : FollowedVehicleOrder("year")

    class Price : FollowedVehicleOrder("currentPrice")

    class Mileage : FollowedVehicleOrder("mileage")

    override fun equals(other: Any?): Boolean = other is FollowedVehicleOrder && other.order == order

    override fun hashCode(): Int = order.hashCode()

    override fun toString(): String = order
}
