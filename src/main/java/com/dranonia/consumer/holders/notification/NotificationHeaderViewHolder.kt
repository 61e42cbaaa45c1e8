/*
 * Binds a header row of the notification settings by writing the product's name into its text
 * view.
 */
package com.dranonia.consumer.holders.notification

import android.view.View
import com.dranonia.consumer.databinding.ItemNotificationHeaderBinding
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct
import com.dranonia.consumer.uimodel.ActionableUiItem

/**
 * A section title of the notification settings.
 */
class NotificationHeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = ItemNotificationHeaderBinding.bind(itemView)

    override fun <T> bind(item: ActionableUiItem<T>) {
        // Unchecked cast: an item that is not a DranoniaProduct throws ClassCastException; a null
        // name leaves the text empty.
        binding.notificationHeaderTextView.text = (item.item as DranoniaProduct).name
    }
}
