/*
 * Filter value state pairing an optional ActionableUiColor list with a cancel callback.
 */
package com.dranonia.consumer.uimodel

data class UiColorState(var actionableUiColor: List<ActionableUiColor>? = null,
                        var onCancelAction: () -> Unit) : UiFiltersValueState()
