/*
 * Backs the detail page of one listing. load keeps the listing id and starts two subscriptions:
 * observeListing drives view tracking, and loadListing fills vehicleSubject. The UI model, the
 * price flag and every click handler read vehicleSubject's current value, so they need a loaded
 * listing and a set navigator. Most handlers send a beacon and a tracking event and then ask the
 * navigator to open something.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.navigation.VehicleDetailsNavigator;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.repository.AccountRepository;
import com.dranonia.consumer.repository.FollowedVehiclesRepository;
import com.dranonia.consumer.repository.MessageRepository;
import com.dranonia.consumer.repository.MessageResponse;
import com.dranonia.consumer.repository.Resource;
import com.dranonia.consumer.repository.VehicleRepository;
import com.dranonia.consumer.uimapper.VehicleUiMapper;
import com.dranonia.consumer.uimodel.UiVehicle;
import com.dranonia.consumer.util.BeaconService;
import com.dranonia.consumer.util.TrackingService;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.e_2;
import io.reactivex.schedulers.Schedulers;

public class VehicleDetailsViewModel extends ViewModel {

    /**
     * Loads and observes the listing.
     */
    private final VehicleRepository listingRepository;

    /**
     * Used only to update follow state.
     */
    private final FollowedVehiclesRepository vehicleRepository;

    /**
     * Used only for the sign-in check in toggleFollow.
     */
    private final AccountRepository reportRepository;

    private final MessageRepository dealerRepository;

    private final BeaconService beacons;

    private final TrackingService tracking;

    private final FirebaseTracking firebaseTracking;

    private final VehicleUiMapper uiMapper;

    /**
     * Has no initial value, so getVehicle and the handlers need a loaded resource before they run.
     */
    private BehaviorRelay<Resource<VehicleEntity>> vehicleSubject = BehaviorRelay.create();

    private final CompositeDisposable disposables;

    private VehicleDetailsNavigator navigator;

    /**
     * Kept for openMessage in onContactSeller.
     */
    private String listingId;

    public VehicleDetailsViewModel(VehicleRepository listingRepository, FollowedVehiclesRepository vehicleRepository,
                                   AccountRepository reportRepository, MessageRepository dealerRepository,
                                   BeaconService beacons, TrackingService tracking, FirebaseTracking firebaseTracking, VehicleUiMapper uiMapper) {
        this.listingRepository = listingRepository;
        this.vehicleRepository = vehicleRepository;
        this.reportRepository = reportRepository;
        this.dealerRepository = dealerRepository;
        this.beacons = beacons;
        this.tracking = tracking;
        this.firebaseTracking = firebaseTracking;
        this.uiMapper = uiMapper;
        disposables = new CompositeDisposable();
    }

    public void load(String listingId) {
        this.listingId = listingId;
        // The emitted value is ignored. Each emission tracks a view, a beacon and a Firebase event
        // using the vehicle currently in vehicleSubject.
        disposables.b(listingRepository.observeListing(listingId)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .d(vehicle -> {
                    tracking.trackVdpViewed(getVehicle());
                    beacons.sendVdpBeacon(BeaconService.BeaconVdp.VDP_VIEWS, getVehicle());
                    firebaseTracking.logVdpView();
                }));
        // Each resource loaded for the listing is pushed into vehicleSubject.
        disposables.b(listingRepository.loadListing(listingId)
                .a(vehicleResource -> i.a.b_2.a("---Emitted for listingId: %s", listingId))
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b(vehicleSubject::accept));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    public void setNavigator(VehicleDetailsNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Maps the relay's current value rather than the lambda argument, then rebuilds the resource
     * with the original status and error.
     */
    public Observable<Resource<UiVehicle>> getUiVehicle() {
        return vehicleSubject
                .h(vehicleResource -> {
                    UiVehicle uiVehicle = uiMapper
                            .apply(vehicleSubject.getValue().getData());
                    return Resource.Factory.of(vehicleResource.getStatus(), uiVehicle, vehicleResource.getError());
                });
    }

    /**
     * True when the listing's list price is 5000 or more.
     */
    public Observable<Boolean> hasHighMileage() {
        return vehicleSubject
                .h(resource -> resource.getData().getListPrice() >= 5000)
                .d();
    }

    /**
     * When signed in, it starts the update and returns true at once, before the outcome is known.
     * A follow is tracked only when following, and a failure shows an error. When signed out, it
     * asks for login and returns false.
     */
    public boolean toggleFollow(boolean follow) {
        VehicleEntity vehicle = vehicleSubject.getValue().getData();

        i.a.b_2.a("Follow '%s' for: %s", follow, vehicle.getListingId());
        if (reportRepository.isSignedIn()) {
            disposables.b(vehicleRepository.updateFollow(vehicle, follow, false)
                    .a(() -> {
                        i.a.b_2.a("Update follow complete");
                        if (follow) {
                            tracking.trackFollow(vehicle, false);
                        }
                    }, throwable -> {
                        i.a.b_2.b(throwable, "Failed to update follow!");
                        navigator.showError(throwable);
                    }));
        } else {
            navigator.requireLogin(vehicle);
            return false;
        }
        return true;
    }

    public void onContactSeller(LeadSource source) {
        // A lead status of 1 shows the limit message instead of opening the message screen.
        if (getVehicle().getLeadStatus() == 1) {
            navigator.showMessage(R.string.lead_status_sub_limit);
        } else {
            // The inline dealer-info source sends its own beacon type, and every other source
            // counts as contact seller.
            beacons.sendVdpBeacon(source == LeadSource.DEALER_INFO_INLINE ?
                    BeaconService.BeaconVdp.VDP_DEALER_INFO_SEND_MESSAGE : BeaconService.BeaconVdp.CONTACT_SELLER, getVehicle());
            tracking.trackContactSeller();
            navigator.openMessage(listingId, source);
        }
    }

    public void onDealerInfoCall() {
        logCall();
        firebaseTracking.trackCall(FirebaseTracking.CallSource.DEALER_INFO);
    }

    public void onBottomCall() {
        logCall();
        firebaseTracking.trackCall(FirebaseTracking.CallSource.BOTTOM_BUTTON);
    }

    public void onWebsiteClicked() {
        beacons.sendVdpBeacon(BeaconService.BeaconVdp.DEALER_WEBSITE, getVehicle());
        tracking.trackWebsiteClick(getVehicle());
        navigator.openWebsite(getVehicle().getDealerListing().getWebsite());
    }

    public void onViewCarOnWebsite() {
        beacons.sendVdpBeacon(BeaconService.BeaconVdp.DEALER_VIEW_CAR_ON_WEBSITE, getVehicle());
        tracking.trackWebsiteClick(getVehicle());
        String url = getVehicle().getDealerListing().getVdpUrl();
        navigator.openWebsite(url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url);
    }

    public void onMapClicked() {
        beacons.sendVdpBeacon(BeaconService.BeaconVdp.VDP_MAP, getVehicle());
    }

    public void onInventoryClicked() {
        beacons.sendVdpBeacon(BeaconService.BeaconVdp.DEALER_INVENTORY, getVehicle());
        navigator.openDealerInventory(getVehicle().getDealerListing());
    }

    public void onReportClicked() {
        // Does nothing when the listing has no report URL.
        if (getVehicle().getIcrUrl() != null) {
            beacons.sendVdpBeacon(BeaconService.BeaconVdp.ICREPORT, getVehicle());
            tracking.trackIcrReport(getVehicle());
            navigator.openWebsite(getVehicle().getIcrUrl());
        }
    }

    /**
     * Not added to disposables, so whoever subscribes owns and disposes the subscription.
     */
    public e_2<Resource<MessageResponse>> observeVehicles() {
        return dealerRepository.fetchMessages()
                .b(Schedulers.b());
    }

    private VehicleEntity getVehicle() {
        return vehicleSubject.getValue().getData();
    }

    /**
     * Shared by both call handlers, which then add their own Firebase call source.
     */
    private void logCall() {
        navigator.openPhone(getVehicle());
        beacons.sendVdpBeacon(BeaconService.BeaconVdp.PHONE, getVehicle());
        tracking.trackCall(getVehicle());
    }
}
