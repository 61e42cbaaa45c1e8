package com.dranonia.consumer.uimodel

import com.dranonia.consumer.repository.Status

/**
 * The sort options of the results header as they load: the load's status and the options with
 * what picking each does.
 */
data class UiSortOptionsState(
    var status: Status? = null,
    var actionableUiSortOptionsList: List<ActionableUiSortOptions>? = null
)
