/*
 * Holds one facet's display name, count text and selection flag, all mutable.
 */
package com.dranonia.consumer.uimodel

data class UiFacet(
        var facetName: String? = null,
        var facetCount: String? = null,
        var isSelected: Boolean = false
)
