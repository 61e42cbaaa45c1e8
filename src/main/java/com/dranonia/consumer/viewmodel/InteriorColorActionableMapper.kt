/*
 * Builds one clickable color model per interior color facet with viewModel.colorUiMapper and
 * returns them sorted by sortKey. A click toggles that color's name in the interior color filter,
 * which is read from the view model when the click happens.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.persistence.db.entity.SearchEntity
import com.dranonia.consumer.repository.FacetValues
import com.dranonia.consumer.uimodel.ActionableColorUiModel
import com.dranonia.consumer.util.extensions.toggle
import io.reactivex.functions.Function

// Maps the interior color facets into sorted UI models whose action toggles the color in the current search
internal class InteriorColorActionableMapper(private val viewModel: FilterViewModel) :
    Function<Pair<SearchEntity, FacetValues>, List<ActionableColorUiModel>> {
    override fun apply(pair: Pair<SearchEntity, FacetValues>): List<ActionableColorUiModel> {
        val searchActionable = pair.first
        val interiorColorUiModels = ArrayList<ActionableColorUiModel>()
        // When facets or interiorColors is null, no models are built and the result is empty.
        searchActionable.facets?.interiorColors?.forEach { option ->
            val interiorColorFilter = viewModel.searchParams().S0().interiorColors!!
            interiorColorUiModels.add(
                ActionableColorUiModel(
                    viewModel.colorUiMapper.map(
                        option,
                        interiorColorFilter,
                        pair.second.interiorColors
                    ),
                    {
                        // Re-reading the filter here instead of using interiorColorFilter means
                        // each tap toggles against the latest selection.
                        viewModel.applyInteriorColorFilter(
                            viewModel.searchParams().S0().interiorColors!!.toggle(option.name)
                        )
                    }
                )
            )
        }
        // The stable sort keeps interior colors with equal sortKey in facet order.
        return interiorColorUiModels.sortedWith(InteriorColorComparator())
    }
}
