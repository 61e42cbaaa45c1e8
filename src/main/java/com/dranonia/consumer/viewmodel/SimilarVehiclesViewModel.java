/*
 * Lists vehicles similar to one the user just messaged and lets them message each one through the
 * inherited sendMessage. loadSimilar records the lead source, keeps the payload and fills two
 * relays: vehicles from getVehicles(vins) and a message resource from fetchMessages.
 * getSimilarItems and getSubtitle are derived from those relays. The one payload is shared by
 * every item's send action, so loadSimilar must run before any item is tapped.
 */
package com.dranonia.consumer.viewmodel;

import com.dranonia.consumer.api.MessageContentPayload;
import com.dranonia.consumer.firebase.ExperimentManager;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.kotlin.uimodel.SimilarVehicleItem;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.repository.ContactRepository;
import com.dranonia.consumer.repository.MessageRepository;
import com.dranonia.consumer.repository.MessageResponse;
import com.dranonia.consumer.repository.Resource;
import com.dranonia.consumer.repository.VehicleRepository;
import com.dranonia.consumer.util.BeaconService;
import com.dranonia.consumer.util.TrackingService;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SimilarVehiclesViewModel extends MessageViewModel {

    /**
     * Reused for every send. Each tap overwrites its listing id with the tapped vehicle's id.
     */
    private MessageContentPayload payload;

    /**
     * Has no initial value, so getSimilarItems emits only after loadSimilar delivers vehicles.
     */
    private BehaviorRelay<List<VehicleEntity>> vehiclesSubject = BehaviorRelay.create();

    private BehaviorRelay<Resource<MessageResponse>> similarResultSubject = BehaviorRelay.create();

    private final MessageRepository similarRepository;

    public SimilarVehiclesViewModel(ContactRepository dealerRepository, VehicleRepository listingRepository,
                                    ResourceProvider resources, TrackingService trackingService, BeaconService beaconService,
                                    MessageRepository similarRepository, FirebaseTracking firebaseTracking, ExperimentManager experiments) {
        super(dealerRepository, listingRepository, resources, trackingService, beaconService, firebaseTracking, experiments);

        this.similarRepository = similarRepository;
    }

    /**
     * The lead source is recorded against the original listing before the payload is kept.
     */
    public void loadSimilar(MessageContentPayload payload, String[] vins) {
        super.trackLeadSource(payload.getListingId(), LeadSource.SIMILAR_CARS);
        this.payload = payload;
        this.disposables.b(vehicleRepository.getVehicles(vins)
                .b(Schedulers.b())
                .b(vehiclesSubject::accept));

        this.disposables.b(similarRepository.fetchMessages()
                .b(Schedulers.b())
                .b(similarResultSubject::accept));
    }

    /**
     * Each vehicle list is rebuilt into new items. Each item's action points the shared payload at
     * that vehicle's listing id and then sends, so the payload carries the listing id of the last
     * item tapped.
     */
    public Observable<List<SimilarVehicleItem>> getSimilarItems() {
        return vehiclesSubject.h(vehicles -> {
            List<SimilarVehicleItem> items = new ArrayList<>();
            for (VehicleEntity vehicle : vehicles) {
                items.add(new SimilarVehicleItem(vehicle, () -> {
                    i.a.b_2.a("Send message from 'ThankYou Page'");
                    payload.setListingId(vehicle.getListingId());
                    this.sendMessage(payload);
                }));
            }
            return items;
        });
    }

    public Observable<String> getSubtitle() {
        // Takes the subtitle from the data of each message resource.
        return similarResultSubject.h(r -> r.getData().getSubtitle());
    }

    /**
     * Reads the inherited vehicleRelay. A backfill vehicle opens a search by its make and model
     * with the payload's zip and source id 1001. Any other vehicle opens its dealer listing and
     * closes the VDP unless it is shown inline.
     */
    public void onVehicleClicked() {
        VehicleEntity vehicle = vehicleRelay.getValue();
        if (vehicle.isBackfill()) {
            SearchParams.Builder builder = new SearchParams.Builder();
            builder.setMake(vehicle.getMake());
            builder.setModel(vehicle.getModel());
            builder.setZip(payload.getZip());
            builder.setSourceId(1001);
            SearchParams params = builder.build();
            beaconService.sendDealerVdpBeacon(BeaconService.BeaconVdp.VDP_TYP_SRP, vehicle.getDealerListing());
            navigator.openSearch(params);
        } else {
            beaconService.sendVdpBeacon(BeaconService.BeaconVdp.VDP_TYP_DEALER_INVENTORY, vehicle);
            navigator.openDealerListing(vehicle.getDealerListing());
            if (!isVdpInline()) {
                navigator.closeVdp();
            }
        }
    }

}
