/*
 * Holds one vehicle listing as a mutable, serializable object. It is filled either field by field
 * after the no-arg constructor or all at once from a VehicleElement response. The response
 * constructor copies scalar values directly and wraps the dealer, history and payment parts in
 * their entity types. The snapshot, price-arrow and price-history arrays are converted by
 * companion helpers that turn null into an empty array. Equality and hashing use only listingId,
 * and the status checks compare listingStatus, recordType and dealerType against the companion
 * constants.
 */
package com.dranonia.consumer.vdp

import com.dranonia.consumer.api.CpoData
import com.dranonia.consumer.api.ImagesUrl
import com.dranonia.consumer.api.OnPriceArrow
import com.dranonia.consumer.api.PriceHistoryElement
import com.dranonia.consumer.api.SnapshotRow
import com.dranonia.consumer.api.VehicleElement
import com.dranonia.consumer.persistence.db.entity.AccidentHistory
import com.dranonia.consumer.persistence.db.entity.OwnerHistory
import com.dranonia.consumer.persistence.db.entity.PriceArrow
import com.dranonia.consumer.persistence.db.entity.ServiceHistory
import com.dranonia.consumer.persistence.db.entity.Snapshot
import com.dranonia.consumer.persistence.db.entity.VehicleUseHistory
import com.dranonia.consumer.util.extensions.removeHtmlTags
import com.dranonia.consumer.vdp.paymentcalculator.MonthlyPaymentEstimate
import com.dranonia.consumer.vdp.pricehistory.PriceHistory
import java.io.Serializable
import java.util.Arrays
import javax.inject.Inject

class VehicleEntity @Inject constructor(): Serializable {

    /**
     * Non-null because equals and hashCode read it directly. All entities from the no-arg
     * constructor share the empty id, so they compare equal until it is set.
     */
    var listingId: String = ""
    var year = 0
    var vin: String? = null
    var make: String? = null
    var model: String? = null
    var trim: String? = null
    var mileage = 0
    var badge: String? = null
    var listPrice = 0
    var discountPrice = 0
    var currentPrice = 0
    var onePrice = 0
    var exteriorColor: String? = null
    var interiorColor: String? = null
    var engine: String? = null
    var driveType: String? = null
    var transmission: String? = null
    var fuel: String? = null
    var mpgCity = 0
    var mpgHighway = 0
    var mpgCombined = 0
    var bodyStyle: String? = null
    var followCount = 0
    var followedAt: Long = 0
    var sellerComments: String? = null
    var stockNumber: String? = null
    var imageCount = 0
    var oneOwner = false
    var accidentsReported = false
    var personalUse = false
    var serviceRecords = false
    var numberOfServiceRecords = 0
    var distanceToDealer = 0f
    var hasViewed = false
    var sentLead = false
    var certified = false
    var snapshotDamageSeverity: String? = null
    var dealerType: String? = null
    var recordType: String? = null
    var backfill = false
    var followed = false
    var baseImageUrl: String? = null
    var stateDisclaimer: String? = null
    var dealerListing: DealerListing? = null
    var vehicleUse: VehicleUseHistory? = null
    var service: ServiceHistory? = null
    var owner: OwnerHistory? = null
    var accident: AccidentHistory? = null
    var monthlyPaymentEstimate: MonthlyPaymentEstimate? = null
    var cpoData: CpoData? = null
    var topOptions: String? = null
    var otherOptions: String? = null
    var images: ImagesUrl? = null
    var snapshots: Array<Snapshot>? = emptyArray()
    var priceArrows: Array<PriceArrow>? = null
    /**
     * Compared against LEADSTATUS_UNSENT (0) and LEADSTATUS_SENT (1); the default 0 means unsent.
     * The response constructor sets neither this nor leadSentTimestamp.
     */
    var leadStatus: Byte = 0
    var leadSentTimestamp: Long = 0
    var vdpUrl: String? = null
    var icrUrl: String? = null
    var listingStatus: String? = ""
    var onlineOnly = false
    var lastUpdatedTimeStamp: String? = ""
    var priceHistories: Array<PriceHistory>? = null
    var placed: Boolean? = null
    var tpEligible: Boolean? = null
    var tpCostPerVdp: Double? = null
    var dealerBadgingExperience: String? = null
    /**
     * Not taken from the response, so it stays 0 unless assigned elsewhere.
     */
    var id: Long = 0

    /**
     * Builds the entity from an API response. It throws NullPointerException when the response
     * lacks serviceHistory, dealer, vehicleUseHistory, ownerHistory, accidentHistory or
     * monthlyPaymentEstimate.
     */
    constructor(response: VehicleElement) : this() {
        listingId = ""
        listingStatus = ""
        lastUpdatedTimeStamp = ""
        snapshots = emptyArray()

        listingId = response.id
        year = response.year
        vin = response.vin
        make = response.make
        model = response.model
        trim = response.trim
        mileage = response.mileage
        badge = response.badge
        listPrice = response.listPrice
        discountPrice = response.discountPrice
        currentPrice = response.currentPrice
        onePrice = response.onePrice
        exteriorColor = response.exteriorColor
        interiorColor = response.interiorColor
        engine = response.engine
        driveType = response.drivetype
        transmission = response.transmission
        fuel = response.fuel
        mpgCity = response.mpgCity
        mpgHighway = response.mpgHighway
        mpgCombined = response.mpgCombined
        bodyStyle = response.bodytype
        // Adds one to the reported count when the response says the user follows the listing. For
        // example, followCount 4 with following true stores 5, and with following false it stores
        // 4.
        followCount = if (response.following) response.followCount + 1 else response.followCount
        followedAt = response.followedAt
        sellerComments = response.sellerComments
        stockNumber = response.stockNumber
        imageCount = response.imageCount
        oneOwner = response.oneOwner
        // Holds the response's noAccidents value as it is, with no negation.
        accidentsReported = response.noAccidents
        personalUse = response.personalUse
        serviceRecords = response.serviceRecords
        // Reads the count from the same serviceHistory object that is wrapped in ServiceHistory
        // further down. A missing serviceHistory therefore fails here first.
        numberOfServiceRecords = response.serviceHistory!!.number
        distanceToDealer = response.distanceToDealer
        hasViewed = response.hasViewed
        sentLead = response.sentLead
        certified = response.certified
        snapshotDamageSeverity = response.snapshotDamageSeverity
        dealerType = response.dealerType
        recordType = response.recordType
        backfill = response.backfill
        listingStatus = response.listingStatus
        followed = response.following
        // baseImageUrl is set only when imageCount is above zero and stays null otherwise. The
        // images object itself is still copied below in either case.
        if (response.imageCount > 0) {
            val images = response.images
            baseImageUrl = images?.baseUrl
        }
        // stateDisclaimer stays null when either the disclaimers or the state disclaimer is
        // absent. If the state disclaimer exists but its text is null, the !! throws.
        if (response.disclaimers != null && response.disclaimers!!.stateDisclaimer != null) {
            stateDisclaimer =
                response.disclaimers!!.stateDisclaimer!!.disclaimerText!!.removeHtmlTags()
        }
        // Each nested response part is converted into its persistence or view type. Any one of
        // them missing aborts construction.
        dealerListing = DealerListing(response.dealer!!)
        vehicleUse = VehicleUseHistory(response.vehicleUseHistory!!)
        service = ServiceHistory(response.serviceHistory!!)
        owner = OwnerHistory(response.ownerHistory!!)
        accident = AccidentHistory(response.accidentHistory!!)
        monthlyPaymentEstimate = MonthlyPaymentEstimate(response.monthlyPaymentEstimate!!)
        cpoData = response.cpoData
        // Absent or empty option arrays become null, not an empty string.
        topOptions = getOptionsString(response.topOptions)
        otherOptions = getOptionsString(response.otherOptions)
        images = response.images
        // Null arrays in the response become empty arrays. After this constructor, snapshots,
        // priceArrows and priceHistories are therefore never null.
        snapshots = getSnapshots(response.snapshot)
        priceArrows = getPriceArrows(response.onePriceArrows)
        priceHistories = getPriceHistories(response.priceHistory)
        vdpUrl = response.vdpUrl
        icrUrl = response.icrUrl
        onlineOnly = response.onlineOnly
        lastUpdatedTimeStamp = response.lastUpdatedTimeStamp
        placed = response.placed
        tpEligible = response.tpEligible
        tpCostPerVdp = response.tpCostPerVdp
        dealerBadgingExperience = response.dealerBadgingExperience
    }

    /**
     * Joins the dealer name, city and zip with pipes, for example "Name|City|12345". Any of those
     * that is null appears as "null", and a null dealerListing throws.
     */
    fun getDealerInfo(): String {
        return dealerListing!!.name + "|" + dealerListing!!.city + "|" + dealerListing!!.zip
    }

    /**
     * Returns "New" only when dealerType is exactly "NEW". Any other value, including null, gives
     * "Used".
     */
    fun getDnDuRental(): String {
        return if (isDealerTypeNew()) "New" else "Used"
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a VehicleEntity.
     * Beyond that, only listingId is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val vehicleEntity = other as VehicleEntity
        return listingId == vehicleEntity.listingId
    }

    /**
     * Hashes the same single field that equals compares, which keeps hash-based collections
     * consistent.
     */
    override fun hashCode(): Int {
        return listingId.hashCode()
    }

    /**
     * Arrays.toString prints "null" for a null array instead of throwing.
     */
    override fun toString(): String {
        return "VehicleEntity{" +
                ", listingId='" + listingId + '\'' +
                ", year=" + year +
                ", vin='" + vin + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", trim='" + trim + '\'' +
                ", topOptions='" + topOptions + '\'' +
                ", otherOptions='" + otherOptions + '\'' +
                ", mileage=" + mileage +
                ", badge='" + badge + '\'' +
                ", listPrice=" + listPrice +
                ", discountPrice=" + discountPrice +
                ", currentPrice=" + currentPrice +
                ", onePrice=" + onePrice +
                ", bodyStyle='" + bodyStyle + '\'' +
                ", exteriorColor='" + exteriorColor + '\'' +
                ", interiorColor='" + interiorColor + '\'' +
                ", engine='" + engine + '\'' +
                ", driveType='" + driveType + '\'' +
                ", transmission='" + transmission + '\'' +
                ", fuel='" + fuel + '\'' +
                ", mpgCity=" + mpgCity +
                ", mpgHighway=" + mpgHighway +
                ", mpgCombined=" + mpgCombined +
                ", followCount=" + followCount +
                ", sellerComments='" + sellerComments + '\'' +
                ", stockNumber='" + stockNumber + '\'' +
                ", imageCount=" + imageCount +
                ", baseImageUrl='" + baseImageUrl + '\'' +
                ", oneOwner=" + oneOwner +
                ", accidentsReported=" + accidentsReported +
                ", personalUse=" + personalUse +
                ", serviceRecords=" + serviceRecords +
                ", hasViewed=" + hasViewed +
                ", sentLead=" + sentLead +
                ", certified=" + certified +
                ", followed=" + followed +
                ", numberOfServiceRecords=" + numberOfServiceRecords +
                ", distanceToDealer=" + distanceToDealer +
                ", recordType='" + recordType + '\'' +
                ", dealerType='" + dealerType + '\'' +
                ", backfill=" + backfill +
                ", listingStatus='" + listingStatus + '\'' +
                ", stateDisclaimer='" + stateDisclaimer + '\'' +
                ", leadStatus=" + leadStatus +
                ", leadSentTimestamp=" + leadSentTimestamp +
                ", icrUrl='" + icrUrl + '\'' +
                ", dealerListing=" + dealerListing +
                ", vehicleUse=" + vehicleUse +
                ", owner=" + owner +
                ", service=" + service +
                ", accident=" + accident +
                ", monthlyPaymentEstimate=" + monthlyPaymentEstimate +
                ", snapshots=" + Arrays.toString(snapshots) +
                ", priceArrows=" + Arrays.toString(priceArrows) +
                ", priceHistories=" + Arrays.toString(priceHistories) +
                ", dealerBadgingExperience=" + dealerBadgingExperience +
                '}'
    }

    /**
     * Case-insensitive, so "price drop" also matches; a null listingStatus gives false.
     */
    val isPriceDropped: Boolean
        get() = PRICE_DROP.equals(listingStatus, ignoreCase = true)

    val isSold: Boolean
        get() = SOLD.equals(listingStatus, ignoreCase = true)

    /**
     * Case-sensitive, unlike the two listingStatus checks above; "enhanced" in lower case gives
     * false.
     */
    val isEnhanced: Boolean
        get() = RECORD_TYPE_ENHANCED == recordType


    /**
     * Exact, case-sensitive match, which getDnDuRental relies on.
     */
    fun isDealerTypeNew(): Boolean {
        return DEALER_TYPE_NEW == dealerType
    }

    companion object {
        private val serialVersionUID = 1417977934986797821L
        private const val PRICE_DROP = "PRICE DROP"
        private const val SOLD = "SOLD"
        /**
         * Values meant for leadStatus.
         */
        const val LEADSTATUS_UNSENT: Byte = 0
        const val LEADSTATUS_SENT: Byte = 1
        const val RECORD_TYPE_ENHANCED = "ENHANCED"
        const val DEALER_TYPE_NEW = "NEW"

        /**
         * Wraps each row in a Snapshot, keeping order and size; a null input gives an empty array.
         * The constructor always passes an argument, so the default value is not used there.
         */
        private fun getSnapshots(snapshotRows: Array<SnapshotRow>? = emptyArray()): Array<Snapshot> {
            if (snapshotRows == null) {
                return emptyArray()
            }

            return Array(snapshotRows.size) { i -> Snapshot(snapshotRows[i]) }

        }

        /**
         * Same null-to-empty rule as getSnapshots, producing one PriceArrow per element in order.
         */
        private fun getPriceArrows(onPriceArrows: Array<OnPriceArrow>?): Array<PriceArrow> {
            if (onPriceArrows == null) {
                return emptyArray()
            }

            return Array(onPriceArrows.size) { index -> PriceArrow(onPriceArrows[index]) }
        }

        /**
         * Same null-to-empty rule, producing one PriceHistory per element in order.
         */
        private fun getPriceHistories(priceHistoryElements: Array<PriceHistoryElement>?): Array<PriceHistory> {
            if (priceHistoryElements == null) {
                return emptyArray()
            }

            return Array(priceHistoryElements.size) { i -> PriceHistory(priceHistoryElements[i]) }
        }

        // Joins the options with line breaks; null when there are none
        private fun getOptionsString(optionsList: Array<String>?): String? {
            // The check also smart-casts optionsList to non-null for the loop below.
            if (optionsList.isNullOrEmpty()) {
                return null
            }
            val stringBuilder = StringBuilder()
            // The flag puts a break only between items. For example, ["A", "B", "C"] gives
            // "A\nB\nC" with no trailing break, and a single empty-string element gives "" rather
            // than null.
            var first = true
            for (option in optionsList) {
                if (!first) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(option)
                first = false
            }
            return stringBuilder.toString()
        }
    }
}
