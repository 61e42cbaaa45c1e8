package com.dranonia.consumer.view

/**
 * Told when the user acts on a custom view, such as a long press on the fox of the bubble view.
 */
interface CustomViewCallback {
    fun onClick()
}
