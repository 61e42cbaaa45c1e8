/*
 * Mutable search state: progress flag, result count and a caller-supplied no-argument callback.
 */
package com.dranonia.consumer.uimodel

data class UiPillarsState(
    var isSearchInProgress: Boolean? = false,
    var numberOfResults: Int = 0,
    val onCancelAction: () -> Unit)
