/*
 * Keeps the make and body-type lists, the city/zip input, a navigation flag, a pending action and
 * an error together, and updates them when the zip changes or an item is clicked. Both methods
 * change the shared uiCityZip object in place.
 */
package com.dranonia.consumer.uimodel

import com.dranonia.consumer.util.extensions.isValidZip
import java.util.ArrayList

data class UiMakeBodyState(
    var actionableUiMakeList: ArrayList<ActionableUiMake>? = null,
    var actionableBodyTypesList: ArrayList<ActionableUiBodyType>? = null,
    var uiCityZip: UiCityZip? = null,
    var canNavigate: Boolean? = false,
    var action: Action? = null,
    var uiError: UiErrorState? = null
) {
    fun onZipChanged(isZipValid: Boolean, msg: String, zip: String): UiMakeBodyState {

        uiCityZip?.apply {
            isErrorState = !isZipValid
            zipCode = zip
            message = msg
        }
        // The new state keeps only the two lists and the same uiCityZip instance, so canNavigate
        // goes back to false and action and uiError to null.
        return UiMakeBodyState(actionableUiMakeList, actionableBodyTypesList, uiCityZip)

    }

    fun onItemClicked(zipError: String, onClick: Action?, zip: String): UiMakeBodyState {
        // Navigation needs two things: the stored zip must pass isValidZip and the zip argument
        // must be non-empty. Otherwise the zip error is shown. This same instance is returned
        // either way.
        if (uiCityZip?.zipCode.isValidZip() && !zip.equals("")) {
            this.action = onClick
            this.canNavigate = true
        } else {
            this.uiCityZip?.isErrorState = true
            this.uiCityZip?.message = zipError
            this.canNavigate = false
        }
        return this

    }
}
