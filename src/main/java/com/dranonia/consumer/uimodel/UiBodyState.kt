/*
 * Filter value state pairing an optional ActionableUiBodyType list with a cancel callback.
 */
package com.dranonia.consumer.uimodel

data class UiBodyState(var actionableUiBodyType: List<ActionableUiBodyType>? = null,
                       var onCancelAction: () -> Unit) : UiFiltersValueState()
