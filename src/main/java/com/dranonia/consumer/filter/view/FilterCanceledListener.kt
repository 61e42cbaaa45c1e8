package com.dranonia.consumer.filter.view

/**
 * A filter screen that can undo the choices made on it when the user leaves with back or up
 * instead of its done button.
 */
interface FilterCanceledListener {
    fun onCanceledFiltering()
}
