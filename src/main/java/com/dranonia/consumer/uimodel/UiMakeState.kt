/*
 * Holds the actionable make list plus error title and message ids, which default to 0.
 */
package com.dranonia.consumer.uimodel

import java.util.ArrayList

data class UiMakeState(
    var actionableUiMakeList: ArrayList<ActionableUiMake>? = null,
    var errorTitleId: Int? = 0,
    var errorMessageId: Int? = 0
)
