/*
 * Turns a search entity's transmission facets into clickable Actionable rows. For each
 * Transmission, facetUiMapper.mapTransmission builds a UI model from the selected transmission
 * filter string and the FacetsResult transmissions. It is paired with a
 * TransmissionActionableClick that toggles that transmission.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.api.Transmission
import com.dranonia.consumer.persistence.db.entity.SearchEntity
import com.dranonia.consumer.repository.FacetsResult
import com.dranonia.consumer.uimodel.Actionable
import io.reactivex.functions.Function

class TransmissionActionableMapper internal constructor(viewModel: FilterViewModel) :
    Function<Pair<SearchEntity, FacetsResult>, ArrayList<Actionable>> {

    val viewModel: FilterViewModel

    init {
        this.viewModel = viewModel
    }

    override fun apply(it: Pair<SearchEntity, FacetsResult>): ArrayList<Actionable> {

        val searchFacets = it.first.searchFacets

        // Null search facets give an empty array, so no rows are produced.
        val transmissionsArray: Array<Transmission> = searchFacets?.getTransmissions() ?: arrayOf()

        val actionables = ArrayList<Actionable>()

        for (transmission in transmissionsArray) {

            // searchParams().value.transmission is read for each transmission and must be
            // non-null, or !! throws.
            val generalFacetUiModel =
                viewModel.facetUiMapper.mapTransmission(transmission, viewModel.searchParams().value.transmission!!, it.second.transmissions.toList())

            actionables.add(
                Actionable(
                    generalFacetUiModel,
                    TransmissionActionableClick(this, transmission)
                )
            )

        }

        return actionables
    }
}
