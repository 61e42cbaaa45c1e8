/*
 * Carries the facet arrays of a search, one nullable array per filter type, copied from an API
 * `Facets` response by the second constructor or left null by the no-argument one. Each non-null
 * API section's facets are taken over as they are. The fuel type and option facets lose their null
 * elements, and body types are turned into `BodyTypeEntity` objects. `areFacetsAvailable` then
 * checks that seven of the filter arrays hold data, and `toString` prints every array.
 */
package com.dranonia.consumer.model

import com.dranonia.consumer.api.BodyType
import com.dranonia.consumer.api.Color
import com.dranonia.consumer.api.DriveType
import com.dranonia.consumer.api.Engine
import com.dranonia.consumer.api.Facets
import com.dranonia.consumer.api.FuelType
import com.dranonia.consumer.api.Mileage
import com.dranonia.consumer.api.Option
import com.dranonia.consumer.api.PillarCombo
import com.dranonia.consumer.api.Price
import com.dranonia.consumer.api.Transmission
import com.dranonia.consumer.api.Trim
import com.dranonia.consumer.api.Year
import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity

import java.io.Serializable
import java.util.ArrayList

open class SearchFacets: Serializable {

    companion object {
        /**
         * Fixes the serialized form's version, so that changing it makes instances serialized
         * under the old value fail to deserialize.
         */
        private const val serialVersionUID = 1010689650243199323L
    }

    var exteriorColors: Array<Color>? = null
    var trims: Array<Trim>? = null
    var interiorColors: Array<Color>? = null
    var engines: Array<Engine>? = null
    var transmissions: Array<Transmission>? = null
    var driveTypes: Array<DriveType>? = null
    var fuelTypes: Array<FuelType>? = null
    var bodyTypes: Array<BodyTypeEntity>? = null
    var options: Array<Option>? = null
    var mileages: Array<Mileage>? = null
    var years: Array<Year>? = null
    var pillarCombos: Array<PillarCombo>? = null
    var prices: Array<Price>? = null

    /**
     * Builds one entity per API body type, each with id `0L` and the body type's name passed for
     * both text arguments; a null list gives an empty array, not null.
     */
    private fun mapToBodyTypeEntities(apiBodyTypes: List<BodyType>?): Array<BodyTypeEntity> {
        val bodyTypeEntities = ArrayList<BodyTypeEntity>()
        if (apiBodyTypes != null) {
            for (current in apiBodyTypes) {
                bodyTypeEntities.add(BodyTypeEntity(0L, current.name, current.name))
            }
        }
        return bodyTypeEntities.toTypedArray()
    }

    constructor()

    /**
     * A field is set only when both its API section and that section's facets are non-null;
     * otherwise it stays null.
     */
    constructor(apiFacets: Facets) {
        apiFacets.exteriorColor?.facets?.let { exteriorColors = it }
        apiFacets.trim?.facets?.let { trims = it }
        apiFacets.interiorColor?.facets?.let { interiorColors = it }
        apiFacets.engines?.facets?.let { engines = it }
        apiFacets.transmission?.facets?.let { transmissions = it }
        apiFacets.driveType?.facets?.let { driveTypes = it }
        // Drops null entries, so fuel type facets `[a, null, b]` become `fuelTypes` `[a, b]`.
        apiFacets.fuelType?.facets?.let { fuelTypes = it.filterNotNull().toTypedArray() }
        // A present body type section always yields an array, empty when it has no facets
        apiFacets.bodyType?.let { bodyTypes = mapToBodyTypeEntities(it.facets) }
        apiFacets.options?.facets?.let { options = it.filterNotNull().toTypedArray() }
        apiFacets.mileageRange?.facets?.let { mileages = it }
        apiFacets.yearRange?.facets?.let { years = it }
        apiFacets.pillarCombos?.facets?.let { pillarCombos = it }
        apiFacets.price?.facets?.let { prices = it }
    }

    /**
     * Check if all the Filters we need have data available.
     */
    fun areFacetsAvailable(): Boolean {
        // Expects all seven checked arrays to be non-null, because a null one throws
        // NullPointerException; trims, body types, mileages, years, pillar combos and prices
        // aren't checked.
        return (exteriorColors!!.isNotEmpty()
                && interiorColors!!.isNotEmpty()
                && engines!!.isNotEmpty()
                && transmissions!!.isNotEmpty()
                && driveTypes!!.isNotEmpty()
                && fuelTypes!!.isNotEmpty()
                && options!!.isNotEmpty())
    }

    override fun toString(): String {
        // `contentToString` prints "null" for a null array, so this works on an instance built
        // with the no-argument constructor.
        return "SearchFacets{" +
            "exteriorColors=" + exteriorColors.contentToString() +
            ", trims=" + trims.contentToString() +
            ", interiorColors=" + interiorColors.contentToString() +
            ", engines=" + engines.contentToString() +
            ", transmissions=" + transmissions.contentToString() +
            ", driveTypes=" + driveTypes.contentToString() +
            ", fuelTypes=" + fuelTypes.contentToString() +
            ", bodyTypes=" + bodyTypes.contentToString() +
            ", options=" + options.contentToString() +
            ", mileages=" + mileages.contentToString() +
            ", years=" + years.contentToString() +
            ", pillarCombos=" + pillarCombos.contentToString() +
            ", prices=" + prices.contentToString() +
            '}'.toString()
    }
}
