/*
 * Click callback for one trim row. It toggles the trim's name in the current trim filter, read at
 * click time and required non-null, then passes the result to setTrimFilter.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.api.Trim
import com.dranonia.consumer.util.text.StringUtils

class TrimsActionableClick(passedMapper: TrimsActionableMapper, trim: Trim) :
    Function0<Unit> {

    val mapper: TrimsActionableMapper

    val trim: Trim

    init {
        mapper = passedMapper
        this.trim = trim
    }

    private fun onTrimSelected() {
        mapper.viewModel.setTrimFilter(StringUtils.toggleValue(mapper.viewModel.searchParams().value.trim!!, trim.name))
    }

    override fun invoke() {
        onTrimSelected()
    }

}
