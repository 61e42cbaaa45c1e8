package com.dranonia.consumer.uimapper

import android.text.TextUtils
import com.dranonia.consumer.R
import com.dranonia.consumer.uimodel.UiDealerInfo
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.viewmodel.IResourceProvider
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

/**
 * The dealer as the dealer inventory header shows it. The header opens directions only for a dealer
 * with a place to go to (not online-only).
 */
class DealerUiMapper @Inject constructor(
    private val resourceProvider: IResourceProvider
) : Function<DealerListing, UiDealerInfo> {

    override fun apply(dealer: DealerListing): UiDealerInfo = UiDealerInfo(
        dealerName = dealer.name,
        cityState = resourceProvider.getString(R.string.label_srp_dealer_location, dealer.city ?: "", dealer.state ?: ""),
        address = dealer.address,
        latitude = dealer.latitude,
        longitude = dealer.longitude,
        phoneNumber = dealer.phone,
        webSite = dealer.website,
        hasWebsite = !TextUtils.isEmpty(dealer.website),
        isClickable = dealer.onlineOnly != true,
        businessHours = dealer.businessHours?.let { ArrayList(it) },
        zipCode = dealer.zip,
        franchisePartnerships = dealer.franchisePartnerships?.let { ArrayList(it) }
    )
}
