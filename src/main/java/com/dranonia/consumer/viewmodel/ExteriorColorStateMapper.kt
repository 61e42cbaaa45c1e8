/*
 * Wraps the sorted exterior color models into a ColorUiModel whose reset reapplies the
 * SearchParams captured at construction rather than the current ones.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.uimodel.ActionableColorUiModel
import com.dranonia.consumer.uimodel.ColorUiModel
import io.reactivex.functions.Function

internal class ExteriorColorStateMapper(
    private val viewModel: FilterViewModel,
    private val params: SearchParams
) :
    Function<List<ActionableColorUiModel>, ColorUiModel> {
    override fun apply(exteriorColorUis: List<ActionableColorUiModel>): ColorUiModel {
        return ColorUiModel(
            colors = exteriorColorUis,
            reset = { viewModel.applySearchParams(params) }
        )
    }
}
