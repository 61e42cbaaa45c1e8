/*
 * Holds display-ready values for one followed vehicle listing as a flat set of mutable properties:
 * preformatted strings, visibility flags, integer colors and icons, price and dealer sub-models,
 * and large image URLs. Every property has a default, so an instance can be built with no
 * arguments and filled in field by field.
 */
package com.dranonia.consumer.followedvehicles

import android.text.SpannableString
import com.dranonia.consumer.uimodel.UiDealerInfo
import com.dranonia.consumer.uimodel.UiPrice

/**
 * As a data class, equals, hashCode and copy use every property, so mutating a var changes its
 * hash while it sits in a hash-based collection. copy is shallow and shares the same list and
 * sub-model references, while the ArrayList default is created anew for each construction.
 */
data class UiFollowedVehicle(
    var listingId: String? = null,
    var vehicleImageUrl: String? = null,
    var vehicleName: String? = null,
    var vehicleMakeModel: String? = null,
    var vehicleSuggestionMake: String? = null,
    var vehicleSuggestionModel: String? = null,
    var vehiclePriceMileage: String? = null,
    var vehiclePrice: UiPrice? = null,
    var vehicleMake: String? = null,
    var vehicleModel: String? = null,
    var vehicleDetails: SpannableString? = null,
    var shortVehicleDetails: String? = null,
    var isPaymentRateVisible: Boolean = false,
    var paymentRate: String? = null,
    var mileage: String? = null,
    var roundedMileage: String? = null,
    var imageCountFormatted: String? = null,
    var imagesCount: String? = null,
    var isVehicleBannerContainerVisible: Boolean = false,
    var vehicleBannerText: String? = null,
    var uiDealerInfo: UiDealerInfo? = null,
    var vehicleBannerBgColor: Int = 0,
    var isFollowed: Boolean = false,
    var followCount: Int = 0,
    var followedAt: Long = 0,
    var serviceRecordsBadgeText: String? = null,
    var serviceRecordsCount: Int = 0,
    var serviceRecordsBadgeIcon: Int = 0,
    var accidentsIconName: String? = null,
    var serviceRecordsIconName: String? = null,
    var ownerIconName: String? = null,
    var vehicleUseIconName: String? = null,
    var isSentLead: Boolean = false,
    var isNonPayingDealer: Boolean = false,
    var dealerInfoText: String? = null,
    var dealerName: String? = null,
    var isCertifiedVisible: Boolean = false,
    var listingStatus: String? = null,
    var isSold: Boolean = false,
    var listingStatusColor: Int = 0,
    var imageUrlsLarge: List<String> = ArrayList(),
    var makeCertifiedText: String? = null,
    var year: Int = 0,
    var city: String? = null,
    var isBackFill: Boolean = false
)
