/*
 * Holds the search filter choices from an API response as nullable arrays, one per facet group, in
 * a Serializable object. The secondary constructor copies each present group's facets from a
 * Facets instance, and absent groups stay null. Null entries are removed from fuel types and
 * options, and body types become BodyTypeEntity objects. areFacetsAvailable checks that seven of
 * the groups are filled, and toString prints every array's contents.
 */
package com.dranonia.consumer.filter.data.model

import com.dranonia.consumer.api.BodyType
import com.dranonia.consumer.api.Color
import com.dranonia.consumer.api.DriveType
import com.dranonia.consumer.api.Engine
import com.dranonia.consumer.api.FuelType
import com.dranonia.consumer.api.Mileage
import com.dranonia.consumer.api.Option
import com.dranonia.consumer.api.PillarCombo
import com.dranonia.consumer.api.Price
import com.dranonia.consumer.api.Transmission
import com.dranonia.consumer.api.Trim
import com.dranonia.consumer.api.Year
import com.dranonia.consumer.api.Facets
import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import java.io.Serializable
import java.util.ArrayList

open class SearchFacets() : Serializable {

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
     * A group that is null in apiFacets leaves its field null. For directly copied groups, a
     * present group with null facets also leaves the field null.
     */
    constructor(apiFacets: Facets) : this() {
        if (apiFacets.exteriorColor != null) {
            exteriorColors = apiFacets.exteriorColor!!.facets
        }
        if (apiFacets.trim != null) {
            trims = apiFacets.trim!!.facets
        }
        if (apiFacets.interiorColor != null) {
            interiorColors = apiFacets.interiorColor!!.facets
        }
        if (apiFacets.engines != null) {
            engines = apiFacets.engines!!.facets
        }
        if (apiFacets.transmission != null) {
            transmissions = apiFacets.transmission!!.facets
        }
        if (apiFacets.driveType != null) {
            driveTypes = apiFacets.driveType!!.facets
        }
        if (apiFacets.fuelType != null) {
            // Null entries are dropped. If the facets collection itself is null, the safe calls
            // keep the field null.
            fuelTypes = apiFacets.fuelType!!.facets?.filterNotNull()?.toTypedArray()
        }
        if (apiFacets.bodyType != null) {
            // Unlike the other groups, a present body type group with null facets gives an empty
            // array, not null, because mapToBodyTypeEntities returns an empty array for null
            // input.
            bodyTypes = mapToBodyTypeEntities(apiFacets.bodyType?.facets)
        }
        if (apiFacets.options != null) {
            options = apiFacets.options!!.facets?.filterNotNull()?.toTypedArray()
        }
        if (apiFacets.mileageRange != null) {
            mileages = apiFacets.mileageRange!!.facets
        }
        if (apiFacets.yearRange != null) {
            years = apiFacets.yearRange!!.facets
        }
        if (apiFacets.pillarCombos != null) {
            pillarCombos = apiFacets.pillarCombos!!.facets
        }
        if (apiFacets.price != null) {
            prices = apiFacets.price!!.facets
        }
    }

    /**
     * Input order is kept. Each BodyType becomes an entity with id 0 and its name passed as both
     * text arguments, so two body types give a two-element array.
     */
    private fun mapToBodyTypeEntities(bodyTypes: List<BodyType>?): Array<BodyTypeEntity> {
        val entityList = ArrayList<BodyTypeEntity>()
        bodyTypes?.let {
            for (it in bodyTypes) {
                entityList.add(BodyTypeEntity(0L, it.name, it.name))
            }
        }
        return entityList.toTypedArray()
    }

    /**
     * Returns true only when all seven listed groups are non-null and non-empty. Trims, body
     * types, mileages, years, pillar combos and prices are not checked, so an empty options array
     * returns false even when every other group is filled.
     */
    fun areFacetsAvailable(): Boolean {
        return exteriorColors?.isNotEmpty() == true &&
                interiorColors?.isNotEmpty() == true &&
                engines?.isNotEmpty() == true &&
                transmissions?.isNotEmpty() == true &&
                driveTypes?.isNotEmpty() == true &&
                fuelTypes?.isNotEmpty() == true &&
                options?.isNotEmpty() == true
    }


    /**
     * Through the safe call, a null array prints as the text "null".
     */
    override fun toString(): String {
        return "SearchFacets{" +
                "exteriorColors=" + exteriorColors?.contentToString() +
                ", trims=" + trims?.contentToString() +
                ", interiorColors=" + interiorColors?.contentToString() +
                ", engines=" + engines?.contentToString() +
                ", transmissions=" + transmissions?.contentToString() +
                ", driveTypes=" + driveTypes?.contentToString() +
                ", fuelTypes=" + fuelTypes?.contentToString() +
                ", bodyTypes=" + bodyTypes?.contentToString() +
                ", options=" + options?.contentToString() +
                ", mileages=" + mileages?.contentToString() +
                ", years=" + years?.contentToString() +
                ", pillarCombos=" + pillarCombos?.contentToString() +
                ", prices=" + prices?.contentToString() +
                '}'
    }

    companion object {
        /**
         * Java serialization compares this id when reading stored instances, so changing it makes
         * previously serialized objects fail to load.
         */
        private const val serialVersionUID = 1010689650243199323L
    }

}
