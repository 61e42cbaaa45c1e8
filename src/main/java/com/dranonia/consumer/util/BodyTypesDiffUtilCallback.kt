package com.dranonia.consumer.util

import androidx.recyclerview.widget.DiffUtil
import com.dranonia.consumer.uimodel.ActionableUiBodyType

/**
 * Compares two lists of body types for BodyTypesAdapter: the same body type is the same name, and
 * its row changes when its icon or selection does.
 */
class BodyTypesDiffUtilCallback(
    private val oldBodyTypes: List<ActionableUiBodyType>,
    private val newBodyTypes: List<ActionableUiBodyType>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldBodyTypes.size

    override fun getNewListSize(): Int = newBodyTypes.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldBodyTypes[oldItemPosition].uiBodyType?.name == newBodyTypes[newItemPosition].uiBodyType?.name

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldBodyTypes[oldItemPosition].uiBodyType == newBodyTypes[newItemPosition].uiBodyType
}
