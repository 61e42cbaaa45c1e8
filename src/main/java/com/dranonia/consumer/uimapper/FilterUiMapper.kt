package com.dranonia.consumer.uimapper

import com.dranonia.consumer.R
import com.dranonia.consumer.filter.data.result.FacetsResult
import com.dranonia.consumer.filter.data.result.FilterSearchResult
import com.dranonia.consumer.kotlin.uimodel.UiMileageFilter
import com.dranonia.consumer.kotlin.uimodel.UiPricesFilter
import com.dranonia.consumer.kotlin.uimodel.UiYearsFilter
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.results.CpoPartnerResult
import com.dranonia.consumer.results.LoadingFacetsResult
import com.dranonia.consumer.results.Result
import com.dranonia.consumer.results.SelectedCriteriaResult
import com.dranonia.consumer.uimodel.UiMainFilterState
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.SearchParams
import com.dranonia.consumer.viewmodel.SearchType
import io.reactivex.rxjava3.functions.BiFunction
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Folds the filter screen's results into the state it renders. Each call returns a new state, so
 * a screen that drops repeated states still sees every change.
 *
 * - SelectedCriteriaResult: every row shows the search criteria (make and model, body types,
 *   location, history pillars, the facet selections and the price, year and mileage ranges).
 * - LoadingFacetsResult: the facets of a new base search are loading.
 * - FacetsResult: the facets arrived.
 * - FilterSearchResult: the count the show-results button offers (0 when the search failed).
 * - CpoPartnerResult: whether the certified switch applies to the make.
 */
class FilterUiMapper @Inject constructor(
    private val resourceProvider: IResourceProvider
) : BiFunction<UiMainFilterState, Result, UiMainFilterState> {

    override fun apply(state: UiMainFilterState, result: Result): UiMainFilterState =
        when (result) {
            is SelectedCriteriaResult -> fromCriteria(state, result.searchParams)
            is LoadingFacetsResult -> state.copy(areFacetsLoading = true)
            is FacetsResult -> state.copy(areFacetsLoading = false)
            is FilterSearchResult -> state.copy(
                totalResultsCount = if (result.status == Status.SUCCESS) result.totalResultsCount else 0
            )
            is CpoPartnerResult -> state.copy(uiMakeFilter = state.uiMakeFilter.copy(isCpoPartner = result.isCpoPartner))
            else -> state
        }

    private fun fromCriteria(state: UiMainFilterState, params: SearchParams): UiMainFilterState {
        val isBodyTypeStyle = params.searchType == SearchType.TYPE_BODY_STYLE_AND_PRICE
        val hasMake = !params.make.isNullOrEmpty()
        return state.copy(
            location = location(params),
            uiMakeFilter = state.uiMakeFilter.copy(makeModel = makeModel(params), isCpoEnabled = params.isCertifiedPreOwned),
            bodyType = list(params.bodyType),
            vehicleHistory = vehicleHistory(params),
            uiPrice = prices(params),
            uiYears = years(params),
            uiMileage = mileages(params),
            trim = list(params.trim),
            exteriorColor = list(params.exteriorColor),
            interiorColor = list(params.interiorColor),
            engineType = list(params.engine),
            transmission = list(params.transmission),
            driveType = list(params.driveType),
            fuelType = list(params.fuel),
            popularFeatures = list(params.options),
            areFiltersEnabled = hasMake || !params.bodyType.isNullOrEmpty(),
            isResetState = !hasMake && params.bodyType.isNullOrEmpty(),
            isBodyTypeStyle = isBodyTypeStyle
        )
    }

    /** "Honda Civic", "Honda Any Model", or "" when no make is chosen. */
    private fun makeModel(params: SearchParams): String {
        val make = params.make
        if (make.isNullOrEmpty()) return ""
        if (make == resourceProvider.getString(R.string.all_makes_item)) return make
        val model = if (params.model.isNullOrEmpty() || params.model == ALL_MODELS)
            resourceProvider.getString(R.string.title_any_model) else params.model
        return "$make $model"
    }

    private fun location(params: SearchParams): String {
        val zip = params.zipCode ?: ""
        return if (params.radius >= NATIONWIDE || params.radius <= 0) zip
        else resourceProvider.getString(R.string.label_location_within, zip, params.radius)
    }

    private fun vehicleHistory(params: SearchParams): String = listOfNotNull(
        resourceProvider.getString(R.string.label_no_accidents).takeIf { params.isNoAccidents },
        resourceProvider.getString(R.string.label_one_owner).takeIf { params.isOneOwner },
        resourceProvider.getString(R.string.label_personal_use).takeIf { params.isPersonalUse },
        resourceProvider.getString(R.string.label_service_history).takeIf { params.isServiceRecords }
    ).joinToString(", ")

    /** A comma-separated selection shown with a blank after each comma. */
    private fun list(values: String?): String =
        values?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString(", ") ?: ""

    private fun prices(params: SearchParams): UiPricesFilter {
        val values = resourceProvider.getStringArray(R.array.filter_prices)
        val labels = labels(values.map { "$" + format(it) })
        return UiPricesFilter(
            labels, lowIndex(values, params.lowerPrice), highIndex(values, params.upperPrice),
            if (params.isPriceFiltering) range(labels, values, params.lowerPrice, params.upperPrice) else ""
        )
    }

    private fun years(params: SearchParams): UiYearsFilter {
        val values = resourceProvider.getStringArray(R.array.filter_years)
        val labels = labels(values.toList())
        return UiYearsFilter(
            labels, lowIndex(values, params.lowerYear), highIndex(values, params.upperYear),
            if (params.isYearFiltering) range(labels, values, params.lowerYear, params.upperYear) else ""
        )
    }

    private fun mileages(params: SearchParams): UiMileageFilter {
        val values = resourceProvider.getStringArray(R.array.filter_mileages)
        val labels = labels(values.map { format(it) })
        return UiMileageFilter(
            labels, lowIndex(values, params.lowerMileage), highIndex(values, params.upperMileage),
            if (params.isMileageFiltering) range(labels, values, params.lowerMileage, params.upperMileage) else ""
        )
    }

    /** "No Min", the values, "No Max". */
    private fun labels(values: List<String>): Array<String> =
        (listOf(NO_MIN) + values + listOf(NO_MAX)).toTypedArray()

    /** The low picker lists every label but the last: "No Min" at 0, the values from 1. */
    private fun lowIndex(values: Array<String>, bound: Int): Int =
        values.indexOfFirst { it.toInt() == bound }.let { if (bound == 0 || it < 0) 0 else it + 1 }

    /** The high picker lists every label but the first: the values from 0, "No Max" last. */
    private fun highIndex(values: Array<String>, bound: Int): Int =
        values.indexOfFirst { it.toInt() == bound }.let { if (bound == 0 || it < 0) values.size else it }

    private fun range(labels: Array<String>, values: Array<String>, low: Int, high: Int): String =
        labels[lowIndex(values, low)] + " - " + labels[highIndex(values, high) + 1]

    private fun format(value: String): String = NumberFormat.getInstance(Locale.US).format(value.toInt())

    companion object {
        const val NO_MIN = "No Min"
        const val NO_MAX = "No Max"
        private const val ALL_MODELS = "All Models"
        private const val NATIONWIDE = 3000
    }
}
