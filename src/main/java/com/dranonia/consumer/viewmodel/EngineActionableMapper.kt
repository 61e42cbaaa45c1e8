/*
 * Turns the search's engine facets and the FacetValues into one clickable UI model per engine, as
 * an RxJava map step. Each model's display comes from viewModel.facetUiMapper. Its click handler
 * reads the view model's current search params again and passes the toggled engine filter to
 * applyEngineFilter.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.persistence.db.entity.SearchEntity
import com.dranonia.consumer.repository.FacetValues
import com.dranonia.consumer.uimodel.ActionableFacetUiModel
import com.dranonia.consumer.util.extensions.toggle
import io.reactivex.functions.Function

// Maps the engine facets into UI models whose action toggles the engine in the current search
internal class EngineActionableMapper(private val viewModel: FilterViewModel) :
    Function<Pair<SearchEntity, FacetValues>, ArrayList<ActionableFacetUiModel>> {
    override fun apply(pair: Pair<SearchEntity, FacetValues>): ArrayList<ActionableFacetUiModel> {
        val searchActionable = pair.first
        val engineUiModels = ArrayList<ActionableFacetUiModel>()
        // If facets or its engines are null, nothing is added and an empty list is returned.
        searchActionable.facets?.engines?.forEach { engine ->
            val engineFilter = viewModel.searchParams().S0().engines!!
            engineUiModels.add(
                ActionableFacetUiModel(
                    viewModel.facetUiMapper.map(
                        engine,
                        engineFilter,
                        pair.second.engines.toList()
                    ),
                    {
                        // Reads S0().engines again at click time instead of reusing engineFilter,
                        // so the toggle applies to the filter as it stands when tapped.
                        viewModel.applyEngineFilter(
                            viewModel.searchParams().S0().engines!!.toggle(engine.name)
                        )
                    }
                )
            )
        }
        return engineUiModels
    }
}
