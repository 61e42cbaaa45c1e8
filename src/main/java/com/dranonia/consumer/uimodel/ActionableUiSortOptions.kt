/*
 * Pairs optional sort options with a listener that is handed a UiSortOptions value.
 */
package com.dranonia.consumer.uimodel

data class ActionableUiSortOptions(var uiSortOptions: UiSortOptions? = null, var listener: (UiSortOptions) -> Unit)
