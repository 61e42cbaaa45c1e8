/*
 * Holds two string ids and a subscription flag, defaulting to empty strings and false, with a
 * fixed serialVersionUID.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SavedSearchSubscriptionBody(
    var consumerId  : String    = "",
    var id          : String    = "",
    var subscribed  : Boolean   = false
) : Serializable {
    companion object {
        private const val serialVersionUID = 4716998394165506953L
    }
}
