/*
 * Turns the search's fuel type facets and the FacetValues into one clickable UI model per fuel
 * type, shaped by viewModel.facetUiMapper. A click reads the current search params again, toggles
 * the fuel type's name in the fuel type filter, and hands the result to applyFuelTypeFilter.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.persistence.db.entity.SearchEntity
import com.dranonia.consumer.repository.FacetValues
import com.dranonia.consumer.uimodel.ActionableFacetUiModel
import com.dranonia.consumer.util.extensions.toggle
import io.reactivex.functions.Function

// Maps the fuel type facets into UI models whose action toggles the fuel type in the current search
internal class FuelTypeActionableMapper(private val viewModel: FilterViewModel) :
    Function<Pair<SearchEntity, FacetValues>, ArrayList<ActionableFacetUiModel>> {
    override fun apply(pair: Pair<SearchEntity, FacetValues>): ArrayList<ActionableFacetUiModel> {
        val searchActionable = pair.first
        val fuelTypeUiModels = ArrayList<ActionableFacetUiModel>()
        // A null facets or fuelTypes skips the loop and yields an empty list.
        searchActionable.facets?.fuelTypes?.forEach { fuelType ->
            val fuelTypeFilter = viewModel.searchParams().S0().fuelTypes!!
            fuelTypeUiModels.add(
                ActionableFacetUiModel(
                    viewModel.facetUiMapper.map(
                        fuelType,
                        fuelTypeFilter,
                        pair.second.fuelTypes.toList()
                    ),
                    {
                        // The filter is fetched again here, so a tap works on the state after any
                        // earlier taps, not on fuelTypeFilter from mapping time.
                        viewModel.applyFuelTypeFilter(
                            viewModel.searchParams().S0().fuelTypes!!.toggle(fuelType.name)
                        )
                    }
                )
            )
        }
        return fuelTypeUiModels
    }
}
