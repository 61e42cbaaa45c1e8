/*
 * Declares one no-argument callback, onClick, for implementers to react to a click.
 */
package com.dranonia.consumer.uimodel

interface OnCTAClickListener {
    fun onClick()
}
