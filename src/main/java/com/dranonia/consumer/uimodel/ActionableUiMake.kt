package com.dranonia.consumer.uimodel

/**
 * A UiMake with what a tap on it does. As an Action it can be handed to an OnItemClickListener,
 * whose call() runs the click handler.
 */
data class ActionableUiMake(var uiMake: UiMake? = null, var clickHandler: () -> Unit) : Action {
    override fun call() = clickHandler.invoke()
}
