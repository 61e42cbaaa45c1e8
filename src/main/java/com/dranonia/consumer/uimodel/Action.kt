package com.dranonia.consumer.uimodel

/**
 * Something a tap on an item does.
 */
interface Action {
    fun call()
}
