/*
 * Builds an email-lead beacon payload by copying values out of a vehicle, a lead message and
 * targeted-placement attributes when it is constructed. The three sources are not kept; only the
 * derived fields are. Missing nested values become null, and typeOfResult comes from the base
 * class companion.
 */
package com.dranonia.consumer.api.beacon

import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.vdp.VehicleEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class EmailBeaconBody(
    uid: String? = null,
    vehicle: VehicleEntity? = null,
    messageContent: LeadPayload? = null,
    targetedPlacementAttr: TargetedPlacementAttr? = null,
) : BaseBeaconRequestBody(uid!!), Serializable {
    @Json(name = "first")
    val firstName: String? = messageContent?.lead?.firstName
    @Json(name = "last")
    val lastName: String? = messageContent?.lead?.lastName
    val leadId: String = vehicle?.listingId!!
    val customerEmail: String? = messageContent?.lead?.email
    val note: String? = messageContent?.lead?.message
    val vehicleZip: String? = messageContent?.lead?.zip
    val vin: String? = vehicle?.vin
    val dealerId: String? = vehicle?.dealerListing?.id
    val typeOfResult: String =  getTypeOfResult()
    val iceVariants: String? = targetedPlacementAttr?.iceVariant
    /**
     * The result is "1" only when vehicle.placed is exactly true; false, null or a null vehicle
     * all give "0", and tpEligible follows the same rule.
     */
    val placed: String = if (vehicle?.placed == true) "1" else "0"
    val tpEligible: String = if (vehicle?.tpEligible == true) "1" else "0"
    val search_uuid: String? = targetedPlacementAttr?.searchUID

}
