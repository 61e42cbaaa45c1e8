/*
 * Filter value state holding an optional list of actionable facets and a required cancel callback.
 */
package com.dranonia.consumer.uimodel

import java.util.ArrayList

data class UiFacetsState(
        var actionableUiFacet: ArrayList<ActionableUiFacet>? = null,
        var onCancelAction: () -> Unit
) : UiFiltersValueState()
