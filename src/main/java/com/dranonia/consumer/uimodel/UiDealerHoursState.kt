/*
 * Mutable UI state for dealer hours: insertion-ordered, string-keyed business-hours items, follow
 * and sold flags, and an optional phone number.
 */
package com.dranonia.consumer.uimodel

import com.dranonia.consumer.api.BusinessHours

import java.util.LinkedHashMap

data class UiDealerHoursState(
        var businessHours: LinkedHashMap<String, ActionableUiItem<BusinessHours>> = linkedMapOf(),
        var isFollowed: Boolean = false,
        var dealerPhoneNumber: String? = null,
        var isSold: Boolean = false
)
