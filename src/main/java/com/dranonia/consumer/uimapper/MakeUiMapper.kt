package com.dranonia.consumer.uimapper

import com.dranonia.consumer.R
import com.dranonia.consumer.persistence.db.entity.MakeEntity
import com.dranonia.consumer.uimodel.UiMake
import com.dranonia.consumer.viewmodel.IResourceProvider
import javax.inject.Inject

/**
 * Turns a stored make into the row the make lists show: its logo (a drawable named after the
 * make's seo name, or the generic logo when the app has none) and its name.
 */
class MakeUiMapper @Inject constructor(private val resourceProvider: IResourceProvider) {

    fun apply(make: MakeEntity): UiMake {
        val name = make.name ?: ""
        return UiMake(logoFor(make.seoName ?: name), name, 0)
    }

    /** The "All Makes" row that heads the list. */
    fun allMakes(): UiMake =
        UiMake(R.drawable.ic_make_placeholder, resourceProvider.getString(R.string.all_makes_item), 0)

    private fun logoFor(key: String): Int {
        val id = resourceProvider.getDrawableId(LOGO_PREFIX + key.lowercase().replace(Regex("[^a-z0-9]"), "_"))
        return if (id != 0) id else R.drawable.ic_make_placeholder
    }

    companion object {
        private const val LOGO_PREFIX = "ic_make_"
    }
}
