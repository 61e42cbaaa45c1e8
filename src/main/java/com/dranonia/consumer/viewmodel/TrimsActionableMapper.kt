/*
 * Turns a search entity's trim facets into clickable Actionable rows. For each Trim,
 * facetUiMapper.mapTrim builds a UI model from the selected trim filter and the FacetsResult
 * trims. It is paired with a TrimsActionableClick that toggles that trim.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.api.Trim
import com.dranonia.consumer.persistence.db.entity.SearchEntity
import com.dranonia.consumer.repository.FacetsResult
import com.dranonia.consumer.uimodel.Actionable
import io.reactivex.functions.Function

class TrimsActionableMapper internal constructor(viewModel: FilterViewModel) :
    Function<Pair<SearchEntity, FacetsResult>, ArrayList<Actionable>> {

    val viewModel: FilterViewModel

    init {
        this.viewModel = viewModel
    }

    override fun apply(it: Pair<SearchEntity, FacetsResult>): ArrayList<Actionable> {

        val searchFacets = it.first.searchFacets

        // Null search facets give an empty array, so no rows are produced.
        val trimsArray: Array<Trim> = searchFacets?.getTrims() ?: arrayOf()

        val actionables = ArrayList<Actionable>()

        for (trim in trimsArray) {

            // searchParams().value.trim is read for each trim and must be non-null, or !! throws.
            val generalFacetUiModel =
                viewModel.facetUiMapper.mapTrim(trim, viewModel.searchParams().value.trim!!, it.second.trims.toList())

            actionables.add(
                Actionable(
                    generalFacetUiModel,
                    TrimsActionableClick(this, trim)
                )
            )

        }

        return actionables
    }
}
