package com.dranonia.consumer.uimodel

import com.dranonia.consumer.holders.ViewHolderTypeFactory

/**
 * An item of a RecyclerViewAdapter list: [itemType] picks its row layout through the adapter's
 * type factory, and [clickHandler] runs when the row is tapped.
 */
data class ActionableUiItem<T>(val itemType: Int, val item: T, var clickHandler: () -> Unit) {

    /**
     * The layout id the type factory gives for this item's type.
     */
    fun type(typeFactory: ViewHolderTypeFactory): Int = typeFactory.type(itemType)
}
