/*
 * Wraps the engine UI models into an OptionsUiModel whose reset reapplies the SearchParams passed
 * to the constructor, not whatever params are current when reset runs.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.uimodel.ActionableFacetUiModel
import com.dranonia.consumer.uimodel.OptionsUiModel
import io.reactivex.functions.Function

internal class EngineFacetStateMapper(
    private val viewModel: FilterViewModel,
    private val params: SearchParams
) :
    Function<ArrayList<ActionableFacetUiModel>, OptionsUiModel> {
    override fun apply(engineUis: ArrayList<ActionableFacetUiModel>): OptionsUiModel {
        return OptionsUiModel(
            options = engineUis,
            reset = { viewModel.applySearchParams(params) }
        )
    }
}
