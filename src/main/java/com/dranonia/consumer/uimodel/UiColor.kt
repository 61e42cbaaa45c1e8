/*
 * One color option; only drawableId lacks a default and must be given.
 */
package com.dranonia.consumer.uimodel

data class UiColor(
        var drawableId: Int,
        var colorName: String? = null,
        var colorCount: String? = null,
        var isSelected: Boolean = false
)
