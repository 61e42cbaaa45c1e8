/*
 * Serializable alert entry with nullable email opt-in and sent-as-email flags, both defaulting to
 * false.
 */
package com.dranonia.consumer.kotlin.dataclass

import java.io.Serializable

data class ProductAlert(var alertId: Int? = 0, var name: String? = "", var emailOptIn: Boolean? = false,
                        var sentAsEmail: Boolean? = false): Serializable
