package com.dranonia.consumer.uimodel

/**
 * A UiAccountSearch with what a tap on it does. As an Action it can be handed to an OnItemClickListener,
 * whose call() runs the click handler.
 */
data class ActionableUiAccountSearch(var uiAccountSearch: UiAccountSearch? = null, var clickHandler: () -> Unit) : Action {
    override fun call() = clickHandler.invoke()
}
