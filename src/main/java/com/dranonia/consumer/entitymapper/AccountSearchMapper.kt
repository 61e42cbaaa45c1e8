package com.dranonia.consumer.entitymapper

import com.dranonia.consumer.api.AccountSearch
import com.dranonia.consumer.api.FilteringParam
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

/**
 * Turns a saved search as the server sends it into the row the app stores. The filter flags and
 * facet selections arrive as a list of name/value params; a user's search is a saved search, one
 * the server made for the user a suggested search.
 */
class AccountSearchMapper @Inject constructor() {

    fun accountSearchApiMapper(): Function<AccountSearch, AccountSearchEntity> = Function { search ->
        val params = search.paramsList.orEmpty()
        fun value(name: String): String? =
            params.filter { it.name == name }.joinToString(",") { it.value.orEmpty() }.ifEmpty { null }
        fun flag(name: String): Boolean = params.any { it.name == name && it.value.toBoolean() }

        AccountSearchEntity(
            queryString = search.queryString,
            searchId = search.searchId,
            consumerId = search.consumerId,
            make = search.make,
            searchType = (if (search.systemGenerated) AccountSearchEntity.SearchType.SUGGESTED_SEARCH
            else AccountSearchEntity.SearchType.SAVED_SEARCH).toString(),
            model = search.model,
            bodyType = search.bodyType,
            zip = search.zip,
            radius = search.radius,
            yearRange = search.yearRange,
            mileageRange = search.mileageRange,
            priceRange = search.priceRange,
            isSaved = !search.systemGenerated,
            isSystemGenerated = search.systemGenerated,
            isSubscribed = search.subscribed,
            createdAt = search.createdAt,
            lastChangedDate = search.lastChangedDate,
            srpUrl = search.srpUrl,
            isCertified = flag(FilteringParam.CERTIFIED),
            noAccidents = flag(FilteringParam.NOACCIDENTS),
            oneOwner = flag(FilteringParam.ONEOWNER),
            serviceRecords = flag(FilteringParam.SERVICERECORDS),
            personalUse = flag(FilteringParam.PERSONALUSE),
            exteriorColor = value(FilteringParam.COLORS),
            driveType = value(FilteringParam.DRIVETYPES),
            engine = value(FilteringParam.ENGINES),
            fuelType = value(FilteringParam.FUELTYPES),
            interiorColor = value(FilteringParam.INTERIORCOLORS),
            transmission = value(FilteringParam.TRANSMISSIONS),
            trim = value(FilteringParam.TRIMS),
            options = value(FilteringParam.OPTIONS)
        )
    }

    /**
     * Turns search criteria into the row a saved copy of them would be, paired with the query
     * string that a stored saved search of the same criteria carries.
     */
    fun accountSearchParamsMapper(): Function<SearchParams, Pair<AccountSearchEntity, String>> = Function { params ->
        val query = params.queryString
        Pair(
            AccountSearchEntity(
                queryString = query,
                make = params.make,
                model = params.model,
                bodyType = params.bodyType,
                zip = params.zipCode,
                radius = params.radius,
                searchType = AccountSearchEntity.SearchType.SAVED_SEARCH.toString(),
                isSaved = true,
                isCertified = params.isCertifiedPreOwned,
                noAccidents = params.isNoAccidents,
                oneOwner = params.isOneOwner,
                serviceRecords = params.isServiceRecords,
                personalUse = params.isPersonalUse,
                exteriorColor = params.exteriorColor,
                driveType = params.driveType,
                engine = params.engine,
                fuelType = params.fuel,
                interiorColor = params.interiorColor,
                transmission = params.transmission,
                trim = params.trim,
                options = params.options
            ),
            query
        )
    }
}
