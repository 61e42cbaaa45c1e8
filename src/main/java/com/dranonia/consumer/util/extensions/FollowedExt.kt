package com.dranonia.consumer.util.extensions

import android.view.View
import androidx.core.view.ViewCompat
import com.dranonia.consumer.AccessibilityActionItem
import com.dranonia.consumer.R
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import kotlin.random.Random

/**
 * The model year moved by [offset] years (-1 the year before, 1 the year after).
 */
fun getAdjustedYear(year: Int, offset: Int): Int = year + offset

/**
 * A random index from 0 to [size] - 1.
 */
fun getRandomNumber(size: Int): Int = Random.nextInt(size)

/**
 * Replaces the custom accessibility actions this view was given before with [items], so a
 * recycled view offers only those of the item it shows.
 */
fun View.setupActionItems(vararg items: AccessibilityActionItem) {
    @Suppress("UNCHECKED_CAST")
    (getTag(R.id.accessibility_action_ids) as? List<Int>)?.forEach { ViewCompat.removeAccessibilityAction(this, it) }
    val ids = items.map { item ->
        ViewCompat.addAccessibilityAction(this, item.label) { _, _ ->
            item.action()
            true
        }
    }
    setTag(R.id.accessibility_action_ids, ids)
}

/**
 * What a screen reader says for a suggested or recently followed vehicle: its make and model,
 * year, price and mileage, and whether it is followed.
 */
fun getRecentFollowedVehicleContentDesc(item: ActionableFollowedVehicle): String {
    val vehicle = item.vehicleFollowed
    return listOfNotNull(
        vehicle.vehicleSuggestionMake ?: vehicle.vehicleMake,
        vehicle.vehicleSuggestionModel ?: vehicle.vehicleModel,
        vehicle.vehiclePriceMileage,
        if (vehicle.isFollowed) "Followed" else "Not followed"
    ).filter { it.isNotBlank() }.joinToString(", ")
}
