/*
 * Binds followed-vehicle rows into two card layouts. Both holders cast the row's item to
 * ActionableFollowedVehicle and load the image through the shared Glide helper. Both use
 * bindFollow and bindRemoved, so the follow heart and the sold overlay behave the same on each
 * card. The enhanced card also binds the banner, price badge, price and certified views. Every tap
 * calls a lambda carried by the vehicle, and a follow tap changes the row's UI model in place
 * before its action runs.
 */
package com.dranonia.consumer.followedvehicles

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FollowedVehicleEnhancedItemBinding
import com.dranonia.consumer.databinding.ListItemRecentFollowedVehicleBinding
import com.dranonia.consumer.databinding.RemovedVehicleLayoutBinding
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.view.FollowView

/**
 * Glide shows the placeholder while the request runs and the fallback when url is null, so a
 * vehicle without a URL gets the fallback drawable.
 */
private fun RequestManager.loadVehicle(url: String?, into: ImageView) {
    load(url).apply(RequestOptions().placeholder(R.drawable.layer_no_photo_loading).fallback(R.drawable.layer_no_photo_soon))
        .into(into)
}

/**
 * The follow heart of a card: a tap flips the state, moves the count with it (never below 0) and
 * hands the new state to the row's follow action.
 */
private fun bindFollow(followView: FollowView, vehicle: ActionableFollowedVehicle) {
    val ui = vehicle.vehicleFollowed
    followView.setChecked(ui.isFollowed)
    followView.setFollowBannerText(ui.followCount.toString())
    // The listener is replaced on every bind, so a recycled holder acts on the vehicle it now
    // shows and not on the one it showed before.
    followView.setOnClickListener {
        // The UI model changes at once, before the action reaches the server. For example, an
        // unfollowed card with count 3 becomes followed with 4, and unfollowing at count 0 stays
        // at 0.
        ui.isFollowed = !ui.isFollowed
        ui.followCount = if (ui.isFollowed) ui.followCount + 1 else maxOf(ui.followCount - 1, 0)
        followView.setChecked(ui.isFollowed)
        followView.setFollowBannerText(ui.followCount.toString())
        // The action gets the state after the flip, so true means the user has just followed.
        vehicle.followVehicleClick.invoke(ui.isFollowed)
    }
}

/**
 * A sold vehicle shows the removed card, whose button drops it from the list.
 */
private fun bindRemoved(removed: RemovedVehicleLayoutBinding, vehicle: ActionableFollowedVehicle) {
    // Both branches are set because holders are recycled: a card hidden for one vehicle must show
    // again for a sold one.
    removed.root.visibility = if (vehicle.vehicleFollowed.isSold) View.VISIBLE else View.GONE
    // The listener is set even while the overlay is hidden, so it is ready when a sold vehicle is
    // bound.
    removed.removedBtn.setOnClickListener { vehicle.removeVehicleClick.invoke() }
}

/**
 * A card of the main screen's recent followed row.
 */
class RecentFollowedVehicleViewHolder(
    private val requestManager: RequestManager,
    itemView: View
) : BaseViewHolder(itemView) {
    private val binding = ListItemRecentFollowedVehicleBinding.bind(itemView)

    override fun <T> bind(item: ActionableUiItem<T>) {
        // The row must carry an ActionableFollowedVehicle; any other item makes this cast throw
        // ClassCastException.
        val vehicle = item.item as ActionableFollowedVehicle
        val ui = vehicle.vehicleFollowed
        requestManager.loadVehicle(ui.vehicleImageUrl, binding.vehicleImage)
        binding.vehicleName.text = ui.vehicleName
        binding.vehicleDetails.text = ui.shortVehicleDetails
        binding.vehiclePhotosCount.text = ui.imagesCount
        // A null count hides the label. Setting it back to VISIBLE matters when the holder last
        // showed a vehicle that had no count.
        binding.vehiclePhotosCount.visibility = if (ui.imagesCount == null) View.GONE else View.VISIBLE
        bindFollow(binding.followView, vehicle)
        bindRemoved(binding.removedVehicleView, vehicle)
        binding.cardView.setOnClickListener { vehicle.vehicleClick.invoke() }
    }
}

/**
 * A card of the see-all list.
 */
class FollowedVehicleEnhancedViewHolder(
    private val requestManager: RequestManager,
    itemView: View
) : BaseViewHolder(itemView) {
    private val binding = FollowedVehicleEnhancedItemBinding.bind(itemView)

    override fun <T> bind(item: ActionableUiItem<T>) {
        val vehicle = item.item as ActionableFollowedVehicle
        val ui = vehicle.vehicleFollowed
        requestManager.loadVehicle(ui.vehicleImageUrl, binding.vehicleImageContainer)
        binding.vehicleNameFollowedCars.text = ui.vehicleName
        binding.followedVehicleDetails.text = ui.shortVehicleDetails
        binding.vehiclePhotosCount.text = ui.imagesCount
        binding.vehiclePhotosCount.visibility = if (ui.imagesCount == null) View.GONE else View.VISIBLE
        // The banner's visibility, text and color are all set on each bind, so nothing is left
        // over from a previously bound vehicle.
        binding.vehicleBanner.visibility = if (ui.isVehicleBannerContainerVisible) View.VISIBLE else View.GONE
        binding.vehicleBanner.text = ui.vehicleBannerText
        // setBackgroundColor takes a color value, not a resource id, so vehicleBannerBgColor must
        // already be a resolved color.
        binding.vehicleBanner.setBackgroundColor(ui.vehicleBannerBgColor)
        // With no price, the badge is null and hidden and the price line is set to null, which
        // clears it. A blank badge is also hidden.
        val badge = ui.vehiclePrice?.badgeText
        binding.priceBelowBadge.visibility = if (badge.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.priceBelowBadge.text = badge
        binding.followedVehiclePriceBelow.text = ui.vehiclePrice?.formattedPriceBelowSimplified
        binding.makeCertifiedFollowedCars.visibility = if (ui.isCertifiedVisible) View.VISIBLE else View.GONE
        bindFollow(binding.vehicleImageFollowedCarsIcon, vehicle)
        bindRemoved(binding.removedVehicleView, vehicle)
        binding.followingVehicleCardView.setOnClickListener { vehicle.vehicleClick.invoke() }
    }
}
