package com.dranonia.consumer.vdp

import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.api.Contact
import com.dranonia.consumer.api.DealerListingResponse
import com.dranonia.consumer.api.FranchisePartnerships
import java.io.Serializable

/**
 * The dealer of a stored vehicle, kept in the vehicle row's dealer_listing_* columns.
 */
class DealerListing : Serializable {
    var id: String? = null
    var name: String? = null
    var inventoryUrl: String? = null
    var website: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var phone: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var onlineOnly: Boolean? = false
    var contact: Contact? = null
    var businessHours: List<BusinessHours>? = null
    var franchisePartnerships: List<FranchisePartnerships>? = null
    var sellMyCarEligible: Boolean? = false

    /** A dealer in Texas (state "TX"), whose price history the details screen leaves out. */
    val texasDealer: Boolean?
        get() = "TX".equals(state?.trim(), ignoreCase = true)

    constructor()

    /**
     * The website is the dealer's inventory page. Coordinates come as text; text that is not a
     * number leaves them null.
     */
    constructor(response: DealerListingResponse) {
        id = response.id
        name = response.name
        inventoryUrl = response.inventoryUrl
        website = response.dealerInventoryUrl
        address = response.address
        city = response.city
        state = response.state
        zip = response.zip
        phone = response.phone
        latitude = response.latitude?.toDoubleOrNull()
        longitude = response.longitude?.toDoubleOrNull()
        onlineOnly = response.onlineOnly
        contact = response.contact
        businessHours = response.businessHours
        franchisePartnerships = response.franchisePartnerships
        sellMyCarEligible = response.sellMyCarEligible
    }

    override fun toString(): String {
        return "DealerListing{id='$id', name='$name', inventoryUrl='$inventoryUrl', website='$website', " +
            "address='$address', city='$city', state='$state', zip='$zip', phone='$phone', " +
            "latitude=$latitude, longitude=$longitude, onlineOnly=$onlineOnly}"
    }

    companion object {
        private const val serialVersionUID = -3428135699178831409L
    }
}
