package com.dranonia.consumer.uievent

/**
 * The location field changed: [zip] is the text as entered, [message] the place name shown with
 * it. Callers name the arguments as the field text (uiInputValue) and the resolved city.
 */
class ZipEvent(uiInputValue: String, city: String) : UiEvent {
    val zip: String = uiInputValue
    val message: String = city
}
