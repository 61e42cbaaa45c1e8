package com.dranonia.consumer.holders.notification

import android.view.View
import com.dranonia.consumer.R
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.holders.ViewHolderTypeFactory
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct
import javax.inject.Inject

/**
 * Rows of the notification settings: a header, or a switch for the email opt-in, a product or one
 * of its alerts. The item types are the ordinals of DranoniaProduct.Kind.
 */
class NotificationsViewHolderTypeFactoryImpl @Inject constructor() : ViewHolderTypeFactory {

    override fun type(itemType: Int): Int = when (DranoniaProduct.Kind.values()[itemType]) {
        DranoniaProduct.Kind.HEADER -> R.layout.item_notification_header
        DranoniaProduct.Kind.EMAIL -> R.layout.email_notifications
        DranoniaProduct.Kind.PRODUCT -> R.layout.product_notification
        DranoniaProduct.Kind.ALERT -> R.layout.product_alert_notification
    }

    override fun create(parent: View, viewType: Int): BaseViewHolder = when (viewType) {
        R.layout.item_notification_header -> NotificationHeaderViewHolder(parent)
        else -> NotificationSwitchViewHolder(parent, viewType)
    }
}
