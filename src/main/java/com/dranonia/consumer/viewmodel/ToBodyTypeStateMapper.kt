/*
 * Wraps a list of body type items, in the order given, into a body types UI model.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.uimodel.BodyTypesUiModel
import com.dranonia.consumer.uimodel.BodyTypeItem
import io.reactivex.functions.Function

internal object ToBodyTypeStateMapper : Function<List<BodyTypeItem>, BodyTypesUiModel> {
    override fun apply(it: List<BodyTypeItem>) = BodyTypesUiModel(it)
}
