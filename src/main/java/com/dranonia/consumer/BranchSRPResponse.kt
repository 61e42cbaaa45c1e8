/*
 * Models a search outcome as one of two cases: a metadata record carrying the search parameters,
 * or a single empty marker. Because the class is sealed, a `when` over it can cover both cases
 * without an `else` branch.
 */
package com.dranonia.consumer

sealed class BranchSRPResponse {

    /**
     * Only make, model and zipCode lack defaults. Others fall back to values such as radius 50 and
     * page 2. The fields from exteriorColor on are `var`, so they can be changed after
     * construction. Equality and `copy` cover every constructor field.
     */
    data class BranchSearchMetadata(
        val make: String,
        val model: String,
        val zipCode: String,
        val dynamicRadius: Boolean = true,
        val tpPositions: String = "",
        val tpValueBadges: String = "",
        val radius: Int = 50,
        val sort: String = "",
        val tpQualityThreshold: Double? = 0.0,
        val page: Int = 2,
        val certified: Boolean = false,
        val tpType: String = "",
        val urlInfo: String = "",
        val bodytypes: String? = null,
        val yearMin: Int = 0,
        val yearMax: Int = 0,
        val priceMin: Int = 0,
        val priceMax: Int = 0,
        val mileageMin: Int = 0,
        val mileageMax: Int = 0,
        val trims: String = "",
        var exteriorColor: String? = null,
        var interiorColor: String? = null,
        var iceVariants: String? = null,
        var noAccidents: Boolean = false,
        var oneOwner: Boolean = false,
        var personalUse: Boolean = false,
        var placed: String? = null,
        var driveTypes: String? = null,
        var engines: String? = null,
        var fuelTypes: String? = null,
        var options: String? = null,
        var serviceRecords: Boolean = false,
        var transmissions: String? = null,
        var pillars: String? = null,
        var popularOptions: String? = null

    ) : BranchSRPResponse()

    /**
     * A single shared instance, so callers can match it with `is` or `==` and it holds no data.
     */
    object BranchSearchEmpty : BranchSRPResponse()


}
