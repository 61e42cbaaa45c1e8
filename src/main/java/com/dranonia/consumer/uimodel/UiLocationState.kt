/*
 * Filter value state for a radius and zip; zipError stays null until set.
 */
package com.dranonia.consumer.uimodel

data class UiLocationState(
        var currentRadius: Int = 0,
        var zip: String = "",
        var zipMessage: String = "",
        var zipError: String? = null
) : UiFiltersValueState()
