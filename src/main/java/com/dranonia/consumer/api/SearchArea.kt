package com.dranonia.consumer.api

/**
 * Describes area where search was performed: zip, city, state, dynamic radius, etc.
 */
class SearchArea {
    /**
     * City where search happens.
     */
    var city: String? = null

    /**
     * Whether the search radius is dynamic.
     */
    var dynamicRadius: Boolean = false

    /**
     * Latitude
     */
    var latitude: Float = 0f

    /**
     * Longitude
     */
    var longitude: Float = 0f

    /**
     * Search radius
     */
    var radius: Int = 0

    /**
     * Search state or region
     */
    var state: String? = null

    /**
     * Zip where search happens.
     */
    var zip: String? = null

    /**
     * String fields are wrapped in single quotes, so a null city, state or zip prints as 'null'.
     */
    override fun toString(): String {
        return "SearchArea{" + "city='" + city + '\'' + ", state='" + state + '\'' + ", zip='" + zip + '\'' + ", latitude=" + latitude + ", longitude=" + longitude + ", radius=" + radius + ", dynamicRadius=" + dynamicRadius + '}'
    }
}
