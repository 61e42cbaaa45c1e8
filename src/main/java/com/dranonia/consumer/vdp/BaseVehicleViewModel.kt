/*
 * Holds the shared vehicle-detail actions (share, follow, message dealer, call dealer, map
 * tracking) for whatever vehicle was last pushed into vehicleSubject. Each action reads the
 * relay's current value, then hands navigation to the optional VdpNavigator and analytics to
 * UCLTrackingService. Rx work such as the follow request and the pixel calls is added to
 * compositeDisposable, which is cleared in onCleared. Nothing in this class pushes into
 * vehicleSubject; it is protected so subclasses can, and most actions either do nothing or throw
 * until it holds a vehicle.
 */
package com.dranonia.consumer.vdp

import androidx.lifecycle.ViewModel

import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.followedvehicles.FollowVehicleCase
import com.dranonia.consumer.navigation.VdpNavigator
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.tracking.omniture.state.UCLState
import com.dranonia.consumer.util.LeadSourceMapper
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import timber.log.Timber

open class BaseVehicleViewModel(
    private val followVehicleCase: FollowVehicleCase,
    private val trackServiceUCL: UCLTrackingService,
    private val newLeadSubmissionExperiment: NewLeadSubmissionExperiment,
    private val userMessageRepository: UserMessageRepository,
    private val userAccountStorage: UserAccountStorage
) : ViewModel() {

    /**
     * Nullable, and every navigation call goes through ?., so with no navigator set the actions
     * still track but open nothing.
     */
    var navigator: VdpNavigator? = null
    protected val compositeDisposable = CompositeDisposable()
    /**
     * Written only by the repository subscription in init, so it reflects the repository's latest
     * emission.
     */
    private var oneClickEnabled: Boolean = false

    var targetedPlacementAttr: TargetedPlacementAttr? = null

    /**
     * A relay that keeps the last vehicle, so .value can be read synchronously; it cannot be
     * terminated by an error.
     */
    protected var vehicleSubject: BehaviorRelay<VehicleEntity> =
        BehaviorRelay.create<VehicleEntity>()

    protected var vehicleIDSubject: BehaviorSubject<String> =
        BehaviorSubject.create()

    protected var vehicleVINSubject: BehaviorSubject<String> =
        BehaviorSubject.create()

    /**
     * Emits true when messageDealer decides to scroll to an inline form instead of opening a
     * separate message form.
     */
    protected var isMessageToDealerClicked: BehaviorSubject<Boolean> =
        BehaviorSubject.create()
    /**
     * Assigned before the leadStatus check, so it records the tapped location even when the
     * message is reported as already sent.
     */
    var lastCheckAvailabilityCTALocation: LeadSource? = null

    init {
        // Added to compositeDisposable so the subscription is disposed together with the rest in
        // onCleared.
        compositeDisposable.add(
            userMessageRepository.getOneClickEnabled().subscribe { oneClickEnabled ->
                this.oneClickEnabled = oneClickEnabled
            }
        )
    }

    fun shareVehicle(source: ShareContext? = null) {
        // With no vehicle yet, neither tracking nor the share link happens; tracking runs only
        // when a source is given.
        vehicleSubject.value?.let { vehicle ->
            source?.let { onShareVehicle(it) }
            navigator?.shareDeepLink(vehicle, source)
        }
    }

    fun followVehicle(source: TapTracking.Source.FollowSource) {
        vehicleSubject.value?.let { vehicle ->
            try {
                // The current followed flag and count are sent with the listing id, and the
                // emitted boolean picks the tracking: true tracks a follow with the follow beacon,
                // false tracks an unfollow with no beacon or placement.
                compositeDisposable.add(
                    followVehicleCase.followVehicle(
                        vehicle.followed,
                        vehicle.listingId,
                        vehicle.followCount
                    )
                        .subscribe({ followed ->
                            if (followed) {
                                trackServiceUCL.trackFollow(
                                    vehicle,
                                    source,
                                    BeaconService.BeaconVdp.VDP_FOLLOW_CAR,
                                    targetedPlacementAttr
                                )
                            } else {
                                trackServiceUCL.trackUnFollow(
                                    vehicle,
                                    source,
                                    null,
                                    null
                                )
                            }
                        }, { throwable ->
                            navigator?.let {
                                // An IllegalArgumentException routes the user to account creation
                                // for this vehicle; any other error shows a generic message, and
                                // neither happens when navigator is null.
                                when (throwable) {
                                    is IllegalArgumentException -> {
                                        it.openCreateAccountForFollowCar(
                                            vehicle,
                                            source,
                                            targetedPlacementAttr
                                        )
                                    }
                                    else -> {
                                        it.showMessageForGenericThrowable(
                                            throwable
                                        )
                                    }
                                }
                            }
                            // Logged whether or not a navigator handled the error.
                            Timber.e(throwable, "Failed to update follow!")
                        })
                )
            } catch (e: Exception) {
                // Catches only exceptions thrown synchronously while building the request, not
                // errors emitted by the stream.
                Timber.e(e.message)
            }
        }
    }

    fun messageDealer(
        leadSource: LeadSource,
        source: LeadFormContext,
        shouldScroll: Boolean
    ) {
        val vehicle = vehicleSubject.value

        lastCheckAvailabilityCTALocation = leadSource
        // A leadStatus of 1 stops here with the already-sent message, skipping the experiment,
        // tracking and pixel call; a null vehicle falls through to the else branch.
        if (vehicle?.leadStatus == 1.toByte()) {
            navigator?.showMessage(R.string.msg_message_already_sent)
        } else {
            newLeadSubmissionExperiment.activateABTest()

            // Legacy-form state is tracked only when the bottom-sheet flag is off; vehicle!!
            // throws when no vehicle is held, and that exception is caught and logged below.
            if (!openBottomSheetLeadForm()) {
                try {
                    // The account id is sent only for logged-in users; otherwise an empty string
                    // is used.
                    trackServiceUCL.trackUCLState(
                        UCLState.UCLLeadFormMain(
                            vehicle!!,
                            UCLState.LeadFormPageName.LEGACY_FORM,
                            LeadSourceMapper.getOmnitureLeadSourceFromFirebase(leadSource),
                            newLeadSubmissionExperiment.getExperimentTackingTag()
                        ).usingAccountId(if (userAccountStorage.isLoggedIn()) userAccountStorage.accountId else "")
                    )
                } catch (e: Exception) {
                    Timber.e(e.message)
                }
            }
            // The email pixel fires on the io scheduler for every non-blocked message tap,
            // whichever form is opened.
            compositeDisposable.add(
                iSpotPixelEmailCall()
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        Timber.d("BASE VEHICLE - EMAIL - ISpot call is being made successfully")
                    }, {
                        Timber.d(
                            it.localizedMessage,
                            "BASE VEHICLE - EMAIL - ISpot call is canceled with error"
                        )
                    })
            )
            // Example: shouldScroll=true with the flag off emits true to scroll; shouldScroll=true
            // with the flag on, or shouldScroll=false, opens the message form and passes the flag
            // (true or false) as its last argument. vehicle!! here sits outside any try.
            if (shouldScroll && !openBottomSheetLeadForm()) {
                isMessageToDealerClicked.onNext(true)
            } else {
                navigator?.openMessageForm(
                    vehicle!!.listingId,
                    vehicle.vin,
                    leadSource,
                    targetedPlacementAttr,
                    openBottomSheetLeadForm()
                )
            }
        }
    }

    fun callDealer(source: TapTracking.Source.TapCallSource) {
        onCallDealer(source)
    }

    private fun onCallDealer(callSource: TapTracking.Source.TapCallSource) {
        // The navigator receives the value even when it is null, but trackCall's !! then throws,
        // so with no vehicle the call is attempted and the method fails before the phone pixel
        // fires.
        navigator?.callPhoneOrSuggestEmail(vehicleSubject.value)
        trackServiceUCL.trackCall(
            vehicleSubject.value!!,
            callSource,
            BeaconService.BeaconVdp.PHONE,
            targetedPlacementAttr
        )
        compositeDisposable.add(
            iSpotPixelPhoneCall()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.d("BASE VEHICLE - CALL - ISpot call is being made successfully")
                    },
                    {
                        Timber.d(
                            it.localizedMessage,
                            "BASE VEHICLE - CALL - ISpot call is canceled with error"
                        )
                    }
                )
        )
    }

    // ISpot UCL pixel call here : Tap Call
    private fun iSpotPixelPhoneCall(): Completable {
        // Returned cold; nothing is sent until onCallDealer subscribes.
        return trackServiceUCL.iSpotService.iSpotWebAPICallPhoneTap()
    }

    // ISpot UCL pixel call here : Tap Message/Email
    private fun iSpotPixelEmailCall(): Completable {
        return trackServiceUCL.iSpotService.iSpotWebAPICallEmail()
    }

    // ISpot UCL pixel call here : VDP
    fun iSpotPixelVDPMainCall(): Completable {
        // Public and unsubscribed here, so the caller must subscribe and dispose it.
        return trackServiceUCL.iSpotService.iSpotWebAPICallVDP()
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription, including the init one, while leaving the
        // container usable.
        compositeDisposable.clear()
    }

    fun trackMap(source: TapTracking.Source.MapSource) {
        // The !! below throws when no vehicle has been pushed yet.
        val vehicle = vehicleSubject.value
        trackServiceUCL.trackMap(
            vehicle!!,
            source,
            BeaconService.BeaconVdp.VDP_MAP,
            targetedPlacementAttr
        )
    }

    fun onShareVehicle(source: TapTracking.Source.ShareSource) {
        vehicleSubject.value?.let {
            // Skipped silently when no vehicle is held, unlike trackMap.
            trackServiceUCL.trackTapShare(
                source,
                it,
                BeaconService.BeaconVdp.VDP_SHARE_CAR,
                targetedPlacementAttr
            )
        }
    }

    fun setVehicleVin(vin: String) {
        // The only writer of the VIN subject shown here; readers receive the latest VIN on
        // subscribe.
        vehicleVINSubject.onNext(vin)
    }

    /**
     * Re-reads the experiment flag on every call rather than caching it, so messageDealer asks the
     * experiment up to three times.
     */
    private fun openBottomSheetLeadForm() = newLeadSubmissionExperiment.getNewLeadSubmissionEnabled()
}
