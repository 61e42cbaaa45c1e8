/*
 * Builds tracking beacon bodies that carry the session id given at construction, and sends them
 * through BeaconApi.sendBeacon under a beacon name string. Most senders chain the returned
 * Completable through b and a inside the method and return void, so callers never see the outcome.
 * trackSearchResult instead hands the Completable back to the caller. Beacon names come from fixed
 * strings, from sortToBeaconName, or from the BeaconEmail and BeaconVdp enums, and BeaconVdp's
 * flag is also placed in the VDP body. Each send is paired with a logBeaconDebug call that
 * receives a short description.
 */
package com.dranonia.consumer.util;

import android.content.Context;

import com.dranonia.consumer.api.MessageContentPayload;
import com.dranonia.consumer.api.beacon.BaseBeaconRequestBody;
import com.dranonia.consumer.api.beacon.EmailBeaconBody;
import com.dranonia.consumer.api.beacon.SRPBeaconBody;
import com.dranonia.consumer.api.beacon.VDPBeaconBody;
import com.dranonia.consumer.network.BeaconApi;
import com.dranonia.consumer.persistence.db.entity.DealerListing;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.repository.SearchResponse;
import com.dranonia.consumer.viewmodel.SearchParams;
import com.dranonia.consumer.viewmodel.Sort;

import i.a.b_2;

import io.reactivex.Completable;

public class BeaconService {
    private final BeaconApi beaconApi;
    /**
     * Session id copied into every beacon body built here; only the constructor sets it.
     */
    private String sessionId;
    private final Context context;

    public BeaconService(BeaconApi beaconApi, String sessionId, Context context) {
        this.beaconApi = beaconApi;
        this.sessionId = sessionId;
        this.context = context;
    }

    /**
     * Posts to the name held by beaconEmail, for example "vdp_leadsubmit" for BEACON_VDP_EMAIL,
     * with a body of session id, vehicle and message payload. Despite its name, vin is a
     * VehicleEntity, and its getVin() value goes only to the debug call.
     */
    public void sendEmailBeacon(BeaconEmail beaconEmail, VehicleEntity vin, MessageContentPayload payload) {
        EmailBeaconBody emailPayload = new EmailBeaconBody(sessionId, vin, payload);
        beaconApi.sendBeacon(beaconEmail.getEmailUrl(), emailPayload)
                .b(io.reactivex.g.b_2.b())
                .a(() -> b_2.a("Email beacon sent"),
                        b_2::a
                );
        logBeaconDebug(beaconEmail.getEmailUrl(), vin.getVin());
    }

    public void sendSearchBeacon(SearchParams searchParams, SearchResponse searchResponse) {
        // Sends only when the search reported a total of at least one result; with a total of
        // zero, nothing is sent or logged.
        if (searchResponse.getPaging().getTotalCount() >= 1) {
            SRPBeaconBody beaconPayload = new SRPBeaconBody(sessionId, searchParams, searchResponse);
            beaconApi.sendBeacon("search", beaconPayload)
                    .b(io.reactivex.g.b_2.b())
                    .a(() -> b_2.a("SRP beacon sent"),
                            b_2::a
                    );
            logBeaconDebug("search", describeSearch(searchParams));
        }
    }

    /**
     * The body holds only the session id, sent under the fixed name "landingPage".
     */
    public void sendLandingPageBeacon() {
        BaseBeaconRequestBody baseBeaconBody = new BaseBeaconRequestBody(sessionId);
        beaconApi.sendBeacon("landingPage", baseBeaconBody)
                .b(io.reactivex.g.b_2.b())
                .a(() -> b_2.a("Sort beacon sent"),
                        b_2::a
                );
        logBeaconDebug("landingPage", sessionId);
    }

    /**
     * Unlike sendSearchBeacon, this requires a total above 1, so a search with exactly one result
     * returns Completable.c() instead of the send. On the send path only b has been applied to the
     * returned Completable, and the debug call comes before the body is built.
     */
    public Completable trackSearchResult(SearchParams searchParams, SearchResponse searchResponse) {
        if (searchResponse.getPaging().getTotalCount() > 1) {
            logBeaconDebug("search", describeSearch(searchParams));
            SRPBeaconBody beaconPayload = new SRPBeaconBody(sessionId, searchParams, searchResponse);
            return beaconApi.sendBeacon("search", beaconPayload)
                    .b(io.reactivex.g.b_2.b());
        } else {
            return Completable.c();
        }
    }

    /**
     * Builds a short text from the search parameters and passes that same text to b_2.a before
     * returning it. With a make set, the text is make, model (or "Any Model" when null) and
     * location: make "Ford", no model and location "Denver" give "Ford Any Model Denver". Without
     * a make, it joins body type, category and location, and any null part shows as "null" through
     * string concatenation.
     */
    public String describeSearch(SearchParams searchParams) {
        if (searchParams.getMake() != null) {
            b_2.a("TAG-make: beaconShortSearchDetails: %s", searchParams.getMake() + " " + (searchParams.getModel() != null ? searchParams.getModel() : "Any Model") + " " + searchParams.getLocation());
            return searchParams.getMake() + " " + (searchParams.getModel() != null ? searchParams.getModel() : "Any Model") + " " + searchParams.getLocation();
        }
        b_2.a("TAG- bodytype: beaconShortSearchDetails: %s", searchParams.getBodyType() + " " + searchParams.getCategory() + " " + searchParams.getLocation());
        return searchParams.getBodyType() + " " + searchParams.getCategory() + " " + searchParams.getLocation();
    }

    public void sendSortBeacon(SearchParams searchParams) {
        // The beacon name reflects whatever sort searchParams holds at the moment of the call.
        String url = sortToBeaconName(searchParams.getSort());
        BaseBeaconRequestBody baseBeaconBody = new BaseBeaconRequestBody(sessionId);
        beaconApi.sendBeacon(url, baseBeaconBody)
                .b(io.reactivex.g.b_2.b())
                .a(() -> b_2.a("Sort beacon sent"),
                        b_2::a
                );
        logBeaconDebug(url, describeSearch(searchParams));
    }

    public void sendVdpBeacon(BeaconVdp vdp, VehicleEntity vehicleEntity){
        // The enum's sendDealerUrl flag goes into the body with the vehicle. The debug detail
        // joins make and model with no space, so "Ford" and "Focus" give "FordFocus".
        VDPBeaconBody emailPayload = new VDPBeaconBody(sessionId, vehicleEntity, vdp.sendDealerUrl());
        beaconApi.sendBeacon(vdp.getUrl(), emailPayload)
                .b(io.reactivex.g.b_2.b())
                .a(() -> b_2.a("VDP beacon sent"),
                        b_2::a
                );
        logBeaconDebug(vdp.getUrl(), vehicleEntity.getMake() + vehicleEntity.getModel());
    }

    public void sendDealerVdpBeacon(BeaconVdp vdp, DealerListing dealerListing){
        // Same beacon flow as sendVdpBeacon, but the body is built from a DealerListing and the
        // debug detail is the dealer's name.
        VDPBeaconBody emailPayload = new VDPBeaconBody(sessionId, dealerListing, vdp.sendDealerUrl());
        beaconApi.sendBeacon(vdp.getUrl(), emailPayload)
                .b(io.reactivex.g.b_2.b())
                .a(() -> b_2.a("VDP beacon sent"),
                        b_2::a
                );
        logBeaconDebug(vdp.getUrl(), dealerListing.getName());
    }

    public void sendFollowBeacon(VehicleEntity vehicleEntity, boolean srp){
        // Picks the follow-car beacon by screen: srp true sends "srp_followcar" and false sends
        // "vdp_followcar". Both have sendDealerUrl set to true.
        sendVdpBeacon(srp ? BeaconVdp.SRP_FOLLOW_CAR : BeaconVdp.VDP_FOLLOW_CAR, vehicleEntity);
    }


    private void logBeaconDebug(String url, String details) {
        b_2.c("Add Implementation for debug message");
    }

    /**
     * Maps a sort name by comparing it with each Sort constant's name(), so "MILEAGE_DESC" gives
     * "mobile_srpSort_mileageHL". Because equals is called on the constant side, a null sortName
     * simply matches nothing. Null or any unmatched name yields "mobile_srpSort_best", the same as
     * BEST.
     */
    private String sortToBeaconName(String sortName) {
        if (Sort.PRICE_ASC.name().equals(sortName)) {
            return "mobile_srpSort_priceLH";
        } else if (Sort.PRICE_DESC.name().equals(sortName)) {
            return "mobile_srpSort_priceHL";
        } else if (Sort.MILEAGE_ASC.name().equals(sortName)) {
            return "mobile_srpSort_mileageLH";
        } else if (Sort.MILEAGE_DESC.name().equals(sortName)) {
            return "mobile_srpSort_mileageHL";
        } else if (Sort.YEAR_DESC.name().equals(sortName)) {
            return "mobile_srpSort_yearHL";
        } else if (Sort.YEAR_ASC.name().equals(sortName)) {
            return "mobile_srpSort_yearLH";
        } else if (Sort.BEST.name().equals(sortName)) {
            return "mobile_srpSort_best";
        } else if (Sort.LOCATION_NEAREST.name().equals(sortName)) {
            return "mobile_srpSort_distance";
        } else {
            return "mobile_srpSort_best";
        }
    }

    /**
     * Lead-submit beacon names; sendEmailBeacon passes each constant's string to sendBeacon.
     */
    public enum BeaconEmail {
        BEACON_VDP_EMAIL("vdp_leadsubmit"),
        BEACON_SRP_TYP_EMAIL("srp_typ_leadsubmit"),
        BEACON_VDP_TYP_EMAIL("vdp_typ_leadsubmit"),
        BEACON_SRP_EMAIL("srp_leadsubmit"),
        VDP_DEALER_INFO_SEND_MESSAGE_SUBMIT("vdp_dealerinfo_send_message_leadsubmit");

        private String emailUrl;

        BeaconEmail(String emailUrl) {
            this.emailUrl = emailUrl;
        }

        public String getEmailUrl() {
            return emailUrl;
        }
    }

    /**
     * Beacon names for vehicle-page and dealer-page actions. The boolean reaches VDPBeaconBody
     * through sendVdpBeacon and sendDealerVdpBeacon. It is true for eight constants:
     * DEALER_VIEW_CAR_ON_WEBSITE, DEALER_WEBSITE, DEALER_INVENTORY, DEALER_INVENTORY_WEBSITE, both
     * follow-car entries and both TYP dealer inventory entries. It is false for all the rest.
     */
    public enum BeaconVdp {
        VDP_VIEWS("vdpViews", false),
        DEALER_INVENTORY_VDP_VIEWS("msVdpClick", false),
        CONTACT_SELLER("vdpContactSeller", false),
        VDP_DEALER_INFO_SEND_MESSAGE("vdp_dealerinfo_send_message",false),
        PHONE("vdpPhone", false),
        VDP_MAP("vdpMap", false),
        DEALER_VIEW_CAR_ON_WEBSITE("vdpDealerDL", true),
        DEALER_WEBSITE("vdpDealerWebsite", true),
        DEALER_INVENTORY("vdpDealerMicrosite", true),
        DEALER_INVENTORY_WEBSITE("msDealerWebsite", true),
        DEALER_INVENTORY_PHONE("msPhone", false),
        DEALER_INVENTORY_DIRECTIONS("msDirections", false),
        SRP_PHONE("srpPhone", false),
        ICREPORT("vdpICR", false),
        VDP_FOLLOW_CAR("vdp_followcar", true),
        SRP_FOLLOW_CAR("srp_followcar", true),
        SRP_TYP_DEALER_INVENTORY("srp_typ_microsite", true),
        VDP_TYP_DEALER_INVENTORY("vdp_typ_microsite", true),
        SRP_TYP_SRP("srp_typ_srp",false),
        VDP_TYP_SRP("vdp_typ_srp",false);

        private String vdpUrl;
        private boolean sendDealerUrl;

        BeaconVdp(String vdpUrl, boolean sendDealerUrl) {
            this.vdpUrl = vdpUrl;
            this.sendDealerUrl = sendDealerUrl;
        }

        public String getUrl() {
            return vdpUrl;
        }

        /**
         * Tells whether the VDP body for this beacon is built with the dealer-URL flag set.
         */
        public boolean sendDealerUrl() {
            return sendDealerUrl;
        }
    }
}
