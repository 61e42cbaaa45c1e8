package com.dranonia.consumer.uievent

import com.dranonia.consumer.uimodel.Action

/**
 * A make or body type was tapped on the search screen; [action] is what the item does.
 */
class ClickMakeBodyEvent(val action: Action) : UiEvent
