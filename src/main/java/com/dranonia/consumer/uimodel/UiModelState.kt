/*
 * Holds the actionable model list plus error title and message ids, which default to 0.
 */
package com.dranonia.consumer.uimodel

import java.util.ArrayList

data class UiModelState(
    var actionableUiModelList: ArrayList<ActionableUiModel>? = null,
    var errorTitleId: Int? = 0,
    var errorMessageId: Int? = 0
)
