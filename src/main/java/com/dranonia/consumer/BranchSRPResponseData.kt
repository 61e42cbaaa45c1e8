package com.dranonia.consumer

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from its primary key or any listed alternate, so the same value can arrive
 * as "make", "$make" or "srpParam-make". If a payload carries more than one of these names, the
 * last one read wins. Every parameter has a default, so Kotlin generates a no-argument constructor
 * that Gson calls. Absent keys therefore keep these defaults, for example radius 50, page 2 and
 * dynamicRadius true, rather than zero or false. An explicit JSON null can still land in a
 * non-null String field, because Gson sets fields by reflection and skips Kotlin's null checks.
 * The "\$" escape yields a literal dollar sign, not a template.
 */
data class BranchSRPResponseData(
    @SerializedName(value = "make", alternate = ["\$make", "srpParam-make"])
    var make: String = "",

    @SerializedName(value = "model", alternate = ["\$model", "srpParam-model"])
    var model: String = "",

    @SerializedName(value = "zipCode", alternate = ["userZip", "zip", "\$userZip", "\$dealerZip", "srpParam-zip"])
    var zipCode: String = "",

    @SerializedName(value = "dynamicRadius", alternate = ["srpParam-dynamicRadius"])
    var dynamicRadius: Boolean = true,

    @SerializedName(value = "tpPositions", alternate = ["srpParam-tpPositions"])
    var tpPositions: String = "",

    @SerializedName(value = "tpValueBadges", alternate = ["srpParam-tpValueBadges"])
    var tpValueBadges: String = "",

    @SerializedName(value = "radius", alternate = ["srpParam-radius"])
    var radius: Int = 50,

    @SerializedName(value = "sort", alternate = ["srpParam-sort"])
    var sort: String = "",

    @SerializedName(value = "tpQualityThreshold", alternate = ["srpParam-tpQualityThreshold"])
    var tpQualityThreshold: Double = 0.0,

    @SerializedName(value = "page", alternate = ["srpParam-page"])
    var page: Int = 2,

    @SerializedName(value = "certified", alternate = ["srpParam-certified"])
    var certified: Boolean = false,

    @SerializedName(value = "tpType", alternate = ["srpParam-tpType"])
    var tpType: String = "",

    @SerializedName(value = "urlInfo", alternate = ["srpParam-urlInfo"])
    var urlInfo: String = "",

    @SerializedName(value = "bodytypes", alternate = ["srpParam-bodyType"])
    var bodytypes: String? = null,

    @SerializedName(value = "yearMin", alternate = ["srpParam-yearMin"])
    var yearMin: Int = 0,

    @SerializedName(value = "yearMax", alternate = ["srpParam-yearMax"])
    var yearMax: Int = 0,

    @SerializedName(value = "priceMin", alternate = ["srpParam-priceMin"])
    var priceMin: Int = 0,

    @SerializedName(value = "priceMax", alternate = ["srpParam-priceMax"])
    var priceMax: Int = 0,

    @SerializedName(value = "mileageMin", alternate = ["srpParam-mileageMin"])
    var mileageMin: Int = 0,

    @SerializedName(value = "mileageMax", alternate = ["srpParam-mileageMax"])
    var mileageMax: Int = 0,

    @SerializedName(value = "trims", alternate = ["srpParam-trims"])
    var trims: String = "",

    @SerializedName(value = "exteriorColor", alternate = ["srpParam-colors"])
    var exteriorColor: String? = null,

    @SerializedName(value = "interiorColor", alternate = ["srpParam-interiorColors"])
    var interiorColor: String? = null,

    @SerializedName(value = "iceVariants", alternate = ["srpParam-iceVariants"])
    var iceVariants: String? = null,

    @SerializedName(value = "noAccidents", alternate = ["srpParam-noAccidents"])
    var noAccidents: Boolean = false,

    @SerializedName(value = "oneOwner", alternate = ["srpParam-oneOwner"])
    var oneOwner: Boolean = false,

    @SerializedName(value = "personalUse", alternate = ["srpParam-personalUse"])
    var personalUse: Boolean = false,

    @SerializedName(value = "placed", alternate = ["srpParam-placed"])
    var placed: String? = null,

    @SerializedName(value = "driveTypes", alternate = ["srpParam-driveTypes"])
    var driveTypes: String? = null,

    @SerializedName(value = "engines", alternate = ["srpParam-engines"])
    var engines: String? = null,

    @SerializedName(value = "fuelTypes", alternate = ["srpParam-fuelTypes"])
    var fuelTypes: String? = null,

    @SerializedName(value = "options", alternate = ["srpParam-options"])
    var options: String? = null,

    @SerializedName(value = "serviceRecords", alternate = ["srpParam-serviceRecords"])
    var serviceRecords: Boolean = false,

    @SerializedName(value = "transmissions", alternate = ["srpParam-transmissions"])
    var transmissions: String? = null,

    @SerializedName(value = "pillars", alternate = ["srpParam-pillars"])
    var pillars: String? = null,

    @SerializedName(value = "popularOptions", alternate = ["srpParam-popularOptions"])
    var popularOptions: String? = null
)
