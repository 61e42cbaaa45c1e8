/*
 * Bundles an optional UiVehicle with its click callbacks, several of which take the item's list
 * position.
 */
package com.dranonia.consumer.uimodel

/**
 * followVehicleClick gets the current followed state and position, and returns a Boolean to its
 * caller.
 */
data class ActionableVehicle(
        var vehicle: UiVehicle? = null,
        var vehicleClick: (position: Int) -> Unit,
        var followVehicleClick: (isFollowed: Boolean, position: Int) -> Boolean,
        var phoneNumberClick: (() -> Unit),
        var emailClick: (() -> Unit),
        val photoCTAClick: (position: Int) -> Unit
)
