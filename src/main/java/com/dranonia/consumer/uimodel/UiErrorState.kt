/*
 * Filter-value state subtype carrying integer title and message ids, both zero by default.
 */
package com.dranonia.consumer.uimodel

data class UiErrorState(
        var errorTitleId: Int = 0,
        var errorMessageId: Int = 0
) : UiFiltersValueState()
