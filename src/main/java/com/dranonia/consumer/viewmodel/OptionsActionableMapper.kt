/*
 * Turns a search entity's option facets into clickable Actionable rows. For each Option, the view
 * model's facetUiMapper builds a UI model from the currently selected options in searchParams and
 * the option list of the FacetsResult. That model is paired with an OptionsActionableClick bound
 * to this mapper and the option.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.api.Option
import com.dranonia.consumer.persistence.db.entity.SearchEntity
import com.dranonia.consumer.repository.FacetsResult
import com.dranonia.consumer.uimodel.Actionable
import io.reactivex.functions.Function

class OptionsActionableMapper internal constructor(viewModel: FilterViewModel) :
    Function<Pair<SearchEntity, FacetsResult>, ArrayList<Actionable>> {

    val viewModel: FilterViewModel

    init {
        this.viewModel = viewModel
    }

    override fun apply(it: Pair<SearchEntity, FacetsResult>): ArrayList<Actionable> {

        val searchFacets = it.first.searchFacets

        // Null search facets give an empty array, so the result is an empty list.
        val optionesArray: Array<Option> = searchFacets?.getOptions() ?: arrayOf()

        val actionables = ArrayList<Actionable>()

        for (option in optionesArray) {

            // searchParams().value.options is re-read for each option and must be non-null, or !!
            // throws.
            val optionsUiModel =
                viewModel.facetUiMapper.mapOption(
                    option,
                    viewModel.searchParams().value.options!!,
                    it.second.options.toList()
                )

            actionables.add(
                Actionable(
                    optionsUiModel,
                    OptionsActionableClick(this, option)
                )
            )

        }

        return actionables
    }
}
