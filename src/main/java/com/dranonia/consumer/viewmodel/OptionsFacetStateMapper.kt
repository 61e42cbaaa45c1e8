/*
 * Wraps option Actionables into an OptionsUiModel whose click callback applies the SearchParams
 * given at construction. Every click re-applies that same snapshot rather than the view model's
 * current params.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.uimodel.Actionable
import com.dranonia.consumer.uimodel.OptionsUiModel
import io.reactivex.functions.Function

class OptionsFacetStateMapper internal constructor(
    viewModel: FilterViewModel,
    searchParams: SearchParams
) : Function<ArrayList<Actionable>, OptionsUiModel> {

    val viewModel: FilterViewModel
    val params: SearchParams

    init {
        this.viewModel = viewModel
        params = searchParams
    }

    override fun apply(it: ArrayList<Actionable>): OptionsUiModel {

        return OptionsUiModel(it, OptionsFacetStateClick(this))
    }
}
