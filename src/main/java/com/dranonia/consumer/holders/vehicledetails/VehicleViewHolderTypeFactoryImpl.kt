/*
 * Turns vehicle item types into row layouts, and those layouts into holders, for three kinds of
 * row. type maps the constants below to layouts and create maps a layout back to its holder. Both
 * throw IllegalArgumentException on any other value.
 */
package com.dranonia.consumer.holders.vehicledetails

import android.view.View
import com.dranonia.consumer.R
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.holders.ViewHolderTypeFactory
import javax.inject.Inject

/**
 * Rows of the vehicle sub-screens: the popular features list (headers and features) and the price
 * history list.
 */
class VehicleViewHolderTypeFactoryImpl @Inject constructor() : ViewHolderTypeFactory {

    /**
     * Example: PRICE_RECORD (4) gives vehicle_prices_history_item, which create then turns into a
     * PriceRecordViewHolder.
     */
    override fun type(itemType: Int): Int = when (itemType) {
        FEATURE_HEADER -> R.layout.vehicle_features_header_layout
        FEATURE -> R.layout.vehicle_features_item_layout
        PRICE_RECORD -> R.layout.vehicle_prices_history_item
        else -> throw IllegalArgumentException("Unknown vehicle item type $itemType")
    }

    override fun create(parent: View, viewType: Int): BaseViewHolder = when (viewType) {
        R.layout.vehicle_features_header_layout -> FeatureHeaderViewHolder(parent)
        R.layout.vehicle_features_item_layout -> FeatureViewHolder(parent)
        R.layout.vehicle_prices_history_item -> PriceRecordViewHolder(parent)
        else -> throw IllegalArgumentException("Unknown vehicle view type $viewType")
    }

    /**
     * Values 2 to 4; HOURS in HoursViewHolderTypeFactoryImpl uses 5.
     */
    companion object {
        const val FEATURE_HEADER = 2
        const val FEATURE = 3
        const val PRICE_RECORD = 4
    }
}
