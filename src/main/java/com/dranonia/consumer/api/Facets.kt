/*
 * Holds the facet groups of a search result, each nullable and left null when its key is missing;
 * @JvmField exposes them to Java as plain fields.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Facets {
    /**
     * Only this field is renamed, so the JSON key bodyStyle fills bodyType while every other field
     * uses its own name as the key.
     */
    @SerializedName("bodyStyle")
    @Json(name = "bodyStyle")
    @JvmField
    var bodyType: BodyTypeContent? = null
    @JvmField
    var driveType: DriveTypeContent? = null
    @JvmField
    var engines: EngineContent? = null
    @JvmField
    var exteriorColor: ColorContent? = null
    @JvmField
    var fuelType: FuelTypeContent? = null
    @JvmField
    var interiorColor: ColorContent? = null
    @JvmField
    var mileageRange: MileageContent? = null
    @JvmField
    var options: OptionsContent? = null
    @JvmField
    var pillarCombos: PillarCombos? = null
    @JvmField
    var price: Prices? = null
    @JvmField
    var transmission: TransmissionContent? = null
    @JvmField
    var trim: TrimContent? = null
    @JvmField
    var yearRange: YearContent? = null

}
