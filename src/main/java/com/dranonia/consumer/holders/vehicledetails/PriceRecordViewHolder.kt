/*
 * Binds one price history row from a UiPriceRecord: date, price and difference text, then the
 * colour of the difference.
 */
package com.dranonia.consumer.holders.vehicledetails

import android.view.View
import androidx.core.content.ContextCompat
import com.dranonia.consumer.databinding.VehiclePricesHistoryItemBinding
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.uimodel.UiPriceRecord

/**
 * One row of the price history: the date, the price and its change, coloured by direction.
 */
class PriceRecordViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = VehiclePricesHistoryItemBinding.bind(itemView)
    /**
     * The layout's own colours, read once before any bind, so a recycled row can go back to them.
     */
    private val defaultPriceChangeColors = binding.priceChange.textColors

    override fun <T> bind(item: ActionableUiItem<T>) {
        val record = item.item as UiPriceRecord
        binding.date.text = record.date
        binding.price.text = record.formattedPrice
        binding.priceChange.text = record.formattedPriceDifference
        // A colour resource id of null or 0 restores the saved default; otherwise the id is
        // resolved against the row's context.
        record.priceColor?.takeIf { it != 0 }?.let {
            binding.priceChange.setTextColor(ContextCompat.getColor(itemView.context, it))
        } ?: binding.priceChange.setTextColor(defaultPriceChangeColors)
    }
}
