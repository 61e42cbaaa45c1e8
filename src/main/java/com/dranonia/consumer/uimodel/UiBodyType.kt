/*
 * One selectable body type entry: resource id, name and selection flag.
 */
package com.dranonia.consumer.uimodel

data class UiBodyType(
    var resourceId: Int = 0,
    var name: String = "",
    var isSelected: Boolean = false
)
