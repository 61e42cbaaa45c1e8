/*
 * Holds a location's address parts, distance and coordinates as mutable nullable properties, each
 * seeded from an optional constructor argument that defaults to null.
 */
package com.dranonia.consumer.api

class EntityLocation(
        precision: String? = null,
        state: String? = null,
        country: String? = null,
        zip: String? = null,
        city: String? = null,
        distance: String? = null,
        address: String? = null,
        lat: Coordinate? = null,
        lon: Coordinate? = null
) {
    var precision: String? = precision

    var state: String? = state

    var country: String? = country

    var zip: String? = zip

    var city: String? = city

    var distance: String? = distance

    var address: String? = address

    var lat: Coordinate? = lat

    var lon: Coordinate? = lon


    /**
     * String fields are wrapped in single quotes and coordinates are not, so EntityLocation(city =
     * "Oslo") prints city='Oslo', and an unset field prints as precision='null'.
     */
    override fun toString(): String {
        return "EntityLocation{" +
                "precision='" + precision + '\''.toString() +
                ", state='" + state + '\''.toString() +
                ", country='" + country + '\''.toString() +
                ", zip='" + zip + '\''.toString() +
                ", city='" + city + '\''.toString() +
                ", distance='" + distance + '\''.toString() +
                ", address='" + address + '\''.toString() +
                ", lat=" + lat +
                ", lon=" + lon +
                '}'.toString()
    }

}
