/*
 * Builds one clickable color model per exterior color facet through viewModel.colorUiMapper, then
 * orders the list by sortKey. Each click handler toggles that color's name in the exterior color
 * filter, reading the filter from the view model at the moment of the click.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.persistence.db.entity.SearchEntity
import com.dranonia.consumer.repository.FacetValues
import com.dranonia.consumer.uimodel.ActionableColorUiModel
import com.dranonia.consumer.util.extensions.toggle
import io.reactivex.functions.Function

// Maps the exterior color facets into sorted UI models whose action toggles the color in the current search
internal class ExteriorColorActionableMapper(private val viewModel: FilterViewModel) :
    Function<Pair<SearchEntity, FacetValues>, List<ActionableColorUiModel>> {
    override fun apply(pair: Pair<SearchEntity, FacetValues>): List<ActionableColorUiModel> {
        val searchActionable = pair.first
        val exteriorColorUiModels = ArrayList<ActionableColorUiModel>()
        // Null facets or null exteriorColors leave the list empty.
        searchActionable.facets?.exteriorColors?.forEach { option ->
            val exteriorColorFilter = viewModel.searchParams().S0().exteriorColors!!
            exteriorColorUiModels.add(
                ActionableColorUiModel(
                    viewModel.colorUiMapper.map(
                        option,
                        exteriorColorFilter,
                        pair.second.exteriorColors
                    ),
                    {
                        // Reading the filter here rather than capturing exteriorColorFilter keeps
                        // toggles made after mapping from being lost.
                        viewModel.applyExteriorColorFilter(
                            viewModel.searchParams().S0().exteriorColors!!.toggle(option.name)
                        )
                    }
                )
            )
        }
        // sortedWith returns a new list with a stable sort, so colors with equal sortKey keep
        // their facet order.
        return exteriorColorUiModels.sortedWith(ExteriorColorComparator())
    }
}
