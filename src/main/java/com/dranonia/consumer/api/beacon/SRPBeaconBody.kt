/*
 * Builds the beacon request body for one page of search results by flattening the search filters,
 * the page's vehicles and metadata, and a targeted placement attribute into plain string and
 * integer fields. All the work runs once in the init block; the private helpers are called only
 * from there. Per-vehicle data becomes comma-joined strings: dealer ids, VINs, result types, and
 * placement flags capped at 25 entries. Price and year range strings are built from the last
 * search facet entry when the matching filter is active. Moshi generates the JSON adapter from the
 * annotation.
 */
package com.dranonia.consumer.api.beacon

import android.text.TextUtils
import com.dranonia.consumer.search.data.db.SearchResult
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams
import com.squareup.moshi.JsonClass
import timber.log.Timber
import java.io.Serializable

/**
 * Despite the null defaults, uniqueDeviceId, searchParams, result and targetedPlacementAttr are
 * all dereferenced with !!, so passing null for any of them throws NullPointerException during
 * construction.
 */
@JsonClass(generateAdapter = true)
class SRPBeaconBody(
        uniqueDeviceId: String? = null,
        searchParams: SearchParams? = null,
        result: SearchResult? = null,
        targetedPlacementAttr: TargetedPlacementAttr? = null
) : BaseBeaconRequestBody(uniqueDeviceId!!), Serializable {
    var searchZip: String?
    val range: Int
    /**
     * Ends up equal to the number of vehicles on the page, counted in the loop in init.
     */
    var total: Int = 0
    /**
     * One-based position of the page's first vehicle within the whole result set.
     */
    val startIndex: Int
    var personalUse: String?
    val cpo: String
    var noAccidents: String?
    var make: String?
    var serviceRecords: String?
    var oneOwner: String?
    var model: String?
    var sourceSiteId: Int = 0
        /**
         * Nothing in this class assigns it, so after construction it holds 0.
         */
        private set
    /**
     * These four stay null unless the matching filter text or range data is present in init.
     */
    var exteriorColor: String? = null
    var trim: String? = null
    var price: String? = null
    var year: String? = null
    var dealerId: String?
    var vin: String?
    var typeOfResult: String?
    var bodyType: String?
    var priceRange: Int
    /**
     * Comma list of 0/1 placement flags, one per vehicle, at most 25 entries.
     */
    var placed: String?
    var search_uuid: String?
    var iceVariants: String?

    init {
        // isCertifiedPreOwned and upperPrice (below) are unwrapped with !!, so a search without
        // them throws here.
        cpo = convertBoolean(searchParams!!.isCertifiedPreOwned!!)
        dealerId = createDealerIdList(result!!.vehicles)
        make = searchParams.make
        // A missing model, body type or zip is sent as an empty string rather than null.
        model = if (searchParams.model != null) searchParams.model else ""
        bodyType = if (searchParams.bodyType != null) searchParams.bodyType!! else ""
        priceRange = searchParams.upperPrice!!
        noAccidents = convertBoolean(searchParams.isNoAccidents)
        oneOwner = convertBoolean(searchParams.isOneOwner)
        personalUse = convertBoolean(searchParams.isPersonalUse)
        range = searchParams.radius
        searchZip = if (searchParams.zipCode != null) searchParams.zipCode!! else ""
        serviceRecords = convertBoolean(searchParams.isServiceRecords)
        // For example, currentPage 3 with pageSize 25 gives (3 - 1) * 25 + 1 = 51.
        startIndex = (result.metadata.currentPage - 1) * result.metadata.pageSize + 1
        total = 0
        // Only the first page reports placement flags; later pages get an all-zero list
        placed = if (result.metadata.currentPage == 1) createPlacedArray(result.vehicles) else createEmptyPlacedArray()
        // A missing searchUID also throws NullPointerException.
        search_uuid = targetedPlacementAttr!!.searchUID!!
        iceVariants = targetedPlacementAttr.iceVariant

        // Counts the vehicles, so total matches vehicles.size.
        for (vehicle in result.vehicles) {
            total++
        }
        typeOfResult = createTypeOfResultsList(result.vehicles)
        vin = createVINList(result.vehicles)
        Timber.d("dealerId %s", dealerId)
        Timber.d("typeOfResult %s", typeOfResult)
        Timber.d("vin %s", vin)
        // TextUtils.isEmpty treats null and "" alike, so an empty filter leaves the field null.
        if (!TextUtils.isEmpty(searchParams.exteriorColor))
            exteriorColor = searchParams.exteriorColor
        Timber.d("exteriorColor : %s", exteriorColor)
        if (!TextUtils.isEmpty(searchParams.trim))
            trim = searchParams.trim
        Timber.d("trim : %s", trim)

        // Both range strings need the facets; without them price and year stay null.
        if (result.metadata.searchFacets != null) {
            if (searchParams.isPriceFiltering) {
                val searchFacets = result.metadata.searchFacets!!
                val prices = searchFacets.prices
                if (prices != null && prices.isNotEmpty()) {
                    // The last facet entry's name is parsed as the upper bound; a non-numeric name
                    // throws NumberFormatException, and a null name leaves price null.
                    val upperRange = prices[prices.size - 1].name?.toInt()
                    Timber.d("price last element : upper value filtering: %s", upperRange)
                    price = if (upperRange != null) getRangeValues(searchParams.lowerPrice, searchParams.upperPrice, upperRange) else null
                    Timber.d(" price range filtering:%s", price)
                }
            }
            if (searchParams.isYearFiltering) {
                val searchFacets = result.metadata.searchFacets!!
                val years = searchFacets.years
                if (years != null && years.isNotEmpty()) {
                    val upperRange = years[years.size - 1].name?.toInt()
                    Timber.d("year last element : upper value filtering: %s", upperRange)
                    year = if (upperRange != null) getRangeValues(searchParams.lowerYear, searchParams.upperYear, upperRange) else null
                    Timber.d("year range filtering:%s", year)
                }
            }
        }
    }

    /**
     * Joins each vehicle's dealer listing id with commas and no trailing separator; an empty list
     * gives "". A missing listing or id is appended as the text "null".
     */
    private fun createDealerIdList(vehicleList: List<VehicleEntity>): String {
        var dealerId = ""
        val dealerIdBuilder = StringBuilder()

        for (index in vehicleList.indices) {
            val vehicle = vehicleList[index]
            dealerIdBuilder.append(vehicle.dealerListing?.id)
            // Only the last element skips the comma, so three vehicles give "a,b,c".
            if (index == vehicleList.size - 1) {
                dealerIdBuilder.append("")
            } else {
                dealerIdBuilder.append(",")
            }
        }
        dealerId = dealerIdBuilder.toString()

        return dealerId
    }

    /**
     * Same joining rule as the dealer ids, using each vehicle's VIN.
     */
    private fun createVINList(vehicleList: List<VehicleEntity>): String {
        var vinlst = ""
        val vinBuilder = StringBuilder()

        for (index in vehicleList.indices) {
            val vehicle = vehicleList[index]
            vinBuilder.append(vehicle.vin)
            if (index == vehicleList.size - 1) {
                vinBuilder.append("")
            } else {
                vinBuilder.append(",")
            }
        }
        vinlst = vinBuilder.toString()

        return vinlst
    }

    /**
     * Appends "1," for a placed vehicle and "0," for an unplaced or null one. The cap check runs
     * after each append, so 30 vehicles yield 25 flags. trim(',') then strips the trailing comma.
     */
    private fun createPlacedArray(vehicleList: List<VehicleEntity>): String {
        var placedList = ""
        val placedBuilder = StringBuilder()
        var count = 0
        for (vehicle in vehicleList) {
            placedBuilder.append(if (vehicle.placed != null) if (vehicle.placed!!) "1," else "0," else "0,")
            if (count == 24) break
            count += 1
        }
        placedList = placedBuilder.trim(',').toString()
        return placedList
    }

    /**
     * Writes 24 "0," entries plus a final "0", giving 25 zeros, the same length as the capped
     * placed list.
     */
    private fun createEmptyPlacedArray(): String {
        var placedList = ""
        val placedBuilder = StringBuilder()
        for (i in 0..23) {
            placedBuilder.append("0,")
        }
        placedBuilder.append("0")
        placedList = placedBuilder.toString()
        return placedList
    }

    /**
     * Repeats the single value from getTypeOfResult once per vehicle, comma-joined, so the list
     * lines up with the VIN list.
     */
    private fun createTypeOfResultsList(vehicleList: List<VehicleEntity>): String {
        var typeOfResult = ""
        val typeResultBuilder = StringBuilder()

        for (index in vehicleList.indices) {
            typeResultBuilder.append(BaseBeaconRequestBody.getTypeOfResult())
            if (index == vehicleList.size - 1) {
                typeResultBuilder.append("")
            } else {
                typeResultBuilder.append(",")
            }
        }
        typeOfResult = typeResultBuilder.toString()

        return typeOfResult
    }

    /**
     * An upper selection of 0 with a non-zero lower one means "no upper limit", so the facet's top
     * value is used instead. For example, lower 5000, upper 0 and facet top 100000 give
     * "5000-100000". Every other case, including 0 and 0, gives "lower-upper".
     */
    private fun getRangeValues(lowerSelectedValue: Int, upperSelectedValue: Int, upperRangeValue: Int): String {
        var priceRange = ""
        if (lowerSelectedValue != 0 && upperSelectedValue == 0) {
            Timber.d("getRangeValues: upperRange: filtering: %s", "$lowerSelectedValue-$upperRangeValue")
            priceRange = "$lowerSelectedValue-$upperRangeValue"
        } else {
            Timber.d("getRangeValues: normalSelection: filtering: %s", "$lowerSelectedValue-$upperSelectedValue")
            priceRange = "$lowerSelectedValue-$upperSelectedValue"
        }
        return priceRange
    }

    /**
     * Lists the fields for logging; placed, search_uuid and iceVariants are not included.
     */
    override fun toString(): String {
        return ("SRPBeaconBody{"
                + "searchZip='"
                + searchZip
                + '\''.toString()
                + ", range="
                + range
                + ", total="
                + total
                + ", startIndex="
                + startIndex
                + ", personalUse='"
                + personalUse
                + '\''.toString()
                + ", cpo='"
                + cpo
                + '\''.toString()
                + ", noAccidents='"
                + noAccidents
                + '\''.toString()
                + ", make='"
                + make
                + '\''.toString()
                + ", serviceRecords='"
                + serviceRecords
                + '\''.toString()
                + ", oneOwner='"
                + oneOwner
                + '\''.toString()
                + ", model='"
                + model
                + '\''.toString()
                + ", sourceSiteId="
                + sourceSiteId
                + ", exteriorColor='"
                + exteriorColor
                + '\''.toString()
                + ", trim='"
                + trim
                + '\''.toString()
                + ", price='"
                + price
                + '\''.toString()
                + ", year='"
                + year
                + '\''.toString()
                + ", dealerId='"
                + dealerId
                + '\''.toString()
                + ", vin='"
                + vin
                + '\''.toString()
                + ", typeOfResult='"
                + typeOfResult
                + '\''.toString()
                + ", bodyType='"
                + bodyType
                + '\''.toString()
                + ", priceRange="
                + priceRange
                + '}'.toString())
    }

    /**
     * Stream version identifier for Java serialization of this Serializable body.
     */
    companion object {
        private val serialVersionUID = -122808866649923381L
    }
}
