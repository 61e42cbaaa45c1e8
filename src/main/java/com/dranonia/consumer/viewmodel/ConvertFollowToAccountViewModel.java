/*
 * Specialises the guest-to-account conversion for following a vehicle. It supplies the follow
 * title and button text and builds the conversion payload from the account fields plus the
 * vehicle's listing id. It saves or updates the follow through the followed-vehicles repository.
 * startFollow must run before any conversion call, since the payload and both follow requests read
 * the vehicle it stores.
 */
package com.dranonia.consumer.viewmodel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.api.ConversionResponse;
import com.dranonia.consumer.api.ConvertFollowPayload;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.repository.AccountRepository;
import com.dranonia.consumer.repository.FollowedVehiclesRepository;
import com.dranonia.consumer.service.ConversionService;
import com.dranonia.consumer.util.TrackingService;

import io.reactivex.Completable;
import io.reactivex.t;

import retrofit2.u;

public class ConvertFollowToAccountViewModel extends ConvertToAccountViewModel {

    private final FollowedVehiclesRepository followRepository;
    private VehicleEntity vehicle;
    private boolean followed;

    public ConvertFollowToAccountViewModel(ResourceProvider resourceProvider,
                                           TrackingService tracker,
                                           ConversionService conversionService,
                                           AccountRepository accountRepository,
                                           FollowedVehiclesRepository followRepository) {
        super(resourceProvider, tracker, conversionService, accountRepository);
        this.followRepository = followRepository;
        // The follow conversion start is tracked as soon as the view model is built, before any
        // vehicle is known.
        this.tracker.trackFollowConversionStarted();
    }

    public void startFollow(VehicleEntity vehicle, boolean followed) {
        this.vehicle = vehicle;
        this.followed = followed;
        // navigator is inherited and must already be set, or this line throws
        // NullPointerException.
        navigator.setVehicle(vehicle);
        // Shows the sign-in step; isFollowFlow is always true for this class.
        super.updateLoadingState();
    }

    @Override
    public String getTitle() {
        return resources.getString(R.string.convert_to_account_title_follow);
    }

    @Override
    public String getButtonText() {
        return resources.getString(R.string.convert_to_account_begin_follow);
    }

    @Override
    protected t<u<ConversionResponse>> createConversionCall() {
        // vehicle comes from startFollow; if that has not run, getListingId throws
        // NullPointerException.
        return conversionService.convertFollow(new ConvertFollowPayload(buildCreatePayload(), this.vehicle.getListingId()));
    }

    @Override
    protected Completable createConversionRequest() {
        // Saves the follow with the flag captured in startFollow and attaches trackItemSaved to
        // that request.
        return followRepository.followVehicle(vehicle, followed).b(tracker::trackItemSaved);
    }

    @Override
    protected Completable requestConversion(boolean authenticated) {
        // Always updates the follow with true, whatever flag startFollow captured, and passes the
        // authenticated argument through unchanged.
        return followRepository.updateFollow(vehicle, true, authenticated);
    }
}
