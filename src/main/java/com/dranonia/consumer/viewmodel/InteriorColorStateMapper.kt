/*
 * Wraps the sorted interior color models into a ColorUiModel whose reset reapplies the
 * SearchParams held since construction, not the current params.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.uimodel.ActionableColorUiModel
import com.dranonia.consumer.uimodel.ColorUiModel
import io.reactivex.functions.Function

internal class InteriorColorStateMapper(
    private val viewModel: FilterViewModel,
    private val params: SearchParams
) :
    Function<List<ActionableColorUiModel>, ColorUiModel> {
    override fun apply(interiorColorUis: List<ActionableColorUiModel>): ColorUiModel {
        return ColorUiModel(
            colors = interiorColorUis,
            reset = { viewModel.applySearchParams(params) }
        )
    }
}
