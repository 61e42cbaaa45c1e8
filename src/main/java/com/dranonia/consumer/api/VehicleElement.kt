/*
 * Holds one vehicle listing as read from JSON: identity, pricing, specs, history flags, images and
 * nested dealer, history, payment and disclaimer objects. Every field is a public mutable
 * @JvmField, so Java and Kotlin callers read and write it directly without accessors. Every
 * constructor parameter has a default, so an instance can be built when keys are absent: numbers
 * become 0, booleans false, most references null, and id, listingStatus and lastUpdatedTimeStamp
 * an empty string. The only behaviour is toString, which prints a readable dump of most fields.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonClass

/**
 * Moshi maps JSON keys to these property names; a key that is absent keeps the default below,
 * while an explicit JSON null on a nullable field such as listingStatus stores null rather than
 * the empty-string default.
 */
@JsonClass(generateAdapter = true)
class VehicleElement(
    @JvmField var dealer: DealerListingResponse? = null,
    @JvmField var id: String = "",
    @JvmField var vin: String? = null,
    @JvmField var year: Int = 0,
    @JvmField var make: String? = null,
    @JvmField var model: String? = null,
    @JvmField var trim: String? = null,
    @JvmField var topOptions: Array<String>? = null,
    @JvmField var otherOptions: Array<String>? = null,
    @JvmField var mileage: Int = 0,
    @JvmField var listPrice: Int = 0,
    @JvmField var badge: String? = null,
    @JvmField var discountPrice: Int = 0,
    @JvmField var currentPrice: Int = 0,
    @JvmField var onePrice: Int = 0,
    @JvmField var onePriceArrows: Array<OnPriceArrow>? = null,
    @JvmField var exteriorColor: String? = null,
    @JvmField var interiorColor: String? = null,
    @JvmField var engine: String? = null,
    @JvmField var drivetype: String? = null,
    @JvmField var transmission: String? = null,
    @JvmField var fuel: String? = null,
    @JvmField var mpgCity: Int = 0,
    @JvmField var mpgHighway: Int = 0,
    @JvmField var mpgCombined: Int = 0,
    @JvmField var sellMyCarEligible: Boolean = false,
    @JvmField var bodytype: String? = null,
    @JvmField var followCount: Int = 0,
    @JvmField var followedAt: Long = 0,
    @JvmField var sellerComments: String? = null,
    @JvmField var stockNumber: String? = null,
    @JvmField var imageCount: Int = 0,
    @JvmField var images: ImagesUrl? = null,
    @JvmField var oneOwner: Boolean = false,
    @JvmField var ownerHistory: OwnerHistory? = null,
    @JvmField var noAccidents: Boolean = false,
    @JvmField var accidentHistory: AccidentHistory? = null,
    @JvmField var serviceRecords: Boolean = false,
    @JvmField var serviceHistory: ServiceHistory? = null,
    @JvmField var personalUse: Boolean = false,
    @JvmField var vehicleUseHistory: VehicleUseHistory? = null,
    @JvmField var distanceToDealer: Float = 0f,
    @JvmField var hasViewed: Boolean = false,
    @JvmField var sentLead: Boolean = false,
    @JvmField var certified: Boolean = false,
    @JvmField var recordType: String? = null,
    @JvmField var dealerType: String? = null,
    @JvmField var backfill: Boolean = false,
    @JvmField var snapshotDamageSeverity: String? = null,
    @JvmField var snapshot: Array<SnapshotRow>? = null,
    @JvmField var listingStatus: String? = "",
    @JvmField var following: Boolean = false,
    @JvmField var monthlyPaymentEstimate: MonthlyPaymentEstimate? = null,
    @JvmField var disclaimers: VehicleDisclaimers? = null,
    @JvmField var priceHistory: Array<PriceHistoryElement>? = null,
    @JvmField var vdpUrl: String? = null,
    @JvmField var icrUrl: String? = null,
    @JvmField var onlineOnly: Boolean = false,
    @JvmField var placed: Boolean = false,
    @JvmField var tpEligible: Boolean = false,
    @JvmField var tpCostPerVdp: Double = 0.0,
    @JvmField var cpoData: CpoData? = null,
    @JvmField var lastUpdatedTimeStamp: String? = "",
    @JvmField var dealerBadgingExperience: String? = null
) {

    // Arrays go through contentToString so their elements print instead of an identity hash, and a
    // null array prints null. Some labels differ from the property names (driveType, bodyType,
    // snapshotRows, vehicleDisclaimer, priceHistoryElements), and sellMyCarEligible, followedAt,
    // snapshotDamageSeverity, placed, tpEligible, tpCostPerVdp and lastUpdatedTimeStamp are not
    // printed, so the output is not a complete picture of the object.
    override fun toString(): String {
        // Most String fields are wrapped in single quotes, so id "A1" prints as id='A1' and a null
        // vin prints as vin='null'; dealerBadgingExperience is printed without quotes.
        return "VehicleElement{" +
                "dealer=" + dealer +
                ", id='" + id + '\''.toString() +
                ", vin='" + vin + '\''.toString() +
                ", year=" + year +
                ", make='" + make + '\''.toString() +
                ", model='" + model + '\''.toString() +
                ", trim='" + trim + '\''.toString() +
                ", topOptions=" + topOptions.contentToString() +
                ", otherOptions=" + otherOptions.contentToString() +
                ", mileage=" + mileage +
                ", listPrice=" + listPrice +
                ", badge='" + badge + '\''.toString() +
                ", discountPrice=" + discountPrice +
                ", currentPrice=" + currentPrice +
                ", onePrice=" + onePrice +
                ", onePriceArrows=" + onePriceArrows.contentToString() +
                ", exteriorColor='" + exteriorColor + '\''.toString() +
                ", interiorColor='" + interiorColor + '\''.toString() +
                ", engine='" + engine + '\''.toString() +
                ", driveType='" + drivetype + '\''.toString() +
                ", transmission='" + transmission + '\''.toString() +
                ", fuel='" + fuel + '\''.toString() +
                ", mpgCity=" + mpgCity +
                ", mpgHighway=" + mpgHighway +
                ", mpgCombined=" + mpgCombined +
                ", bodyType='" + bodytype + '\''.toString() +
                ", followCount=" + followCount +
                ", sellerComments='" + sellerComments + '\''.toString() +
                ", stockNumber='" + stockNumber + '\''.toString() +
                ", imageCount=" + imageCount +
                ", images=" + images +
                ", oneOwner=" + oneOwner +
                ", ownerHistory=" + ownerHistory +
                ", noAccidents=" + noAccidents +
                ", accidentHistory=" + accidentHistory +
                ", serviceRecords=" + serviceRecords +
                ", serviceHistory=" + serviceHistory +
                ", personalUse=" + personalUse +
                ", vehicleUseHistory=" + vehicleUseHistory +
                ", distanceToDealer=" + distanceToDealer +
                ", hasViewed=" + hasViewed +
                ", sentLead=" + sentLead +
                ", certified=" + certified +
                ", recordType='" + recordType + '\''.toString() +
                ", dealerType='" + dealerType + '\''.toString() +
                ", backfill=" + backfill +
                ", snapshotRows=" + snapshot.contentToString() +
                ", listingStatus='" + listingStatus + '\''.toString() +
                ", following=" + following +
                ", monthlyPaymentEstimate=" + monthlyPaymentEstimate +
                ", vehicleDisclaimer=" + disclaimers +
                ", priceHistoryElements=" + priceHistory.contentToString() +
                ", icrUrl='" + icrUrl + '\''.toString() +
                ", vdpUrl='" + vdpUrl + '\''.toString() +
                ", onlineOnly=" + onlineOnly +
                ", cpoData=" + cpoData +
                ", dealerBadgingExperience=" + dealerBadgingExperience +
                '}'.toString()
    }
}
