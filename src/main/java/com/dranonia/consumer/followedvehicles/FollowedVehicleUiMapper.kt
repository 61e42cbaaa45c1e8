/*
 * Maps a VehicleEntity to the UiFollowedVehicle that the card binds to, as an RxJava Function so
 * it can be passed straight to map. apply formats the price through PriceUiMapper and the mileage
 * through a string resource. It builds the name variants from year, make, model and trim, skipping
 * null parts, and picks a banner colour from the listing flags. When the listing has a dealer, it
 * copies the dealer's name and place into UiDealerInfo.
 */
package com.dranonia.consumer.followedvehicles

import com.dranonia.consumer.R
import com.dranonia.consumer.uimapper.PriceUiMapper
import com.dranonia.consumer.uimodel.UiDealerInfo
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import io.reactivex.rxjava3.functions.Function
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * A followed (or suggested) vehicle as its card shows it: name, photo, price and mileage, follow
 * state and count, and the dealer's place.
 */
class FollowedVehicleUiMapper @Inject constructor(
    private val resourceProvider: IResourceProvider
) : Function<VehicleEntity, UiFollowedVehicle> {

    override fun apply(vehicle: VehicleEntity): UiFollowedVehicle {
        // A new PriceUiMapper is built on every call, using the same resource provider.
        val price = PriceUiMapper(resourceProvider).apply(vehicle)
        // Grouping is always US style, whatever the device locale: a mileage of 45210 becomes
        // 45,210 inside the label.
        val mileage = resourceProvider.getString(R.string.label_vehicle_mileage, NumberFormat.getIntegerInstance(Locale.US).format(vehicle.mileage))
        // dealerListing may be null, and then uiDealerInfo, dealerName and city are all null.
        val dealer = vehicle.dealerListing
        // Example: year 2019, make A, model B and trim C give the name "2019 A B C", suggestion
        // make "2019 A" and suggestion model "B C". A year of 0 or less is left out, giving "A B
        // C". Price and mileage are joined with " | " after empty parts are dropped, so an empty
        // price text leaves only the mileage label.
        return UiFollowedVehicle(
            listingId = vehicle.listingId,
            vehicleImageUrl = vehicle.baseImageUrl,
            vehicleName = listOfNotNull(vehicle.year.takeIf { it > 0 }?.toString(), vehicle.make, vehicle.model, vehicle.trim).joinToString(" "),
            vehicleMakeModel = listOfNotNull(vehicle.make, vehicle.model).joinToString(" "),
            vehicleSuggestionMake = listOfNotNull(vehicle.year.takeIf { it > 0 }?.toString(), vehicle.make).joinToString(" "),
            vehicleSuggestionModel = listOfNotNull(vehicle.model, vehicle.trim).joinToString(" "),
            vehiclePriceMileage = listOf(price.formattedPriceText, mileage).filter { it.isNotEmpty() }.joinToString(" | "),
            vehiclePrice = price,
            vehicleMake = vehicle.make,
            vehicleModel = vehicle.model,
            shortVehicleDetails = listOf(price.formattedPriceText, mileage).filter { it.isNotEmpty() }.joinToString(" | "),
            mileage = mileage,
            imagesCount = vehicle.imageCount.takeIf { it > 0 }?.toString(),
            isVehicleBannerContainerVisible = !vehicle.listingStatus.isNullOrEmpty(),
            vehicleBannerText = vehicle.listingStatus,
            vehicleBannerBgColor = when {
                // The price drop is checked first, so a sold listing whose price dropped still
                // gets the price-drop colour. The newly-listed colour applies only when neither
                // flag is set, and the banner shows only when listingStatus is non-empty.
                vehicle.isPriceDropped -> resourceProvider.getColor(R.color.badge_color_price_drop)
                vehicle.isSold -> resourceProvider.getColor(R.color.badge_color_price_sold)
                else -> resourceProvider.getColor(R.color.badge_color_newly_listed)
            },
            uiDealerInfo = dealer?.let {
                // City and state are joined with ", " and null parts are skipped, so a city alone
                // shows with no trailing comma.
                UiDealerInfo(dealerName = it.name, cityState = listOfNotNull(it.city, it.state).joinToString(", "),
                    latitude = it.latitude, longitude = it.longitude, phoneNumber = it.phone, zipCode = it.zip)
            },
            isFollowed = vehicle.followed,
            followCount = vehicle.followCount,
            followedAt = vehicle.followedAt,
            isSentLead = vehicle.sentLead,
            dealerName = dealer?.name,
            isCertifiedVisible = vehicle.certified,
            listingStatus = vehicle.listingStatus,
            isSold = vehicle.isSold,
            imageUrlsLarge = vehicle.images?.large?.toList() ?: ArrayList(),
            year = vehicle.year,
            city = dealer?.city,
            isBackFill = vehicle.backfill
        )
    }
}
