package com.dranonia.consumer.kotlin.uimodel

/**
 * The profile as the account screens show it. A data class, so an unchanged profile compares
 * equal and distinctUntilChanged drops it.
 */
data class UiProfile(
    var firstName: String? = null,
    var lastName: String? = null,
    var username: String? = null,
    var email: String? = null,
    var zipCode: String? = null,
    var imageUrl: String? = null
)
