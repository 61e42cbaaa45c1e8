package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.persistence.db.entity.FacetEntity
import com.dranonia.consumer.repository.SearchResponse
import com.dranonia.consumer.uimodel.DriveTypeItem
import com.dranonia.consumer.util.extensions.toggle
import io.reactivex.functions.Function

/**
 * Maps the drive type facets of a facet entity and search response pair to
 * a list of DriveTypeItem for UI. Each item gets a listener that updates the FilterViewModel's drive type.
 * */
internal class DriveTypeMapper(private val viewModel: FilterViewModel) : Function<Pair<FacetEntity, SearchResponse>, ArrayList<DriveTypeItem>> {

    override fun apply(it: Pair<FacetEntity, SearchResponse>): ArrayList<DriveTypeItem> {
        // Missing facets or drive types yield an empty list instead of an error.
        val driveTypes = it.first.facets?.driveTypes ?: arrayOf()
        val list = arrayListOf<DriveTypeItem>()
        for (item in driveTypes) {
            // driveType must be non-null; the response's drive types go along with it.
            val uiModel = viewModel.facetUiMapper.map(item, viewModel.searchParams.value.driveType!!, it.second.driveTypes.toList())
            val toggleDriveType = {
                val upper = viewModel.searchParams.value.driveType!!
                viewModel.updateDriveType(upper.toggle(item.name))
            }
            list.add(DriveTypeItem(uiModel, toggleDriveType))
        }
        // Order follows the facet array; unlike the body type mappers, nothing is sorted.
        return list
    }
}
