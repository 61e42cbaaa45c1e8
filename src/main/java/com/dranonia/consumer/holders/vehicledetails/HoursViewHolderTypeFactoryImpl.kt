/*
 * Maps every item type to the dealer hours row layout and every view type to a
 * DealerHoursViewHolder, whatever number is passed, so the list has a single kind of row.
 */
package com.dranonia.consumer.holders.vehicledetails

import android.view.View
import com.dranonia.consumer.R
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.holders.ViewHolderTypeFactory
import javax.inject.Inject

/**
 * Rows of the dealer hours list: one weekday each.
 */
class HoursViewHolderTypeFactoryImpl @Inject constructor() : ViewHolderTypeFactory {

    override fun type(itemType: Int): Int = R.layout.vehicle_dealer_hours_item

    override fun create(parent: View, viewType: Int): BaseViewHolder = DealerHoursViewHolder(parent)

    companion object {
        const val HOURS = 5
    }
}
