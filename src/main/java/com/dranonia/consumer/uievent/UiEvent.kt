package com.dranonia.consumer.uievent

/**
 * An input from a screen that its view model reacts to.
 */
interface UiEvent
