/*
 * Turns search criteria into URL query strings for the Search API by appending key=value pairs to
 * a StringBuilder in a fixed order. buildUrlPath covers the full SearchParams filter set.
 * buildBaseQueryString and buildFacetsQueryString keep smaller subsets of it. buildQueryString
 * reads a saved AccountSearchEntity instead. A field is appended only when it is set: strings when
 * non-empty, numbers when non-zero (radius when positive) and flags when true. The methods keep no
 * state and read only the constants below, so they can be called in any order.
 */
package com.dranonia.consumer.retrofit

import android.text.TextUtils
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.util.extensions.urlEncodedString
import com.dranonia.consumer.viewmodel.SearchParams

/**
 * The [SearchQueryBuilder] class provides an API for constructing query strings for Search API
 */

object SearchQueryBuilder {

    /**
     * '?' opens the string, '&' goes before every later pair and '=' joins a key to its value.
     * Because each optional pair carries its own leading '&', leaving one out never leaves a stray
     * separator.
     */
    private const val KEY_VALUE_PARAMS_SEPARATOR = "?"
    private const val PARAMS_SEPARATOR = "&"
    private const val EQ = "="

    /**
     * These are the parameter names sent to the server, so renaming one changes the query for
     * every method that uses it.
     */
    private const val RADIUS = "radius"
    private const val SORT = "sort"
    private const val YEAR_MIN = "yearMin"
    private const val YEAR_MAX = "yearMax"
    private const val PRICE_MIN = "priceMin"
    private const val PRICE_MAX = "priceMax"
    private const val MILEAGE_MIN = "mileageMin"
    private const val MILEAGE_MAX = "mileageMax"
    private const val EXT_COLORS = "colors"
    private const val INT_COLORS = "interiorColors"
    private const val ZIP = "zip"
    private const val MAKE = "make"
    private const val MODEL = "model"
    private const val BODYTYPES = "bodytypes"
    private const val TRIMS = "trims"
    private const val ENGINES = "engines"
    private const val DRIVE_TYPES = "driveTypes"
    private const val TRANSMISSIONS = "transmissions"
    private const val FUEL_TYPES = "fuelTypes"
    private const val CERTIFIED_PREOWNED = "certified"
    private const val NO_ACCIDENTS = "noAccidents"
    private const val SERVICE_RECORDS = "serviceRecords"
    private const val ONE_OWNER = "oneOwner"
    private const val PERSONAL_USE = "personalUse"
    private const val DYNAMIC_RADIUS = "dynamicRadius"
    private const val OPTIONS = "options"
    private const val TP_QUALITY_THRESHOLD = "tpQualityThreshold"
    private const val TP_POSITIONS = "tpPositions"
    private const val TP_VALUE_BADGES = "tpValueBadges"
    private const val FETCH_ALL_PHOTOS = "fetchAllImagesForSRP"

    /**
     * TRUE is the only value written for a flag, because a false flag is left out entirely.
     */
    private const val TRUE = "true"
    private const val ROWS = "rows"
    /**
     * These are the values for the rows parameter: 25 for full result pages and 1 for the facets
     * query.
     */
    private const val DEFAULT_RESULT_COUNT = "25"
    private const val FIRST_ROW = "1"

    /**
     * Always starts with '?rows=25', always sets priceMin and always ends with
     * fetchAllImagesForSRP=true. For example, radius 50 and upperPrice 20000, with every other
     * field empty, zero or false, give
     * '?rows=25&priceMin=1&priceMax=20000&radius=50&fetchAllImagesForSRP=true'.
     */
    @JvmStatic
    fun buildUrlPath(search: SearchParams): String {
        // String values pass through urlEncodedString, except tpValueBadges. The '?.' calls never
        // see null, because TextUtils.isEmpty is true for null and has already skipped the field.
        // The three tp pairs are added only when sortValues equals "BEST", and a null sortValues
        // counts as not equal.
        val query = StringBuilder()
                .append(KEY_VALUE_PARAMS_SEPARATOR)
                .append(ROWS).append(EQ).append(DEFAULT_RESULT_COUNT)
                .append(if (TextUtils.isEmpty(search.make)) ""
                else "$PARAMS_SEPARATOR$MAKE$EQ${search.make?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.model)) ""
                else "$PARAMS_SEPARATOR$MODEL$EQ${search.model?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.trim)) ""
                else "$PARAMS_SEPARATOR$TRIMS$EQ${search.trim?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.bodyType)) ""
                else "$PARAMS_SEPARATOR$BODYTYPES$EQ${search.bodyType?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.zipCode)) ""
                else "$PARAMS_SEPARATOR$ZIP$EQ${search.zipCode?.urlEncodedString}")
                .append(if (search.isCertifiedPreOwned) "$PARAMS_SEPARATOR$CERTIFIED_PREOWNED$EQ$TRUE" else "")
                .append(if (search.isNoAccidents) "$PARAMS_SEPARATOR$NO_ACCIDENTS$EQ$TRUE" else "")
                .append(if (search.isServiceRecords) "$PARAMS_SEPARATOR$SERVICE_RECORDS$EQ$TRUE" else "")
                .append(if (search.isOneOwner) "$PARAMS_SEPARATOR$ONE_OWNER$EQ$TRUE" else "")
                .append(if (search.isPersonalUse) "$PARAMS_SEPARATOR$PERSONAL_USE$EQ$TRUE" else "")
                .append("$PARAMS_SEPARATOR$PRICE_MIN$EQ${getLowerPrice(search)}")
                .append(if (search.upperPrice != 0) "$PARAMS_SEPARATOR$PRICE_MAX$EQ${search.upperPrice}" else "")
                .append(if (search.lowerYear != 0) "$PARAMS_SEPARATOR$YEAR_MIN$EQ${search.lowerYear}" else "")
                .append(if (search.upperYear != 0) "$PARAMS_SEPARATOR$YEAR_MAX$EQ${search.upperYear}" else "")
                .append(if (search.lowerMileage != 0) "$PARAMS_SEPARATOR$MILEAGE_MIN$EQ${search.lowerMileage}" else "")
                .append(if (search.upperMileage != 0) "$PARAMS_SEPARATOR$MILEAGE_MAX$EQ${search.upperMileage}" else "")
                .append(if (TextUtils.isEmpty(search.interiorColor)) ""
                else "$PARAMS_SEPARATOR$INT_COLORS$EQ${search.interiorColor?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.exteriorColor)) ""
                else "$PARAMS_SEPARATOR$EXT_COLORS$EQ${search.exteriorColor?.urlEncodedString}")
                .append(if (search.radius > 0) "$PARAMS_SEPARATOR$RADIUS$EQ${search.radius}" else "")
                .append(if (search.isDynamicRadius) "$PARAMS_SEPARATOR$DYNAMIC_RADIUS$EQ$TRUE" else "")
                .append(if (TextUtils.isEmpty(search.sortValues)) ""
                else "$PARAMS_SEPARATOR$SORT$EQ${getSort(search)}")
                .append(if (TextUtils.isEmpty(search.engine)) ""
                else "$PARAMS_SEPARATOR$ENGINES$EQ${search.engine?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.transmission)) ""
                else "$PARAMS_SEPARATOR$TRANSMISSIONS$EQ${search.transmission?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.driveType)) ""
                else "$PARAMS_SEPARATOR$DRIVE_TYPES$EQ${search.driveType?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.fuel)) ""
                else "$PARAMS_SEPARATOR$FUEL_TYPES$EQ${search.fuel?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.options)) ""
                else "$PARAMS_SEPARATOR$OPTIONS$EQ${search.options?.urlEncodedString}")
                .append(if (search.tpQualityThreshold != null && search.sortValues
                                .equals("BEST")) "$PARAMS_SEPARATOR$TP_QUALITY_THRESHOLD$EQ${search.tpQualityThreshold}" else "")
                .append(if (search.tpPositions.isNullOrEmpty() || !search.sortValues
                                .equals("BEST")) ""
                else "$PARAMS_SEPARATOR$TP_POSITIONS$EQ${search.tpPositions?.urlEncodedString}")
                .append(if (search.tpValueBadges.isNullOrEmpty() || !search.sortValues
                                .equals("BEST")) ""
                else "$PARAMS_SEPARATOR$TP_VALUE_BADGES$EQ${search.tpValueBadges}")
                .append("$PARAMS_SEPARATOR$FETCH_ALL_PHOTOS$EQ$TRUE")
        return query.toString()
    }

    /**
     * Encodes sortValues for the sort pair. buildUrlPath calls it only after checking that
     * sortValues is non-empty, so a null result never reaches the query there.
     */
    private fun getSort(searchParams: SearchParams): String? {
        return searchParams.sortValues?.urlEncodedString
    }

    /**
     * Turns a lower price of 0 into 1, so priceMin is always sent: lowerPrice 0 gives priceMin=1,
     * and 5000 gives priceMin=5000.
     */
    private fun getLowerPrice(search: SearchParams): Int {
        return if (search.lowerPrice != 0) search.lowerPrice else 1
    }

    /**
     * Sends only make, model, body type, zip, radius, dynamic radius and sort, with priceMin fixed
     * at 1 and no fetchAllImagesForSRP pair. Body type is sent only when type equals
     * TYPE_BODY_STYLE_AND_PRICE. Zip is appended without encoding.
     */
    @JvmStatic
    fun buildBaseQueryString(search: SearchParams): String {
        val query = StringBuilder(KEY_VALUE_PARAMS_SEPARATOR)
                .append(ROWS).append(EQ).append(DEFAULT_RESULT_COUNT)
                .append(if (TextUtils.isEmpty(search.make)) ""
                else "$PARAMS_SEPARATOR$MAKE$EQ${search.make?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.model)) ""
                else "$PARAMS_SEPARATOR$MODEL$EQ${search.model?.urlEncodedString}")
                .append(if (search.type != SearchParams.TYPE_BODY_STYLE_AND_PRICE || TextUtils.isEmpty(search.bodyType)) ""
                else "$PARAMS_SEPARATOR$BODYTYPES$EQ${search.bodyType?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.zipCode)) ""
                else "$PARAMS_SEPARATOR$ZIP$EQ${search.zipCode}")
                .append("$PARAMS_SEPARATOR$PRICE_MIN$EQ${1}")
                .append(if (search.radius > 0) "$PARAMS_SEPARATOR$RADIUS$EQ${search.radius}" else "")
                .append(if (search.isDynamicRadius) "$PARAMS_SEPARATOR$DYNAMIC_RADIUS$EQ$TRUE" else "")
                .append(if (TextUtils.isEmpty(search.sortValues)) ""
                else "$PARAMS_SEPARATOR$SORT$EQ${search.sortValues?.urlEncodedString}")

        return query.toString()
    }

    /**
     * Requests rows=1 with make, model, zip, the certified flag, radius and dynamic radius, plus
     * priceMin=1. Body type follows the same TYPE_BODY_STYLE_AND_PRICE rule as
     * buildBaseQueryString but is not encoded here, and no sort pair is added.
     */
    @JvmStatic
    fun buildFacetsQueryString(search: SearchParams): String {
        val query = StringBuilder(KEY_VALUE_PARAMS_SEPARATOR)
                .append(ROWS).append(EQ).append(FIRST_ROW)
                .append(if (TextUtils.isEmpty(search.make)) ""
                else "$PARAMS_SEPARATOR$MAKE$EQ${search.make?.urlEncodedString}")
                .append(if (TextUtils.isEmpty(search.model)) ""
                else "$PARAMS_SEPARATOR$MODEL$EQ${search.model?.urlEncodedString}")
                .append(if (search.type != SearchParams.TYPE_BODY_STYLE_AND_PRICE || TextUtils.isEmpty(search.bodyType)) ""
                else "$PARAMS_SEPARATOR$BODYTYPES$EQ${search.bodyType}")
                .append(if (TextUtils.isEmpty(search.zipCode)) ""
                else "$PARAMS_SEPARATOR$ZIP$EQ${search.zipCode}")
                .append(if (search.isCertifiedPreOwned) "$PARAMS_SEPARATOR$CERTIFIED_PREOWNED$EQ$TRUE" else "")
                .append("$PARAMS_SEPARATOR$PRICE_MIN$EQ${1}")
                .append(if (search.radius > 0) "$PARAMS_SEPARATOR$RADIUS$EQ${search.radius}" else "")
                .append(if (search.isDynamicRadius) "$PARAMS_SEPARATOR$DYNAMIC_RADIUS$EQ$TRUE" else "")


        return query.toString()
    }

    fun buildQueryString(search: AccountSearchEntity): String {
        val query = StringBuilder().apply {
            append(if (TextUtils.isEmpty(search.make)) ""
            else "$PARAMS_SEPARATOR$MAKE$EQ${search.make}")
            append(if (TextUtils.isEmpty(search.model)) ""
            else "$PARAMS_SEPARATOR$MODEL$EQ${search.model}")
            append(if (TextUtils.isEmpty(search.trim)) ""
            else "$PARAMS_SEPARATOR$TRIMS$EQ${search.trim}")
            append(if (TextUtils.isEmpty(search.bodyType)) ""
            else "$PARAMS_SEPARATOR$BODYTYPES$EQ${search.bodyType}")
            append(if (TextUtils.isEmpty(search.zip)) ""
            else "$PARAMS_SEPARATOR$ZIP$EQ${search.zip}")
            append(if (search.isCertified) "$PARAMS_SEPARATOR$CERTIFIED_PREOWNED$EQ$TRUE" else "")
            append(if (search.noAccidents) "$PARAMS_SEPARATOR$NO_ACCIDENTS$EQ$TRUE" else "")
            append(if (search.serviceRecords) "$PARAMS_SEPARATOR$SERVICE_RECORDS$EQ$TRUE" else "")
            append(if (search.oneOwner) "$PARAMS_SEPARATOR$ONE_OWNER$EQ$TRUE" else "")
            append(if (search.personalUse) "$PARAMS_SEPARATOR$PERSONAL_USE$EQ$TRUE" else "")
            // priceRange, yearRange and mileageRange must all be non-null, because each '!!'
            // throws NullPointerException otherwise. A minimum price of 0 becomes priceMin=1, the
            // same rule as getLowerPrice.
            append("$PARAMS_SEPARATOR$PRICE_MIN$EQ${if (search.priceRange!!.min != 0) search.priceRange!!.min else 1}")
            append(if (search.priceRange!!.max != 0) "$PARAMS_SEPARATOR$PRICE_MAX$EQ${search.priceRange!!.max}" else "")
            // Zero means unset for every year and mileage bound, so a bound of exactly 0 is never
            // sent.
            append(if (search.yearRange!!.min != 0) "$PARAMS_SEPARATOR$YEAR_MIN$EQ${search.yearRange!!.min}" else "")
            append(if (search.yearRange!!.max != 0) "$PARAMS_SEPARATOR$YEAR_MAX$EQ${search.yearRange!!.max}" else "")
            append(if (search.mileageRange!!.min != 0) "$PARAMS_SEPARATOR$MILEAGE_MIN$EQ${search.mileageRange!!.min}" else "")
            append(if (search.mileageRange!!.max != 0) "$PARAMS_SEPARATOR$MILEAGE_MAX$EQ${search.mileageRange!!.max}" else "")
            append(if (TextUtils.isEmpty(search.interiorColor)) ""
            else "$PARAMS_SEPARATOR$INT_COLORS$EQ${search.interiorColor}")
            append(if (TextUtils.isEmpty(search.exteriorColor)) ""
            else "$PARAMS_SEPARATOR$EXT_COLORS$EQ${search.exteriorColor}")
            // Only a positive radius is sent. Unlike the SearchParams builders, this method adds
            // no dynamicRadius or sort pair.
            append(if (search.radius > 0) "$PARAMS_SEPARATOR$RADIUS$EQ${search.radius}" else "")
            append(if (TextUtils.isEmpty(search.engine)) ""
            else "$PARAMS_SEPARATOR$ENGINES$EQ${search.engine}")
            append(if (TextUtils.isEmpty(search.transmission)) ""
            else "$PARAMS_SEPARATOR$TRANSMISSIONS$EQ${search.transmission}")
            append(if (TextUtils.isEmpty(search.driveType)) ""
            else "$PARAMS_SEPARATOR$DRIVE_TYPES$EQ${search.driveType}")
            append(if (TextUtils.isEmpty(search.fuelType)) ""
            else "$PARAMS_SEPARATOR$FUEL_TYPES$EQ${search.fuelType}")
        }
        return query.toString()
    }
}
