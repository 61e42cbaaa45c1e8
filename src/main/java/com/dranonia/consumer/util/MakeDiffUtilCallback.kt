package com.dranonia.consumer.util

import androidx.recyclerview.widget.DiffUtil
import com.dranonia.consumer.uimodel.ActionableUiMake

/**
 * Compares two lists of makes for MakeAdapter: the same make is the same name, and its row changes
 * when its logo or count does. A null new list counts as empty.
 */
class MakeDiffUtilCallback(
    private val oldMakes: List<ActionableUiMake>,
    private val newMakes: List<ActionableUiMake>?
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldMakes.size

    override fun getNewListSize(): Int = newMakes?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldMakes[oldItemPosition].uiMake?.name == newMakes!![newItemPosition].uiMake?.name

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldMakes[oldItemPosition].uiMake == newMakes!![newItemPosition].uiMake
}
