package com.dranonia.consumer.uimapper

import com.dranonia.consumer.R
import com.dranonia.consumer.api.Color
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.uimodel.UiColor
import javax.inject.Inject

/**
 * Turns a colour facet into its filter row. The swatch is a drawable named after the colour
 * (swatch_black, swatch_white, ...), the count is that of the same colour in the current search
 * (0 when the current search has none of it), and the row is checked when the colour's id (encodedName) is
 * among the selected ones.
 */
class ColorUiMapper @Inject constructor(private val resourceProvider: IResourceProvider) {

    operator fun invoke(color: Color, selectedColors: String, currentColors: List<Color>?): UiColor {
        val count = currentColors?.firstOrNull { it.id == color.id }?.value ?: 0
        val id = resourceProvider.getDrawableId(SWATCH_PREFIX + color.name.lowercase().replace(Regex("[^a-z0-9]"), "_"))
        return UiColor(
            if (id != 0) id else R.drawable.swatch_other,
            color.name,
            count.toString(),
            selectedColors.containsFacet(color.id)
        )
    }

    companion object {
        private const val SWATCH_PREFIX = "swatch_"
    }
}
