package com.dranonia.consumer.location

/**
 * An object that holds all information relevant to a location suggestion.
 *
 * @property [placeId] Unique id of the place, which can be found in [Places].
 * @property [description] Name of the place.
 * @property [containedZip] A zip code contained within the location.
 */
data class LocationSuggestion (
        var placeId: String? = null,
        var description: String,
        var containedZip: String? = null
) {
    /**
     * Returning only the description makes the suggestion show as its place name wherever it is
     * converted to text.
     */
    override fun toString(): String = description
}
