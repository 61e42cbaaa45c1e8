/*
 * Pairs an optional UiVehicle with a callback that receives an item position when invoked.
 */
package com.dranonia.consumer.uimodel

data class VehicleDisplayableItem(
    val uiVehicle: UiVehicle? = null,
    val action: (position: Int) -> Unit
)
