/*
 * Holds a mutable follow flag, an adapter position and an optional followed-vehicle UI item.
 */
package com.dranonia.consumer.followedvehicles

import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.uimodel.ActionableUiItem

data class UiFollowedVehicleInfo(var followStatus: Boolean,
                                 var adapterPosition: Int,
                                 var vehicle: ActionableUiItem<ActionableFollowedVehicle>?)
