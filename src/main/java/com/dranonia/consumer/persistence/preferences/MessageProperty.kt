package com.dranonia.consumer.persistence.preferences

/**
 * The contact details last entered in a message to a dealer, used to fill the next form.
 */
data class MessageProperty(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null
)
