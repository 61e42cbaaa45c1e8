/*
 * Compares items by colorUiModel.sortKey with compareValues, putting null keys first. Each item is
 * cast to ActionableColorUiModel.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.uimodel.ActionableColorUiModel

internal class InteriorColorComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as ActionableColorUiModel).colorUiModel.sortKey,
            (b as ActionableColorUiModel).colorUiModel.sortKey
        )
    }
}
