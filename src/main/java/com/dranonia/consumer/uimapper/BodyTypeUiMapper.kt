package com.dranonia.consumer.uimapper

import com.dranonia.consumer.R
import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import com.dranonia.consumer.uimodel.UiBodyType
import com.dranonia.consumer.viewmodel.IResourceProvider
import javax.inject.Inject

/**
 * Turns a body type into its list row: icon, name, and whether it is among the selected body
 * types (a comma-separated list such as "SUV,Sedan").
 */
class BodyTypeUiMapper @Inject constructor(private val resourceProvider: IResourceProvider) {

    fun apply(entity: BodyTypeEntity, selectedBodyTypes: String): UiBodyType {
        val name = entity.name ?: ""
        val id = resourceProvider.getDrawableId(ICON_PREFIX + name.lowercase().replace(Regex("[^a-z0-9]"), "_"))
        return UiBodyType(
            if (id != 0) id else R.drawable.ic_body_type_placeholder,
            name,
            selectedBodyTypes.containsFacet(name)
        )
    }

    companion object {
        private const val ICON_PREFIX = "ic_body_"
    }
}
