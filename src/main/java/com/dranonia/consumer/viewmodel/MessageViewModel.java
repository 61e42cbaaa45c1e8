/*
 * Records where a message form was opened, maps that to a Firebase lead source and loads the
 * listing's vehicle into vehicleRelay, then sendMessage posts a payload through the contact
 * repository and drives the navigator, analytics, beacon and Firebase events from the result. The
 * lead source picks which screens close, which thank-you view is shown and which beacon is sent.
 * trackLeadSource and setNavigator must both run before sendMessage, and the vehicle must already
 * be in vehicleRelay when a send succeeds, because the result handler reads all three. Every
 * subscription goes into one CompositeDisposable that onCleared disposes.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.api.MessageContentPayload;
import com.dranonia.consumer.exception.MessageLimitReachedException;
import com.dranonia.consumer.firebase.Experiment;
import com.dranonia.consumer.firebase.ExperimentManager;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.navigation.MessageNavigator;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.repository.ContactRepository;
import com.dranonia.consumer.repository.VehicleRepository;
import com.dranonia.consumer.util.BeaconService;
import com.dranonia.consumer.util.TrackingService;
import com.jakewharton.rxrelay2.BehaviorRelay;

import i.a.b_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class MessageViewModel extends ViewModel {

    private final ExperimentManager experiments;
    protected final ResourceProvider resources;
    protected final TrackingService appAnalytics;
    final ContactRepository messageRepository;
    final BeaconService beaconService;
    final FirebaseTracking firebaseTracking;
    protected MessageNavigator navigator;
    protected CompositeDisposable disposables = new CompositeDisposable();
    final VehicleRepository vehicleRepository;
    /**
     * Holds the vehicle loaded by trackLeadSource; sendMessage reads its current value for the
     * backfill flag, analytics and beacons, and it has no value until that load emits.
     */
    BehaviorRelay<VehicleEntity> vehicleRelay = BehaviorRelay.create();
    /**
     * Both are set by trackLeadSource: leadSource picks sendMessage's branches, and
     * trackingLeadSource is the value passed to Firebase on success and on failure.
     */
    private LeadSource leadSource;
    private FirebaseTracking.LeadSource trackingLeadSource;

    public MessageViewModel(ContactRepository messageRepository,
                            VehicleRepository vehicleRepository,
                            ResourceProvider resources,
                            TrackingService appAnalytics,
                            BeaconService beaconService,
                            FirebaseTracking firebaseTracking,
                            ExperimentManager experiments) {

        this.messageRepository = messageRepository;
        this.vehicleRepository = vehicleRepository;
        this.resources = resources;
        this.appAnalytics = appAnalytics;
        this.beaconService = beaconService;
        this.firebaseTracking = firebaseTracking;
        this.experiments = experiments;

    }

    /**
     * A lead source with no case in the switch leaves trackingLeadSource at its earlier value,
     * which is null on the first call, and a null leadSource throws NullPointerException at the
     * switch.
     */
    public void trackLeadSource(final String listingId, final LeadSource leadSource) {
        this.leadSource = leadSource;
        switch (leadSource) {
            case DEALER_INVENTORY_SRP:
                trackingLeadSource = FirebaseTracking.LeadSource.DEALER_INVENTORY_SRP;
                break;
            case SRP:
                trackingLeadSource = FirebaseTracking.LeadSource.SEARCH_RESULTS_PAGE;
                break;
            case VDP_INLINE:
                trackingLeadSource = FirebaseTracking.LeadSource.INLINE_MESSAGE_FORM;
                break;
            case SIMILAR_CARS:
                trackingLeadSource = FirebaseTracking.LeadSource.SIMILAR_VEHICLES;
                break;
            case DEALER_INFO_INLINE:
                trackingLeadSource = FirebaseTracking.LeadSource.DEALER_INFO;
                break;
            case VDP_BOTTOM:
                trackingLeadSource = FirebaseTracking.LeadSource.BOTTOM_BUTTON;
                break;
        }

        // Each vehicle that is emitted replaces the relay's value; an error is handed to b_2.a and
        // leaves the relay unchanged.
        disposables.b(vehicleRepository.getVehicle(listingId)
                .b(Schedulers.b())
                .d(vehicleEntity -> {
                    vehicleRelay.accept(vehicleEntity);
                }, e -> b_2.a(e)));
    }

    /**
     * False until trackLeadSource has run, because leadSource starts as null.
     */
    public boolean isVdpInline() {
        return leadSource == LeadSource.VDP_INLINE;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops any pending vehicle load or send, so their callbacks no longer reach the
        // navigator once the ViewModel is cleared.
        disposables.dispose();
    }

    public void setNavigator(MessageNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * True only when all three hold: a message was sent before, the form is VDP inline, and the
     * experiment reports VS_1. The experiment is read again on each call, so the result is not
     * cached.
     */
    public boolean isOneClickMessageEnabled() {
        boolean is1ClickMessageEnabled = experiments.getVersion(Experiment.EXPERIMENT_1CLICK_MESSAGE) == Experiment.Version.VS_1;
        b_2.a("Firebase AB Testing 1Click Message: %s", is1ClickMessageEnabled);
        return messageRepository.hasSentMessage() && isVdpInline() && is1ClickMessageEnabled;
    }

    /**
     * navigator::hideProgress binds the navigator when the chain is built, so a navigator that is
     * still null throws NullPointerException here rather than inside a callback.
     */
    void sendMessage(final MessageContentPayload payload) {
        b_2.a("FirebaseTracking : %s", leadSource);
        disposables.b(messageRepository.sendMessage(payload)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(disposable -> {
                    navigator.hideKeyboard();
                    navigator.showProgress(resources.getString(R.string.snack_bar_msg_sent));
                })
                .a(navigator::hideProgress)
                .a(result -> {
                    // result.b gates only the first-message analytics event. The has-sent flag is
                    // set on every success, before the variant check below reads hasSentMessage.
                    if (result.b) {
                        appAnalytics.trackFirstMessageSent();
                    }
                    messageRepository.setHasSentMessage(true);

                    // Similar-cars sends skip the thank-you view and the close, and get their own
                    // analytics and the VDP thank-you beacon. Every other source shows the
                    // thank-you view with at most three strings from result.a and a flag that is
                    // true when the vehicle is not backfill.
                    if (leadSource != LeadSource.SIMILAR_CARS) {
                        boolean typical = !vehicleRelay.getValue().isBackfill();
                        navigator.showMessageSent(payload, firstThreeStrings(result.a), typical);

                        // Inline VDP forms stay open after the confirmation; every other source in
                        // this branch closes the screen.
                        if (leadSource != LeadSource.VDP_INLINE) navigator.close();

                        appAnalytics.trackMessageSent(vehicleRelay.getValue());
                        BeaconService.BeaconEmail beaconEmail;
                        // SRP and DEALER_INVENTORY_SRP share the SRP beacon, DEALER_INFO_INLINE
                        // gets the dealer-info beacon, and VDP_INLINE, VDP_BOTTOM or any other
                        // source falls through to the VDP beacon.
                        switch (leadSource) {
                            case SRP:
                            case DEALER_INVENTORY_SRP:
                                beaconEmail = BeaconService.BeaconEmail.BEACON_SRP_EMAIL;
                                break;
                            case DEALER_INFO_INLINE:
                                beaconEmail = BeaconService.BeaconEmail.VDP_DEALER_INFO_SEND_MESSAGE_SUBMIT;
                                break;
                            default:
                                beaconEmail = BeaconService.BeaconEmail.BEACON_VDP_EMAIL;
                        }
                        beaconService.sendEmailBeacon(beaconEmail, vehicleRelay.getValue(), payload);
                    } else {
                        appAnalytics.trackSimilarVehicleMessageSent(vehicleRelay.getValue());
                        beaconService.sendEmailBeacon(BeaconService.BeaconEmail.BEACON_VDP_TYP_EMAIL, vehicleRelay.getValue(), payload);
                    }

                    // These run after either branch, so every successful send records the mapped
                    // lead source and then the message variant in effect.
                    firebaseTracking.trackMessageSent(trackingLeadSource);
                    if (isOneClickMessageEnabled()) {
                        firebaseTracking.trackOneClickMessageVariant();
                    } else {
                        firebaseTracking.trackDefaultMessageVariant();
                    }

                }, e -> {
                    //If message send failure, send message send failure event to FB
                    firebaseTracking.trackMessageFailed(trackingLeadSource);
                    // The variant is reported on failure exactly as on success.
                    if (isOneClickMessageEnabled()) {
                        firebaseTracking.trackOneClickMessageVariant();
                    } else {
                        firebaseTracking.trackDefaultMessageVariant();
                    }

                    // A MessageLimitReachedException shows the fixed limit text; any other error
                    // goes to the navigator's generic error display.
                    if (e instanceof MessageLimitReachedException) {
                        navigator.showErrorMessage(R.string.max_limit_reached_description);
                    } else {
                        navigator.showError(e);

                    }
                    b_2.a(e);
                }));
    }

    /**
     * Copies at most the first three entries: 5 lines give a 3-element array, 2 lines give 2, and
     * an empty list gives an empty array.
     */
    private String[] firstThreeStrings(List<String> lines) {
        String[] strings = new String[Math.min(3, lines.size())];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = lines.get(i);
        }
        return strings;
    }
}
