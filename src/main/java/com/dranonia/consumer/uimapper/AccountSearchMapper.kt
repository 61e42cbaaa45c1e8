/*
 * Builds one row model per call from a stored search and keeps no state between calls. All text
 * and colours come from the resource provider. The age of the search is measured against the now
 * argument, which defaults to the system clock and can be fixed by callers.
 */
package com.dranonia.consumer.uimapper

import com.dranonia.consumer.R
import com.dranonia.consumer.persistence.db.entity.AccountSearchEntity
import com.dranonia.consumer.uimodel.UiAccountSearch
import com.dranonia.consumer.viewmodel.IResourceProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Turns a stored saved search into its row on the saved-searches tab: a title ("Honda Civic",
 * "Honda Any Model" or the body types), the zip and radius it covers, when it last changed, and
 * whether its alerts are on.
 */
class AccountSearchMapper @Inject constructor(private val resourceProvider: IResourceProvider) {

    fun apply(search: AccountSearchEntity, now: Long = System.currentTimeMillis()): UiAccountSearch {
        val title = when {
            // A make takes priority over body types. With make "Honda" and an empty model, the
            // title is "Honda" followed by the any-model string.
            !search.make.isNullOrEmpty() -> search.make + " " +
                (if (search.model.isNullOrEmpty()) resourceProvider.getString(R.string.title_any_model) else search.model)
            // The stored list is comma-separated, and each piece is trimmed. "SUV,Sedan" becomes
            // "SUV, Sedan".
            !search.bodyType.isNullOrEmpty() -> search.bodyType!!.split(",").joinToString(", ") { it.trim() }
            else -> resourceProvider.getString(R.string.title_search_cars)
        }
        // Whole days are rounded down, so 36 hours ago gives 1. A lastChangedDate later than now
        // gives a negative span, which is clamped to 0 and shown as updated today with the fresh
        // colour.
        val days = TimeUnit.MILLISECONDS.toDays(now - search.lastChangedDate).coerceAtLeast(0)
        return UiAccountSearch(
            searchTitle = title,
            searchType = when (search.searchType) {
                // searchType is stored as the enum constant's string. Any value other than the
                // saved or recent names falls through to SUGGESTED.
                AccountSearchEntity.SearchType.SAVED_SEARCH.toString() -> UiAccountSearch.SearchType.SAVED
                AccountSearchEntity.SearchType.RECENT_SEARCH.toString() -> UiAccountSearch.SearchType.RECENT
                else -> UiAccountSearch.SearchType.SUGGESTED
            },
            searchRange = resourceProvider.getString(R.string.label_location_within, search.zip ?: "", search.radius),
            lastUpdatedText = if (days == 0L) resourceProvider.getString(R.string.label_updated_today)
            else resourceProvider.getQuantityString(R.plurals.label_updated_days_ago, days.toInt(), days.toInt()),
            lastUpdatedColor = resourceProvider.getColor(if (days == 0L) R.color.saved_search_fresh else R.color.saved_search_old),
            subscribed = search.isSubscribed
        )
    }
}
