/*
 * Holds a model name, an optional current flag and a count, which default to empty, null and zero.
 */
package com.dranonia.consumer.uimodel

data class UiModel(
    var name: String = "",
    var current: Boolean? = null,
    var count: Int = 0
)
