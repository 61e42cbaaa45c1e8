/*
 * When invoked, applies the SearchParams held by its TransmissionFacetStateMapper through that
 * mapper's FilterViewModel.updateSearchParams.
 */
package com.dranonia.consumer.viewmodel

class TransmissionFacetStateClick(passedMapper: TransmissionFacetStateMapper) :
    Function0<Unit> {

    val mapper: TransmissionFacetStateMapper

    init {
        mapper = passedMapper
    }

    private fun applySearchParams() {
        mapper.viewModel.updateSearchParams(mapper.params)
    }

    override fun invoke() {
        applySearchParams()
    }
}
