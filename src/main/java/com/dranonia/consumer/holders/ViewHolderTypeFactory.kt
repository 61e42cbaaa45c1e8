package com.dranonia.consumer.holders

import android.view.View

/**
 * Maps an item type to its row layout, and an inflated row of that layout to its holder.
 */
interface ViewHolderTypeFactory {

    /**
     * The layout resource id for [itemType].
     */
    fun type(itemType: Int): Int

    /**
     * The holder for [parent], a row inflated from the layout [viewType].
     */
    fun create(parent: View, viewType: Int): BaseViewHolder
}
