package com.dranonia.consumer.holders.notification

import android.view.View
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.EmailNotificationsBinding
import com.dranonia.consumer.databinding.ProductAlertNotificationBinding
import com.dranonia.consumer.databinding.ProductNotificationBinding
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.view.DranoniaSwitchView

/**
 * A switch row of the notification settings: the email opt-in, a product or an alert. Flipping the
 * switch runs the item's handler, which saves the opposite of the opt-in the row was bound with.
 */
class NotificationSwitchViewHolder(itemView: View, layout: Int) : BaseViewHolder(itemView) {

    private val switchView: DranoniaSwitchView = when (layout) {
        R.layout.email_notifications -> EmailNotificationsBinding.bind(itemView).dranoniaSwitchView
        R.layout.product_alert_notification -> ProductAlertNotificationBinding.bind(itemView).productNotification
        else -> ProductNotificationBinding.bind(itemView).dranoniaSwitchView
    }

    override fun <T> bind(item: ActionableUiItem<T>) {
        val product = item.item as DranoniaProduct
        // The listener is dropped while the bound state is set, so binding never counts as a tap.
        switchView.setOnCheckedChangeListener(null)
        switchView.setPrimaryText(product.name ?: "")
        switchView.setChecked(product.optIn)
        switchView.setOnCheckedChangeListener { _, _ -> item.clickHandler() }
    }
}
