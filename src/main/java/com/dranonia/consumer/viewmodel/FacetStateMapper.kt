/*
 * Wraps a list of drive type items in an options UI model whose action applies the search params
 * given at construction to the view model.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.uimodel.DriveTypeItem
import com.dranonia.consumer.uimodel.OptionsUiModel
import io.reactivex.functions.Function

internal class FacetStateMapper(private val viewModel: FilterViewModel, private val params: SearchParams) : Function<java.util.ArrayList<DriveTypeItem>, OptionsUiModel> {
    override fun apply(it: java.util.ArrayList<DriveTypeItem>) = OptionsUiModel(it) { viewModel.applySearchParams(params) }
}
