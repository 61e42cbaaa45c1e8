package com.dranonia.consumer.uimodel

/**
 * A UiColor with what a tap on it does. As an Action it can be handed to an OnItemClickListener,
 * whose call() runs the click handler.
 */
data class ActionableUiColor(var uiColor: UiColor? = null, var clickHandler: () -> Unit) : Action {
    override fun call() = clickHandler.invoke()
}
