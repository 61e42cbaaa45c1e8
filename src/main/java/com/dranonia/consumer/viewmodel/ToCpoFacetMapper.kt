/*
 * Wraps the isCpo boolean into a new CpoState.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.facet.CpoState
import io.reactivex.functions.Function

internal object ToCpoFacetMapper : Function<Boolean, CpoState> {
    override fun apply(isCpo: Boolean) = CpoState(isCpo)
}
