/*
 * Holds the parsed facet groups of a filter response, with one nullable field per group that stays
 * null until a value is read. The fields are public JVM fields, so Java callers and
 * FacetsJsonAdapter can set them directly. Both the Gson and the Moshi annotations tie the JSON
 * key bodyStyle to the bodyType property.
 */
package com.dranonia.consumer.filter.data.api

import com.dranonia.consumer.api.BodyTypeContent
import com.dranonia.consumer.api.ColorContent
import com.dranonia.consumer.api.DriveTypeContent
import com.dranonia.consumer.api.EngineContent
import com.dranonia.consumer.api.FuelTypeContent
import com.dranonia.consumer.api.MileageContent
import com.dranonia.consumer.api.OptionsContent
import com.dranonia.consumer.api.PillarCombos
import com.dranonia.consumer.api.Prices
import com.dranonia.consumer.api.TransmissionContent
import com.dranonia.consumer.api.TrimContent
import com.dranonia.consumer.api.YearContent
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Facets {
    /**
     * The JSON key differs from the property name, so both serializers need this mapping; every
     * other field uses its own name as its key.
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
