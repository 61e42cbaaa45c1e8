/*
 * Holds a seller's description, the dealer phone number and a mutable sold flag.
 */
package com.dranonia.consumer.uimodel

data class UiSellerDescription (
    val sellerDescription: String? = "",
    val dealerPhoneNumber: String = "",
    var isSold: Boolean = false
)
