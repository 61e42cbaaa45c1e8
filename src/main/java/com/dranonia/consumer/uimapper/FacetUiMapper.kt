package com.dranonia.consumer.uimapper

import com.dranonia.consumer.api.DriveType
import com.dranonia.consumer.api.Engine
import com.dranonia.consumer.api.FuelType
import com.dranonia.consumer.api.Option
import com.dranonia.consumer.api.Transmission
import com.dranonia.consumer.api.Trim
import com.dranonia.consumer.uimodel.UiFacet
import javax.inject.Inject

/**
 * Turns one facet of the base search (every choice the filter offers) into its row: its name, the
 * number of vehicles that have it in the current search (0 when none), and whether its id (encodedName) is
 * among the selected ones (a comma-separated list).
 */
class FacetUiMapper @Inject constructor() {

    fun apply(facet: Engine, selected: String, current: List<Engine>): UiFacet =
        map(facet.name, facet.id, selected, current.firstOrNull { it.id == facet.id }?.value)

    fun apply(facet: DriveType, selected: String, current: List<DriveType>): UiFacet =
        map(facet.name, facet.id, selected, current.firstOrNull { it.id == facet.id }?.value)

    fun apply(facet: Transmission, selected: String, current: List<Transmission>): UiFacet =
        map(facet.name, facet.id, selected, current.firstOrNull { it.id == facet.id }?.value)

    fun apply(facet: Trim, selected: String, current: List<Trim>): UiFacet =
        map(facet.name, facet.id, selected, current.firstOrNull { it.id == facet.id }?.value)

    fun apply(facet: FuelType, selected: String, current: List<FuelType>): UiFacet =
        map(facet.name, facet.id, selected, current.firstOrNull { it.id == facet.id }?.value)

    fun apply(facet: Option, selected: String, current: List<Option>): UiFacet =
        map(facet.name, facet.id, selected, current.firstOrNull { it.id == facet.id }?.value)

    private fun map(name: String, value: String, selected: String, count: Int?): UiFacet =
        UiFacet(name, (count ?: 0).toString(), selected.containsFacet(value))
}
