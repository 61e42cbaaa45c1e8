/*
 * Plain holder pairing a name with an integer resource id and a count.
 */
package com.dranonia.consumer.uimodel

data class UiMake(
    var resourceId: Int = 0,
    var name: String = "",
    var count: Int = 0
)
