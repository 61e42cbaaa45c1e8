/*
 * Pairs a sort option's display label with its optional value.
 */
package com.dranonia.consumer.uimodel

data class UiSortOptions(
        val label: String = "",
        val value: String? = null,
)
