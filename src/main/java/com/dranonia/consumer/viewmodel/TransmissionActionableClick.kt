/*
 * Click callback for one transmission row. It reads the current transmission filter at click time
 * and toggles this transmission's name in it with StringUtils.toggleValue. The result goes to
 * setTransmissionFilter, and the current filter must be non-null.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.api.Transmission
import com.dranonia.consumer.util.text.StringUtils

class TransmissionActionableClick(passedMapper: TransmissionActionableMapper, transmission: Transmission) :
    Function0<Unit> {

    val mapper: TransmissionActionableMapper

    val transmission: Transmission

    init {
        mapper = passedMapper
        this.transmission = transmission
    }

    private fun onTransmissionSelected() {
        mapper.viewModel.setTransmissionFilter(StringUtils.toggleValue(mapper.viewModel.searchParams().value.transmission!!, transmission.name))
    }

    override fun invoke() {
        onTransmissionSelected()
    }
}
