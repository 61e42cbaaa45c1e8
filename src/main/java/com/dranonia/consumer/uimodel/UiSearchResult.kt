/*
 * Groups a search's actionable vehicles with its total and other counts.
 */
package com.dranonia.consumer.uimodel

data class UiSearchResult(
        val actionableVehicles: List<ActionableVehicle>? = null,
        val totalCount: Int = 0,
        val otherCount: Int = 0,
)
