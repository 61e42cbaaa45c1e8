/*
 * Pairs an optional UiModel with the no-argument callback to run on click.
 */
package com.dranonia.consumer.uimodel

data class ActionableUiModel(var uiModel: UiModel? = null, var clickHandler: () -> Unit)
