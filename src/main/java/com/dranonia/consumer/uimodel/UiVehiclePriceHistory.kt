/*
 * Mutable UI state holding actionable price records, a non-null follow flag, the dealer phone and
 * a sold flag.
 */
package com.dranonia.consumer.uimodel

data class UiVehiclePriceHistory(
    var pricesList: List<ActionableUiItem<UiPriceRecord>>? = null,
    var followed: Boolean = false,
    var dealerPhoneNumber: String? = null,
    var isSold: Boolean = false
)
