package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import com.dranonia.consumer.uimodel.BodyTypeItem
import io.reactivex.functions.Function

/** Maps the search's body type facets to a list of items for UI, sorted by name **/
internal class BaseBodyTypeMapper(private val viewModel: FilterViewModel) :
    Function<Array<BodyTypeEntity>, List<BodyTypeItem>> {

    override fun apply(bodyTypesArray: Array<BodyTypeEntity>): List<BodyTypeItem> {
        val list = mutableListOf<BodyTypeItem>()

        for (bodyType in bodyTypesArray) {
            // With no body type selected in searchParams, an empty name is passed in its place.
            val uiModel = viewModel.bodyTypeUiMapper.map(bodyType, viewModel.searchParams.value.bodyType ?: "")

            // Selecting the already selected body type clears it
            val toggleBodyType = {
                val name = bodyType.name
                val data = if (name == viewModel.searchParams.value.bodyType) null else name
                viewModel.initialLocation(data)
                viewModel.forwardToViewI()
            }
            // The lambda reads searchParams when tapped, not the value seen while mapping.
            list.add(BodyTypeItem(uiModel, toggleBodyType))
        }

        // sortedBy is stable, so equal names keep their array order.
        return list.sortedBy {
            it.uiModel.name
        }
    }
}
