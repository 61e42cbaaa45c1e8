package com.dranonia.consumer.persistence.db.entity

import java.io.Serializable

/**
 * The area a stored search covered, kept in the search_area_* columns of searchMetadata.
 */
class SearchArea : Serializable {
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var radius: Int = 0
    var dynamicRadius: Boolean = false

    override fun toString(): String {
        return "SearchArea{city='$city', state='$state', zip='$zip', latitude=$latitude, " +
            "longitude=$longitude, radius=$radius, dynamicRadius=$dynamicRadius}"
    }
}
