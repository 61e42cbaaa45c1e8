package com.dranonia.consumer.kotlin.uimodel

/**
 * One row of the notification settings: a section header, the email opt-in, a product the user
 * may hear about, or one alert of that product. Rows other than the header carry the current
 * opt-in, and product and alert rows the ids the profile knows them by.
 */
data class DranoniaProduct(
    val kind: Kind,
    val name: String?,
    val optIn: Boolean = false,
    val productId: Int? = null,
    val alertId: Int? = null
) {
    enum class Kind {
        HEADER,
        EMAIL,
        PRODUCT,
        ALERT
    }
}
