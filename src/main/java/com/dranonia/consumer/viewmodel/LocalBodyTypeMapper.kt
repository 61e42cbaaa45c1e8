/*
 * Builds UI body type items from a loaded resource of body type entities: each entity is mapped
 * against the currently selected body type and paired with a click action, then the list is sorted
 * by UI name.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.uimodel.BodyTypeItem
import io.reactivex.functions.Function

/** Maps locally loaded body types to a list of items for UI, sorted by name **/
internal class LocalBodyTypeMapper(private val viewModel: FilterViewModel) :
    Function<Resource<List<BodyTypeEntity>>, List<BodyTypeItem>> {

    override fun apply(it: Resource<List<BodyTypeEntity>>): List<BodyTypeItem> {
        val list = mutableListOf<BodyTypeItem>()

        for (bodyType in it.data) {
            val uiModel = viewModel.bodyTypeUiMapper.map(bodyType, viewModel.searchParams.value.bodyType!!)

            // Unlike a toggle, this always sets the clicked body type, then forwards to the view.
            val selectLocalBodyType = {
                viewModel.initialLocation(bodyType.name)
                viewModel.forwardToViewI()
            }
            list.add(BodyTypeItem(uiModel, selectLocalBodyType))
        }

        return list.sortedBy {
            it.uiModel.name
        }
    }
}
