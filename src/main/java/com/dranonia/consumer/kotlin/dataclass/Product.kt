/*
 * Serializable product entry with an opt-in flag and optional alert array.
 */
package com.dranonia.consumer.kotlin.dataclass

import java.io.Serializable

data class Product(var productId: Int? = 0, var name: String? = "", var optIn: Boolean? = false,
                   var productAlerts: Array<ProductAlert>? =null): Serializable
