package com.dranonia.consumer.uimodel

/**
 * A UiAccountSearch with what a tap on it does, and what its remove button does. As an Action it can be
 * handed to an OnItemClickListener, whose call() runs the click handler.
 */
data class ActionableUiAccountSearch(var uiAccountSearch: UiAccountSearch? = null, var clickHandler: () -> Unit, var removeHandler: () -> Unit = {}) : Action {
    override fun call() = clickHandler.invoke()
}
