/*
 * Fills one suggested-vehicle row in a list: it looks up the row's views, loads the vehicle photo
 * with Glide, sets the make, model and price/mileage text, and wires up the clicks. Tapping the
 * heart changes the bound vehicle model in place (isFollowed and followCount), redraws the heart,
 * then reports the new state through followVehicleClick. The accessibility action triggers that
 * same heart tap, so both paths share one code route.
 */
package com.dranonia.consumer.followedvehicles.main

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.AccessibilityActionItem
import com.dranonia.consumer.R
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.util.getFollowAction
import com.dranonia.consumer.util.extensions.getRecentFollowedVehicleContentDesc
import com.dranonia.consumer.util.extensions.setupActionItems

class SuggestionsVehicleViewHolder(
    private val requestManager: RequestManager,
    itemView: View
) : BaseViewHolder(itemView) {
    /**
     * These views are looked up in bind rather than in the constructor, so reading one before the
     * first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var suggestedVehicleImage: ImageView
    private lateinit var suggestedVehicleMake: TextView
    private lateinit var suggestedVehicleModel: TextView
    private lateinit var suggestedVehicleYearMileage: TextView
    private lateinit var suggestedVehicleFollowedImg: ImageView

    override fun <T> bind(item: ActionableUiItem<T>) {
        suggestedVehicleImage = itemView.findViewById(R.id.suggestedVehicleImage)
        suggestedVehicleMake = itemView.findViewById(R.id.suggestedVehicleMake)
        suggestedVehicleModel = itemView.findViewById(R.id.suggestedVehicleModel)
        suggestedVehicleYearMileage = itemView.findViewById(R.id.suggestedVehicleYearMileage)
        suggestedVehicleFollowedImg = itemView.findViewById(R.id.suggestedVehicleFollowedImg)

        // Throws ClassCastException if the item's payload is not an ActionableFollowedVehicle.
        val actionableVehicleFollowed = item.item as ActionableFollowedVehicle
        val vehicleFollowed = actionableVehicleFollowed.vehicleFollowed

        // The placeholder shows while the image loads, and the fallback shows when the URL is
        // null. RESOURCE disk caching stores the decoded, transformed image.
        val glide = requestManager.load(vehicleFollowed.vehicleImageUrl)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .placeholder(ContextCompat.getDrawable(itemView.context, R.drawable.layer_no_photo_loading))
                    .fallback(ContextCompat.getDrawable(itemView.context, R.drawable.layer_no_photo_soon))
            )

        glide.into(suggestedVehicleImage)

        suggestedVehicleMake.text = vehicleFollowed.vehicleSuggestionMake
        suggestedVehicleModel.text = vehicleFollowed.vehicleSuggestionModel
        suggestedVehicleYearMileage.text = vehicleFollowed.vehiclePriceMileage

        suggestedVehicleFollowedImg.background = getFollowedBackground(vehicleFollowed.isFollowed)

        // setOnClickListener replaces any earlier listener, so a recycled holder only runs the
        // callbacks of the item it is bound to now.
        itemView.setOnClickListener {
            actionableVehicleFollowed.vehicleClick.invoke()
        }

        suggestedVehicleFollowedImg.setOnClickListener {
            vehicleFollowed.isFollowed = !vehicleFollowed.isFollowed
            // The count is adjusted after the flag flips, so it follows the new state: a count of
            // 4 drops to 3 on unfollow and goes back to 4 on a second tap.
            vehicleFollowed.followCount = if (vehicleFollowed.isFollowed) vehicleFollowed.followCount + 1 else vehicleFollowed.followCount - 1
            suggestedVehicleFollowedImg.background =
                getFollowedBackground(vehicleFollowed.isFollowed)
            actionableVehicleFollowed.followVehicleClick.invoke(vehicleFollowed.isFollowed)
        }

        // The action label is chosen from isFollowed at bind time.
        itemView.setupActionItems(
            AccessibilityActionItem(getFollowAction(vehicleFollowed.isFollowed, itemView.context)) {
                suggestedVehicleFollowedImg.performClick()
            }
        )

        itemView.contentDescription = getRecentFollowedVehicleContentDesc(actionableVehicleFollowed)
    }

    /**
     * Returns the filled heart when followed and the selector drawable otherwise;
     * ContextCompat.getDrawable can return null.
     */
    private fun getFollowedBackground(status: Boolean): Drawable?{
        return when (status) {
            true -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_heart_followed_filled)
            false -> ContextCompat.getDrawable(itemView.context, R.drawable.follow_view_selector)
        }
    }
}
