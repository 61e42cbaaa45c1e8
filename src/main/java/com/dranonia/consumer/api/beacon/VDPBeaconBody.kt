/*
 * Holds the string fields of a beacon request body and fills them either from a vehicle with its
 * dealer listing or from a dealer listing alone. The uid is handed to BaseBeaconRequestBody. Moshi
 * reads and writes this class through VDPBeaconBodyJsonAdapter.
 */
package com.dranonia.consumer.api.beacon

import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.util.extensions.truncateDealerZip
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The primary constructor requires a non-null uniqueDeviceId. A null throws NullPointerException
 * at the !! before any field is set.
 */
@JsonClass(generateAdapter = true)
class VDPBeaconBody(
    uniqueDeviceId: String? = null,
) : BaseBeaconRequestBody(uniqueDeviceId!!), Serializable {

    constructor(
        uid: String? = null,
        vehicle: VehicleEntity? = null,
        sendDealerUrl: Boolean = false,
        targetedPlacementAttr: TargetedPlacementAttr? = null
    ) : this(uid) {
        vehicleZip = vehicle?.dealerListing?.zip?.truncateDealerZip()
        vin = vehicle?.vin
        dealerId = vehicle?.dealerListing?.id
        listingId = vehicle?.listingId
        typeOfResult = BaseBeaconRequestBody.getTypeOfResult()
        if(sendDealerUrl) {
            // The listing's inventoryUrl is preferred when present, and the dealer website is the
            // fallback. Nothing is set unless sendDealerUrl is true.
            dealerUrl = if (vehicle?.dealerListing?.inventoryUrl != null) {
                vehicle.dealerListing?.inventoryUrl
            } else {
                vehicle?.dealerListing?.website
            }
        }
        if (targetedPlacementAttr != null) {
            // Passing a targetedPlacementAttr with a null vehicle throws NullPointerException at
            // this !!.
            setTp(targetedPlacementAttr, vehicle!!)
        }
    }

    constructor(
        uid: String? = null,
        dealer: DealerListing? = null,
        sendDealerUrl: Boolean = false
    ) : this(uid) {
        vehicleZip = dealer?.zip?.truncateDealerZip()
        dealerId = dealer?.id
        if (sendDealerUrl) {
            dealerUrl = dealer?.inventoryUrl
        }
    }

    private fun setTp(targetedPlacementAttr: TargetedPlacementAttr, vehicle: VehicleEntity) {
        iceVariants = targetedPlacementAttr.iceVariant
        search_uuid = targetedPlacementAttr.searchUID
        // Booleans become "1" or "0". A null flag also becomes "0", so placed and tpEligible are
        // never null after this runs.
        placed = vehicle.placed?.let {
            if (it) "1" else "0"
        } ?: "0"
        tpEligible = vehicle.tpEligible?.let {
            if (it)  "1" else "0"
        } ?: "0"
    }

    var iceVariants: String? = null
    var placed: String? = null
    var search_uuid: String? = null
    var tpEligible: String? = null
    var vehicleZip: String? = null
    var dealerId: String? = null
    var dealerUrl: String? = null
    var vin: String? = null
    var listingId: String? = null
    var typeOfResult: String? = null
}
