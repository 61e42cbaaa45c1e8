/*
 * Turns a throwable into an error UI model whose title and message both come from ErrorUtils.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.uimodel.ErrorUiModel
import com.dranonia.consumer.util.extensions.ErrorUtils
import io.reactivex.functions.Function

internal object ToErrorStateMapper : Function<Throwable, ErrorUiModel> {
    override fun apply(it: Throwable) = ErrorUiModel(message = ErrorUtils.message(it), title = ErrorUtils.title(it))
}
