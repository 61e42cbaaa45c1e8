/*
 * Mutable UI state holding actionable feature items, a nullable follow flag defaulting to false,
 * the dealer phone and a sold flag.
 */
package com.dranonia.consumer.uimodel

data class UiVehicleFeaturesState(
    var featuresList: List<ActionableUiItem<String>>? = null,
    var followed: Boolean? = false,
    var dealerPhoneNumber: String? = null,
    var isSold: Boolean = false
)
