package com.dranonia.consumer.followedvehicles

import android.view.View
import com.bumptech.glide.RequestManager
import com.dranonia.consumer.R
import com.dranonia.consumer.followedvehicles.main.SuggestionsVehicleViewHolder
import com.dranonia.consumer.holders.BaseViewHolder

/**
 * Rows of the followed screens: the recent followed cards of the main screen, the suggestions, and
 * the cards of the see-all list.
 */
class FollowedVehicleViewHolderTypeFactoryImpl(
    private val requestManager: RequestManager
) : FollowedCarViewHolderTypeFactory() {

    override fun create(parent: View, viewType: Int): BaseViewHolder = when (viewType) {
        R.layout.list_item_suggested_vehicle -> SuggestionsVehicleViewHolder(requestManager, parent)
        R.layout.followed_vehicle_enhanced_item -> FollowedVehicleEnhancedViewHolder(requestManager, parent)
        else -> RecentFollowedVehicleViewHolder(requestManager, parent)
    }
}
