/*
 * Maps list item types to layouts for followed-vehicle lists, leaving view holder creation to
 * subclasses.
 */
package com.dranonia.consumer.followedvehicles

import android.view.View
import com.dranonia.consumer.R
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.holders.ViewHolderTypeFactory

abstract class FollowedCarViewHolderTypeFactory : ViewHolderTypeFactory {

    abstract override fun create(parent: View, viewType: Int): BaseViewHolder

    /**
     * Item types 6, 7 and 8 each get their own layout; any other type returns 0.
     */
    override fun type(itemType: Int): Int {
        return when (itemType) {
            6 -> R.layout.list_item_recent_followed_vehicle
            7 -> R.layout.list_item_suggested_vehicle
            8 -> R.layout.followed_vehicle_enhanced_item
            else -> 0
        }
    }
}
