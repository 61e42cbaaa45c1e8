/*
 * Describes one dealer as public mutable fields that both Moshi, through a generated adapter, and
 * Gson can fill. Every field is nullable and starts as null, except the three Boolean flags, which
 * start as false.
 */
package com.dranonia.consumer.api

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DealerListingResponse {
    @JvmField
    var address: String? = null
    /**
     * Declared as ArrayList rather than List, so the adapter must build an ArrayList of
     * BusinessHours to assign here.
     */
    @JvmField
    var businessHours: ArrayList<BusinessHours>? = null
    @JvmField
    var city: String? = null
    @JvmField
    var contact: Contact? = null
    @JvmField
    var dealerInventoryUrl: String? = null
    @JvmField
    var franchisePartnerships: ArrayList<FranchisePartnerships>? = null

    /**
     * Moshi and Gson both map the JSON key dranoniaId to this field, so either parser reads the same
     * name.
     */
    @Json(name = "dranoniaId")
    @SerializedName("dranoniaId")
    @JvmField
    var id: String? = null
    @JvmField
    var inventoryUrl: String? = null
    @JvmField
    var latitude: String? = null
    @JvmField
    var longitude: String? = null
    @JvmField
    var name: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var state: String? = null
    @JvmField
    var trackingPhoneNumber: String? = null
    @JvmField
    var zip: String? = null
    /**
     * With the Moshi adapter, these flags stay false when their key is absent from the JSON but
     * become null when the key holds an explicit null.
     */
    @JvmField
    var sellMyCarEligible: Boolean? = false
    @JvmField
    var backfill: Boolean? = false
    @JvmField
    var onlineOnly: Boolean? = false

    /**
     * Strings are wrapped in single quotes, while the Booleans, lists and contact print through
     * their own toString, so a null string shows as 'null' and a null object as null.
     */
    override fun toString(): String {
        return "DealerListingResponse{" +
                "id='" + id + '\'' +
                ", inventoryUrl='" + inventoryUrl + '\'' +
                ", dealerInventoryUrl='" + dealerInventoryUrl + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zip='" + zip + '\'' +
                ", phone='" + phone + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", backfill=" + backfill +
                ", onlineOnly=" + onlineOnly +
                ", businessHours=" + businessHours +
                ", contact=" + contact +
                ", trackingPhoneNumber=" + trackingPhoneNumber +
                ", franchisePartnerships=" + franchisePartnerships +
                "}"
    }
}
