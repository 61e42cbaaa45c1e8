/*
 * Sends tracking beacons to BeaconWebApi for landing page, search, sort, vehicle detail, dealer
 * and lead email events, each tagged with the injected device id. Callers pick a beacon path from
 * the BeaconVdp or BeaconEmail enums, or the method picks one from the companion constants. The
 * method then wraps the id in BaseBeaconRequestBody, SRPBeaconBody, VDPBeaconBody or
 * EmailBeaconBody. Every send subscribes on the RxJava io scheduler and returns at once, with the
 * outcome only logged through Timber. getSearchRequestCompletable is the exception: it hands back
 * an unsubscribed Completable for the caller to compose.
 */
package com.dranonia.consumer.tracking

import android.content.Context
import android.widget.Toast
import com.dranonia.consumer.api.beacon.BaseBeaconRequestBody
import com.dranonia.consumer.api.beacon.EmailBeaconBody
import com.dranonia.consumer.api.beacon.SRPBeaconBody
import com.dranonia.consumer.api.beacon.VDPBeaconBody
import com.dranonia.consumer.di.ApplicationScope
import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.retrofit.BeaconWebApi
import com.dranonia.consumer.search.data.db.SearchResult
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * One instance per application scope, so every beacon carries the same uniqueDeviceId supplied by
 * the injector.
 */
@ApplicationScope
class BeaconService @Inject constructor(
    private val beaconWebApi: BeaconWebApi,
    private val uniqueDeviceId: String,
    private val context: Context
) {

    /**
     * Maps each vehicle or dealer interaction to its beacon path. sendDealerUrl is passed straight
     * into VDPBeaconBody, and the JvmName annotation exposes it to Java as sendDealerUrl() instead
     * of getSendDealerUrl().
     */
    enum class BeaconVdp(val url: String, @get:JvmName("sendDealerUrl") val sendDealerUrl: Boolean) {
        VDP_VIEWS(URI_BEACON_VDP_VIEWS, false),
        DEALER_INVENTORY_VDP_VIEWS(URI_DEALER_INVENTORY_VDP_VIEWS, false),
        CONTACT_SELLER(URI_BEACON_VDP_SELLER, false),
        VDP_DEALER_INFO_SEND_MESSAGE(URI_BEACON_VDP_DEALER_INFO_MESSAGE, false),
        PHONE(URI_BEACON_VDP_PHONE, false),
        VDP_MAP(URI_BEACON_VDP_MAP, false),
        DEALER_VIEW_CAR_ON_WEBSITE(URI_BEACON_VDP_DEALER_DL, true),
        DEALER_WEBSITE(URI_BEACON_VDP_DEALER_WEBSITE, true),
        DEALER_HOURS(URI_BEACON_VDP_DEALER_HOURS, true),
        DEALER_INVENTORY(URI_BEACON_VDP_DEALER_INVENTORY, true),
        DEALER_INVENTORY_WEBSITE(URI_BEACON_DEALER_INVENTORY_WEBSITE, true),
        DEALER_INVENTORY_PHONE(URI_BEACON_DEALER_INVENTORY_PHONE, false),
        DEALER_INVENTORY_DIRECTIONS(URI_BEACON_DEALER_INVENTORY_DIRECTIONS, false),
        SRP_PHONE(URI_BEACON_SRP_PHONE, false),
        ICREPORT(URI_BEACON_VDP_ICR, false),
        VDP_FOLLOW_CAR(URI_BEACON_VDP_FOLLOW_CAR, true),
        VDP_SHARE_CAR(URI_BEACON_VDP_SHARE_CAR, true),
        VDP_SHARE_CAR_EMAIL(URI_BEACON_VDP_SHARE_CAR_EMAIL, true),
        VDP_SHARE_CAR_FACEBOOK(URI_BEACON_VDP_SHARE_CAR_FACEBOOK, true),
        VDP_SHARE_CAR_PHONE(URI_BEACON_VDP_SHARE_CAR_PHONE, true),
        SRP_FOLLOW_CAR(URI_BEACON_SRP_FOLLOW_CAR, true),
        /**
         * Reuses the path of SRP_FOLLOW_CAR, so both constants send to srp_followcar.
         */
        FOLLOWED_SCREEN_FOLLOW_CAR(URI_BEACON_SRP_FOLLOW_CAR, true),
        SRP_TYP_DEALER_INVENTORY(URI_BEACON_SRP_TYP_MICROSITE, true),
        VDP_TYP_DEALER_INVENTORY(URI_BEACON_VDP_TYP_MICROSITE, true),
        SRP_TYP_SRP(URI_BEACON_SRP_TYP_SRP, false),
        VDP_TYP_SRP(URI_BEACON_VDP_TYP_SRP, false),
        /**
         * BEACON_SRP_EMAIL also exists in BeaconEmail with the same path. This one goes through
         * sendVdpRequest with a VDPBeaconBody, the other through sendEmailRequest with an
         * EmailBeaconBody.
         */
        BEACON_SRP_EMAIL(URI_BEACON_SRP_LEAD_EMAIL, true),
    }

    /**
     * Paths for lead submission beacons, read by sendEmailRequest to choose where the request
     * goes.
     */
    enum class BeaconEmail(val emailUrl: String) {
        BEACON_VDP_EMAIL(URI_BEACON_VDP_EMAIL),
        BEACON_SRP_TYP_EMAIL(URI_BEACON_SRP_TYP_EMAIL),
        BEACON_VDP_TYP_EMAIL(URI_BEACON_VDP_TYP_EMAIL),
        BEACON_SRP_EMAIL(URI_BEACON_SRP_LEAD_EMAIL),
        VDP_DEALER_INFO_SEND_MESSAGE_SUBMIT(URI_BEACON_VDP_DEALER_INFO_MESSAGE_SUBMIT)
    }

    /**
     * Posts a lead beacon whose body combines the device id, the vehicle, the lead payload and the
     * optional placement attributes. messageContent must be non-null here, because it is unwrapped
     * with !! before the body is built.
     */
    fun sendEmailRequest(
        beaconEmail: BeaconEmail,
        vehicle: VehicleEntity,
        messageContent: LeadPayload?,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {
        // The returned Disposable is not kept, so the request runs on the io scheduler after this
        // method has already returned.
        beaconWebApi.sendBeacon(
            beaconEmail.emailUrl,
            EmailBeaconBody(uniqueDeviceId, vehicle, messageContent!!, targetedPlacementAttr)
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.d("Email beacon sent") },
                { Timber.e(it) }
            )

        // The debug hook fires only when the vehicle has a VIN, and it does not wait for the
        // request result.
        vehicle.vin?.let { displayDebugMessage(beaconEmail.emailUrl, it) }
    }

    /**
     * Builds, but does not subscribe to, a search beacon for a caller's chain. Only pages after
     * the first are tracked here: a null argument or currentPage 1 yields an already completed
     * Completable and no request. sendSearchRequest, by contrast, sends for page 1 too.
     */
    fun getSearchRequestCompletable(
        searchParams: SearchParams?,
        searchResult: SearchResult?,
        targetedPlacementAttr: TargetedPlacementAttr
    ): Completable =
        if (searchParams == null || searchResult == null || searchResult.metadata.currentPage <= 1)
            Completable.complete()
        else {
            // Runs when the Completable is built, not when it is subscribed, so the hook fires
            // even if the caller never subscribes.
            displayDebugMessage(BEACON_SEARCH, getShortSearchDetails(searchParams))
            beaconWebApi.sendBeacon(
                BEACON_SEARCH,
                SRPBeaconBody(
                    uniqueDeviceId,
                    searchParams,
                    searchResult,
                    targetedPlacementAttr
                )
            ).subscribeOn(Schedulers.io())
                .onErrorResumeNext {
                    // Any network or HTTP error is logged and turned into completion, so a failed
                    // beacon never fails the caller's chain.
                    Timber.d("Following error has occurred %s", it.toString())
                    Completable.complete()
                }
        }

    /**
     * Sends a search beacon immediately. It skips only a null result or a page below 1, so page 0
     * returns early while pages 1 and 2 both send.
     */
    fun sendSearchRequest(
        searchParams: SearchParams,
        searchResult: SearchResult?,
        targetedPlacementAttr: TargetedPlacementAttr
    ) {
        if (searchResult == null || searchResult.metadata.currentPage < 1) return
        val body = SRPBeaconBody(uniqueDeviceId, searchParams, searchResult, targetedPlacementAttr)

        // Errors are converted to completion before subscribe, so the error callback below is
        // reached only if that fallback itself fails.
        beaconWebApi.sendBeacon(BEACON_SEARCH, body)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext {
                Timber.d("Following error has occurred %s", it.toString())
                Completable.complete()
            }.subscribe(
                { Timber.d("SRP beacon sent") },
                { Timber.e(it) }
            )
        displayDebugMessage(BEACON_SEARCH, getShortSearchDetails(searchParams))
    }

    /**
     * Sends a sort beacon whose path comes from the current sort value; nothing is sent when
     * sortValues is null.
     */
    fun sendSortSearch(search: SearchParams) {

        if (search.sortValues != null) {
            // The body carries only the device id, and the sort choice is encoded in the path,
            // e.g. "YEAR_DESC" is sent to mobile_srpSort_yearHL.
            beaconWebApi.sendBeacon(getSortPath(search.sortValues!!), BaseBeaconRequestBody(uniqueDeviceId))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { Timber.d("Sort beacon sent") },
                    { Timber.e(it) }
                )

            displayDebugMessage(getSortPath(search.sortValues!!), getShortSearchDetails(search))
        }
    }

    /**
     * Sends a landing page beacon containing only the device id; the debug hook also receives the
     * device id as its detail.
     */
    fun sendLandingPageRequest() {

        beaconWebApi.sendBeacon(BEACON_LANDING_PAGE, BaseBeaconRequestBody(uniqueDeviceId))
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.d("Sort beacon sent") },
                { Timber.e(it) }
            )

        displayDebugMessage(BEACON_LANDING_PAGE, uniqueDeviceId)
    }

    /**
     * Sends a vehicle detail beacon to the path of vdpCall. The enum's sendDealerUrl flag is
     * handed to VDPBeaconBody, e.g. false for PHONE and true for DEALER_WEBSITE.
     */
    fun sendVdpRequest(
        vdpCall: BeaconVdp,
        vehicle: VehicleEntity,
        targetedPlacementAttr: TargetedPlacementAttr?
    ) {

        beaconWebApi.sendBeacon(
            vdpCall.url,
            VDPBeaconBody(uniqueDeviceId, vehicle, vdpCall.sendDealerUrl, targetedPlacementAttr)
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.d("VDP beacon sent") },
                { Timber.e(it) }
            )
        displayDebugMessage(vdpCall.url, vehicle.make + vehicle.model)
    }

    /**
     * Dealer variant of sendVdpRequest for callers holding a DealerListing rather than a vehicle.
     * The body is built from the dealer and the flag without placement attributes, and the debug
     * hook runs only when the dealer has a name.
     */
    fun sendVdpDealerRequest(vdpCall: BeaconVdp, dealer: DealerListing) {
        beaconWebApi.sendBeacon(
            vdpCall.url,
            VDPBeaconBody(uniqueDeviceId, dealer, vdpCall.sendDealerUrl)
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.d("VDP beacon sent") },
                { Timber.e(it) }
            )
        dealer.name?.let { displayDebugMessage(vdpCall.url, it) }
    }

    // call this to format bottom of screen debug messages
    private fun getShortSearchDetails(search: SearchParams): String {
        // Builds the short description passed to the debug hook, logging it first. With a make it
        // joins make, model and zip, using "Any Model" for a null model, e.g. make Honda, no
        // model, zip 12345 gives "Honda Any Model 12345".
        return if (search.make != null) {
            Timber.d(
                "TAG-make: beaconShortSearchDetails: %s",
                "${search.make} " + "${if (search.model != null) search.model else "Any Model"} " +
                    "${search.zipCode}"
            )
            "${search.make} " + "${if (search.model != null) search.model else "Any Model"} " +
                "${search.zipCode}"
        } else {
            // Without a make it falls back to body type, upper price and zip. String templates
            // render null fields as the text "null", e.g. "null 20000 12345".
            Timber.d(
                "TAG- bodytype: beaconShortSearchDetails: %s",
                "${search.bodyType}" + " " +
                    "${search.upperPrice}" + " " +
                    "${search.zipCode}"
            )
            "${search.bodyType}" + " " +
                "${search.upperPrice}" + " " +
                "${search.zipCode}"
        }
    }

    private fun displayDebugMessage(requestType: String, details: String) {

        // Debug message display is not implemented yet
        Timber.w("Add Implementation for debug message")
    }

    private fun showDebugMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Maps a sort key to its beacon path, and any key not listed falls back to the best match
     * path. For example, "PRICE_ASC" gives mobile_srpSort_priceLH while "RELEVANCE" gives
     * mobile_srpSort_best.
     */
    private fun getSortPath(sort: String): String = when (sort) {
        "YEAR_DESC" -> BEACON_SRP_SORT_YEAR_HL
        "PRICE_DESC" -> BEACON_SRP_SORT_PRICE_HL
        "MILEAGE_DESC" -> BEACON_SRP_SORT_MILEAGE_HL
        "YEAR_ASC" -> BEACON_SRP_SORT_YEAR_LH
        "LOCATION_NEAREST" -> BEACON_SRP_SORT_DISTANCE
        "PRICE_ASC" -> BEACON_SRP_SORT_PRICE_LH
        "MILEAGE_ASC" -> BEACON_SRP_SORT_MILEAGE_LH
        else -> BEACON_SRP_SORT_BEST_MATCH
    }

    /**
     * Beacon path strings passed as the first argument to BeaconWebApi.sendBeacon. The HL and LH
     * suffixes pair with the DESC and ASC sort keys in getSortPath.
     */
    companion object {
        private const val BEACON_LANDING_PAGE = "landingPage"
        private const val BEACON_SEARCH = "search"
        private const val BEACON_VDP = "vdp"

        private const val BEACON_SRP_SORT_BEST_MATCH = "mobile_srpSort_best"
        private const val BEACON_SRP_SORT_DISTANCE = "mobile_srpSort_distance"
        private const val BEACON_SRP_SORT_MILEAGE_HL = "mobile_srpSort_mileageHL"
        private const val BEACON_SRP_SORT_MILEAGE_LH = "mobile_srpSort_mileageLH"
        private const val BEACON_SRP_SORT_PRICE_HL = "mobile_srpSort_priceHL"
        private const val BEACON_SRP_SORT_PRICE_LH = "mobile_srpSort_priceLH"
        private const val BEACON_SRP_SORT_YEAR_HL = "mobile_srpSort_yearHL"
        private const val BEACON_SRP_SORT_YEAR_LH = "mobile_srpSort_yearLH"

        private const val URI_BEACON_VDP_VIEWS = "vdpViews"
        private const val URI_BEACON_VDP_EMAIL = "vdp_leadsubmit"
        private const val URI_BEACON_SRP_TYP_EMAIL = "srp_typ_leadsubmit"
        private const val URI_BEACON_VDP_TYP_EMAIL = "vdp_typ_leadsubmit"
        private const val URI_BEACON_VDP_DEALER_HOURS = "vdpDealerHours"
        private const val URI_DEALER_INVENTORY_VDP_VIEWS = "msVdpClick"
        private const val URI_BEACON_VDP_SELLER = "vdpContactSeller"
        private const val URI_BEACON_VDP_DEALER_INFO_MESSAGE = "vdp_dealerinfo_send_message"
        private const val URI_BEACON_VDP_DEALER_INFO_MESSAGE_SUBMIT = "vdp_dealerinfo_send_message_leadsubmit"
        private const val URI_BEACON_VDP_PHONE = "vdpPhone"
        private const val URI_BEACON_VDP_MAP = "vdpMap"
        private const val URI_BEACON_VDP_DEALER_DL = "vdpDealerDL"
        private const val URI_BEACON_VDP_DEALER_WEBSITE = "vdpDealerWebsite"
        private const val URI_BEACON_VDP_DEALER_INVENTORY = "vdpDealerMicrosite"
        private const val URI_BEACON_DEALER_INVENTORY_WEBSITE = "msDealerWebsite"
        private const val URI_BEACON_DEALER_INVENTORY_PHONE = "msPhone"
        private const val URI_BEACON_DEALER_INVENTORY_MAP = "msMap"
        private const val URI_BEACON_DEALER_INVENTORY_DIRECTIONS = "msDirections"
        private const val URI_BEACON_SRP_PHONE = "srpPhone"
        private const val URI_BEACON_VDP_ICR = "vdpICR"
        private const val URI_COMPARE_CARS_DRANONIA_REPORT = "Compare_ICR"
        private const val URI_BEACON_VDP_FOLLOW_CAR = "vdp_followcar"
        private const val URI_BEACON_VDP_SHARE_CAR = "vdp_share"
        private const val URI_BEACON_VDP_SHARE_CAR_EMAIL = "SUBMIT_SHARE_EMAIL"
        private const val URI_BEACON_VDP_SHARE_CAR_FACEBOOK = "SHARE_FACEBOOK"
        private const val URI_BEACON_VDP_SHARE_CAR_PHONE = "SUBMIT_SENDPHONE"
        private const val URI_BEACON_SRP_FOLLOW_CAR = "srp_followcar"
        private const val URI_BEACON_SRP_LEAD_EMAIL = "srp_leadsubmit"
        private const val URI_BEACON_SRP_TYP_SRP = "srp_typ_srp"
        private const val URI_BEACON_VDP_TYP_SRP = "vdp_typ_srp"
        private const val URI_BEACON_SRP_TYP_MICROSITE = "srp_typ_microsite"
        private const val URI_BEACON_VDP_TYP_MICROSITE = "vdp_typ_microsite"

    }
}
