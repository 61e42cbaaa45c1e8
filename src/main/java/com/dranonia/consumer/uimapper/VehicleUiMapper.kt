/*
 * Turns a VehicleEntity into a UiVehicle for display, and can serve as an RxJava Function in a
 * mapping step. apply builds a new UiVehicle on each call. It copies listing fields, turns badge
 * texts and icon names into capitalized labels and drawable ids through the resource provider,
 * hands pricing to PriceUiMapper, and builds a UiDealerInfo from the dealer listing. Its results
 * are kept in protected fields that each call overwrites, so they hold only the most recent
 * entity's output.
 */
package com.dranonia.consumer.uimapper

import android.text.TextUtils
import com.dranonia.consumer.R
import com.dranonia.consumer.uimodel.UiDealerInfo
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.util.extensions.capitalizeWords
import com.dranonia.consumer.util.extensions.composeVehicleName
import com.dranonia.consumer.util.extensions.formatMileage
import com.dranonia.consumer.util.extensions.formatPhoneNumber
import com.dranonia.consumer.util.extensions.isEmptyString
import com.dranonia.consumer.util.getPhoneNumber
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import io.reactivex.rxjava3.functions.Function
import java.util.Locale

abstract class VehicleUiMapper(private val resourceProvider: IResourceProvider) : Function<VehicleEntity, UiVehicle> {
    companion object {
        const val LINE_SEPARATOR = "|"
        const val COMMA_SEPARATOR = ","
        const val PATH_SMALL_IMG = "/120x90"
        const val PATH_MEDIUM_IMG = "/344x258"
        const val PATH_LARGE_IMG = "/640x480"

        /**
         * Returns the listing phone; when it is empty, falls back to the contact phone
         * and copies it onto the listing.
         */
        protected fun getDealerListingPhone(dealerListing: DealerListing): String? {
            var phone = dealerListing.phone
            if (!dealerListing.phone.isNullOrEmpty()) {
                return phone
            }
            // If a contact exists, its phone must be non-null, since the !! throws otherwise. A
            // successful fallback writes the contact phone back onto the listing, so later reads
            // of dealerListing.phone see it.
            if (dealerListing.contact != null && dealerListing.contact!!.phone!!.isNotEmpty()) {
                dealerListing.phone = dealerListing.contact!!.phone
                phone = dealerListing.contact!!.phone
            }
            return phone
        }
    }

    /**
     * These three fields are set again by every apply call and are readable by subclasses; calls
     * running at the same time on one instance would share them.
     */
    protected var uiVehicle: UiVehicle? = null
    protected var uiDealerInfo: UiDealerInfo? = null
    protected var isBackFill = false

    override fun apply(vehicleEntity: VehicleEntity): UiVehicle {
        uiVehicle = UiVehicle()
        // The backfill flag is captured first because it later decides whether the dealer phone is
        // reformatted and an address is added.
        isBackFill = vehicleEntity.backfill

        uiVehicle?.listingId = vehicleEntity.listingId
        uiVehicle?.isBackfill = isBackFill
        uiVehicle?.vehicleName = vehicleEntity.composeVehicleName()

        val formattedMileage = vehicleEntity.mileage.formatMileage()
        uiVehicle?.vehicleMileage = resourceProvider.getString(R.string.label_vehicle_mileage, formattedMileage)
        uiVehicle?.imageUrl = vehicleEntity.baseImageUrl
        uiVehicle?.followed = vehicleEntity.followed
        uiVehicle?.followCount = vehicleEntity.followCount
        // A listing without a dealer listing throws a NullPointerException here, as do missing
        // accident, service, owner or vehicleUse objects or their texts below.
        val dealerListing = vehicleEntity.dealerListing!!
        // The business hours are copied into a new ArrayList, so the UI model does not share the
        // entity's list.
        uiVehicle?.businessHours = dealerListing.businessHours?.let { ArrayList(it) }

        if (vehicleEntity.certified) {
            uiVehicle?.certifiedPreOwned = resourceProvider.getString(R.string.tag_certified, vehicleEntity.make)
        }

        uiVehicle?.accidentsBadgeText = vehicleEntity.accident!!.text!!.capitalizeWords()

        uiVehicle?.serviceRecordsBadgeText = vehicleEntity.service!!.text!!.capitalizeWords()

        // formatOwnerText passes null through, but the !! that follows still throws when the owner
        // text is null.
        uiVehicle?.ownerBadgeText = formatOwnerText(vehicleEntity.owner!!.text)!!.capitalizeWords()

        uiVehicle?.useTypeBadgeText = vehicleEntity.vehicleUse!!.text!!.capitalizeWords()

        // Only the accident badge gets a text-based fallback; the owner and use-type icons rely
        // solely on the name lookup.
        uiVehicle?.accidentsBadgeIcon = getAccidentResourceId(vehicleEntity.accident!!.icon)
        uiVehicle?.ownerBadgeIcon =  getResourceId(vehicleEntity.owner!!.icon)
        uiVehicle?.useTypeBadgeIcon = getResourceId(vehicleEntity.vehicleUse!!.icon)

        // A null icon shows the n/a drawable, and "wellMaintained" shows its own badge; both set
        // the count to -1, while only "service" carries the real record count. Any other value
        // leaves the icon and count at UiVehicle's defaults.
        when (vehicleEntity.service!!.icon) {
            null -> {
                uiVehicle?.serviceRecordsBadgeIcon = R.drawable.ic_n_a
                uiVehicle?.serviceRecordsCount = -1
            }
            "service" -> {
                uiVehicle?.serviceRecordsBadgeIcon = R.drawable.ic_badge_service
                uiVehicle?.serviceRecordsCount = vehicleEntity.numberOfServiceRecords
            }
            "wellMaintained" -> {
                uiVehicle?.serviceRecordsBadgeIcon = R.drawable.ic_badge_wellmaintained
                uiVehicle?.serviceRecordsCount = -1
            }
        }

        uiVehicle?.vehiclePrice = PriceUiMapper(resourceProvider).apply(vehicleEntity)
        uiVehicle?.listingStatus = vehicleEntity.listingStatus
        uiVehicle?.isSold = vehicleEntity.isSold
        uiVehicle?.snapshotDamageSeverity = vehicleEntity.snapshotDamageSeverity

        // The branch order sets priority: a listing that is both price-dropped and sold gets the
        // price-drop color.
        uiVehicle?.listingStatusColor = when {
            vehicleEntity.isPriceDropped -> {
                resourceProvider.getColor(R.color.badge_color_price_drop)
            }
            vehicleEntity.isSold -> {
                resourceProvider.getColor(R.color.badge_color_price_sold)
            }
            else -> {
                resourceProvider.getColor(R.color.badge_color_newly_listed)
            }
        }
        // Zero images yields null for both the plural label and the raw count; for example, an
        // imageCount of 3 is passed as both the plural quantity and the format argument.
        uiVehicle?.imageCountFormatted = when {
            vehicleEntity.imageCount == 0 -> {
                null
            }
            else -> {
                resourceProvider.getQuantityString(R.plurals.imageCount, vehicleEntity.imageCount, vehicleEntity.imageCount)
            }
        }
        uiVehicle?.imagesCount = if (vehicleEntity.imageCount == 0) {
            null
        } else {
            vehicleEntity.imageCount.toString()
        }

        // The URL lists are copied only when both the large and medium lists are non-empty;
        // otherwise they keep their defaults.
        vehicleEntity.images?.let {
            if (it.large.isNotEmpty() && it.medium.isNotEmpty()) {
                uiVehicle?.imageUrlsMedium = it.medium.toList()
                uiVehicle?.imageUrlsLarge = it.large.toList()
            }
        }
        uiVehicle?.baseImageUrl = vehicleEntity.baseImageUrl

        val dealerName = dealerListing.name

        val dealerLocation = resourceProvider.getString(
            R.string.label_srp_dealer_location,
            dealerListing.city, dealerListing.state
        )
        val url = dealerListing.website
        // This value is a copy of the business hours, passed as the UiDealerInfo argument after
        // the online-only flag.
        val distance = dealerListing.businessHours?.let { ArrayList(it) }
        val dealerPhone = getPhoneNumber(dealerListing)
        // The third argument is always null here; the website flag is true for a non-empty URL,
        // and the negated onlineOnly is passed next.
        uiDealerInfo = UiDealerInfo(dealerName,
            dealerLocation,
            null,
            dealerListing.latitude,
            dealerListing.longitude,
            dealerPhone,
            url,
            TextUtils.isEmpty(url).not(),
            vehicleEntity.onlineOnly.not(),
            distance,
            dealerListing.zip
        )
        // Non-backfill listings replace the getPhoneNumber result with the listing's own phone
        // formatted for the US, and gain a full address. Backfill listings keep the unformatted
        // phone and get no address.
        if (!isBackFill) {
            uiDealerInfo?.phoneNumber = dealerListing.phone.formatPhoneNumber(Locale.US)
            val dealerAddress = resourceProvider.getString(
                R.string.label_vdp_dealer_location,
                dealerName,
                dealerListing.city,
                dealerListing.state,
                dealerListing.zip, dealerListing.address
            )
            uiDealerInfo?.address = dealerAddress
        }

        uiVehicle?.uiDealerInfo = uiDealerInfo

        // After trimIndent, the three bullets end up on separate lines; a null bullet appears as
        // the text "null".
        vehicleEntity.cpoData?.let {
            uiVehicle?.logo = it.logo
            uiVehicle?.cpoLabel =  """
                ${it.cpo_bullet_1}
                ${it.cpo_bullet_2}
                ${it.cpo_bullet_3}
                """.trimIndent()
        }
        // Missing placement and eligibility values default to false, and a missing cost defaults
        // to 0.0.
        uiVehicle?.placed = vehicleEntity.placed ?: false
        uiVehicle?.tpEligible = vehicleEntity.tpEligible ?: false
        uiVehicle?.tpCostPerVdp = vehicleEntity.tpCostPerVdp ?: 0.0
        return uiVehicle!!
    }

    /**
     * Returns "" whenever isEmptyString reports true for the value (null included), otherwise
     * returns the value unchanged.
     */
    protected fun getContentValue(value: String?): String {
        return if (value.isEmptyString()) {
            ""
        } else value!!
    }

    /**
     * Whitespace is removed before comparing, so "DRANONIA 1-Owner" and "DRANONIA1-Owner" both become
     * the two-line label. Null in gives null out.
     */
    private fun formatOwnerText(ownerText: String?): String? {
            ownerText?.let{
            return if (ownerText.replace("""\s+""".toRegex(), "") == "DRANONIA1-Owner") {
                "DRANONIA \n1-Owner"
            } else {
                ownerText
            }
        }
        return null
    }

    /**
     * The icon name is tried as a drawable first. For example, "Major Damage" looks up
     * "ic_badge_major damage"; if that gives no positive id, the lowercased "major damage" maps to
     * ic_badge_alert. Null or unmatched text falls back to the no-accident badge.
     */
    private fun getAccidentResourceId(accidentType: String?): Int {
        val id = getResourceId(accidentType)
        return if (id > 0) {
            id
        } else when (accidentType?.lowercase(Locale.US)) {
            "major damage" -> R.drawable.ic_badge_alert
            "accident/minor damage", "accident/no damage" -> R.drawable.ic_badge_orangecar
            "damage reported", "accident reported" -> R.drawable.ic_badge_accident
            "minor damage", "very minor damage" -> R.drawable.ic_badge_information
            else -> R.drawable.ic_badge_noaccident
        }
    }

    /**
     * Null or empty names map to "ic_n_a"; otherwise the name is lowercased in the default locale
     * (unlike the US locale used elsewhere), so "Personal" becomes "ic_badge_personal".
     */
    private fun getResourceId(iconName: String?): Int {
        val icon = when {
            iconName.isNullOrEmpty() -> "ic_n_a"
            else -> {
                "ic_badge_${iconName.lowercase(Locale.getDefault())}"
            }
        }
        return resourceProvider.getDrawableId(icon)
    }

    /**
     * Maps positions 1 through 5 to their ordinal label strings.
     */
    enum class Ordinal(val position: Int, val resId: Int) {
        FIRST(1, R.string.label_first),
        SECOND(2, R.string.label_second),
        THIRD(3, R.string.label_third),
        FOURTH(4, R.string.label_fourth),
        FIFTH(5, R.string.label_fifth);

        companion object {
            /**
             * Positions outside 1–5, such as 0 or 6, return null.
             */
            fun getOrdinalForPosition(position: Int): Ordinal? = Ordinal.values().firstOrNull { position == it.position }
        }
    }
}
