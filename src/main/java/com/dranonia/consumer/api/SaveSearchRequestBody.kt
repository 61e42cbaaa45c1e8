/*
 * Builds the body of a save-search request from a SearchParams snapshot, copying its location,
 * sort, radius and either the make and model or a price cap into flat fields. The init block does
 * all the work in one pass while the object is constructed. It turns each enabled price, year or
 * mileage filter into a Range, filling in the upper bound when it is 0. It then appends the
 * remaining checkbox and text filters to paramsList as name/value pairs. Instances can be
 * serialized by Moshi through a generated adapter, and by Java serialization.
 */
package com.dranonia.consumer.api

import android.text.TextUtils
import com.dranonia.consumer.filter.data.api.FilteringParam
import com.dranonia.consumer.viewmodel.SearchParams
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Calendar

@JsonClass(generateAdapter = true)
data class SaveSearchRequestBody(var searchParams: SearchParams?=null) : Serializable {

    var make: String? = null
    var model: String? = null
    var zip: String = ""
    var radius: Int = 0
    var dynamicRadius: Boolean = false
    var sort: String? = ""
    var bodyType: String?= null
    var priceRange: Range? = null
    var priceMax: Int = 0
    var yearRange: Range? = null
    var mileageRange: Range?=null
    var paramsList: ArrayList<FilteringParam> = ArrayList()

    init {
        zip = ""
        sort = ""
        paramsList = ArrayList()
        // Make and price cap are exclusive. With a make set, make and model are copied and
        // priceMax stays 0. Otherwise priceMax takes upperPrice and make and model stay null.
        if (!TextUtils.isEmpty(searchParams!!.make)) {
            make = searchParams!!.make
            model = searchParams!!.model
        } else {
            priceMax = searchParams!!.upperPrice
        }
        bodyType=searchParams!!.bodyType
        radius = searchParams!!.radius
        // Both a null and an empty zipCode give "", so zip is never null.
        zip=if(TextUtils.isEmpty(searchParams!!.zipCode)){ "" } else{searchParams!!.zipCode!!}
        sort = searchParams!!.sortValues
        dynamicRadius = searchParams!!.isDynamicRadius
        // An unset upper bound (0) falls back to the maximum value
        if (searchParams!!.isPriceFiltering) {
            priceRange = Range(searchParams!!.lowerPrice, if(searchParams!!.upperPrice==0){PRICE_MAX_VALUE}else{searchParams!!.upperPrice})
        }
        if (searchParams!!.isYearFiltering) {
            // An unset year upper bound means the current calendar year, so lowerYear 2015 with
            // upperYear 0 gives Range(2015, current year).
            yearRange = Range(searchParams!!.lowerYear, if(searchParams!!.upperYear==0){Calendar.getInstance().get(Calendar.YEAR)}else{searchParams!!.upperYear})
        }
        if (searchParams!!.isMileageFiltering) {
            mileageRange = Range(searchParams!!.lowerMileage, if(searchParams!!.upperMileage==0){MILEAGE_MAX_VALUE}else{searchParams!!.upperMileage})
        }
        // Runs last, after paramsList was reset to an empty list above, because composeParamsList
        // only appends to it.
        composeParamsList(searchParams!!)
    }

    /**
     * Boolean flags are added only when true, with the value "true". Text filters are added only
     * when non-empty, with their text passed through unchanged. Entries follow the order of the
     * checks below.
     */
    private fun composeParamsList(searchParams: SearchParams){

        with(searchParams){
            if (isCertifiedPreOwned) paramsList.add(FilteringParam("certified", "$isCertifiedPreOwned"))
            if (isNoAccidents) paramsList.add(FilteringParam("noAccidents", "$isNoAccidents"))
            if (isOneOwner) paramsList.add(FilteringParam("oneOwner", "$isOneOwner"))
            if (isPersonalUse) paramsList.add(FilteringParam("personalUse", "$isPersonalUse"))
            if (isServiceRecords) paramsList.add(FilteringParam("serviceRecords", "$isServiceRecords"))
            if (!TextUtils.isEmpty(exteriorColor)) paramsList.add(FilteringParam("colors", "$exteriorColor"))
            if (!TextUtils.isEmpty(interiorColor)) paramsList.add(FilteringParam("interiorColors", "$interiorColor"))
            if (!TextUtils.isEmpty(engine)) paramsList.add(FilteringParam("engines", "$engine"))
            if (!TextUtils.isEmpty(transmission)) paramsList.add(FilteringParam("transmissions", "$transmission"))
            if (!TextUtils.isEmpty(driveType)) paramsList.add(FilteringParam("driveTypes", "$driveType"))
            if (!TextUtils.isEmpty(fuel)) paramsList.add(FilteringParam("fuelTypes", "$fuel"))
            if (!TextUtils.isEmpty(options)) paramsList.add(FilteringParam("options", "$options"))
            if (!TextUtils.isEmpty(trim)) paramsList.add(FilteringParam("trims", "$trim"))
        }
    }

    companion object {
        /**
         * Changing this id makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 8969160691464821735L
        private val PRICE_MAX_VALUE = 500000
        private val MILEAGE_MAX_VALUE = 500000
    }

}
