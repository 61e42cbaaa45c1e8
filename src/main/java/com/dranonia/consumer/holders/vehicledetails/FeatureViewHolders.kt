/*
 * Two holders for the popular features list, a header and an item. Each binds a plain String from
 * the item into its one text view.
 */
package com.dranonia.consumer.holders.vehicledetails

import android.view.View
import com.dranonia.consumer.databinding.VehicleFeaturesHeaderLayoutBinding
import com.dranonia.consumer.databinding.VehicleFeaturesItemLayoutBinding
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.uimodel.ActionableUiItem

/**
 * A section title of the popular features list.
 */
class FeatureHeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = VehicleFeaturesHeaderLayoutBinding.bind(itemView)

    override fun <T> bind(item: ActionableUiItem<T>) {
        // The item must be a String; anything else throws ClassCastException when bound.
        binding.popularFeaturesHeader.text = item.item as String
    }
}

/**
 * One feature of the popular features list.
 */
class FeatureViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = VehicleFeaturesItemLayoutBinding.bind(itemView)

    override fun <T> bind(item: ActionableUiItem<T>) {
        // Same String cast as the header; no click handler is attached to these rows.
        binding.popularFeaturesItem.text = item.item as String
    }
}
