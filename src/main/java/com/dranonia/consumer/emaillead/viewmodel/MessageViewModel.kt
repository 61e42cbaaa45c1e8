/*
 * Drives the message-the-dealer lead form for one listing and reports its outcome. init wires the
 * shared state: it mirrors the repository's one-click flag, maps the lead source to a Firebase
 * source and streams the vehicle into a relay and bindable fields. sendMessage reads that state:
 * it checks the zip, sends the lead, marks the vehicle followed, then navigates and tracks the
 * result. init must run and deliver a vehicle before sendMessage, because sendMessage dereferences
 * both the relay value and the Firebase source with !!. Every subscription, nested ones included,
 * goes into one CompositeDisposable that onCleared disposes.
 */
package com.dranonia.consumer.emaillead.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.emaillead.view.navigation.MessageDealerNavigator
import com.dranonia.consumer.exception.InvalidPhoneNumberException
import com.dranonia.consumer.exception.InvalidZipAndPhoneNumberException
import com.dranonia.consumer.exception.InvalidZipException
import com.dranonia.consumer.exception.LeadAlreadySentException
import com.dranonia.consumer.exception.MessageLimitReachedException
import com.dranonia.consumer.featuretest.NewLeadSubmissionExperiment
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.search.view.adapter.BaseVehicleAdapter
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.context.LeadFormInputs
import com.dranonia.consumer.tracking.omniture.context.SubmitLeadContext
import com.dranonia.consumer.util.LeadSourceMapper
import com.dranonia.consumer.util.ObservableViewModel
import com.dranonia.consumer.util.extensions.isSellMyCarEligible
import com.dranonia.consumer.util.extensions.setFollowBannerStateChecked
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlin.math.min

import timber.log.Timber

/**
 * Holds lead-form state for a single listing; the relay and the bindable fields both mirror the
 * latest vehicle, serving Rx consumers and data binding respectively.
 */
abstract class MessageViewModel(
    internal val messageRepository: UserMessageRepository,
    val vehicleRepository: BaseVehicleRepository,
    val followedVehiclesRepository: FollowedVehiclesRepository,
    val resourceProvider: IResourceProvider,
    val firebaseTracking: FirebaseTracking,
    val uclTrackingService: UCLTrackingService
) : ObservableViewModel() {
    /**
     * Every UI call goes through a safe call, so with no navigator attached the UI effects are
     * skipped while tracking and repository calls still run.
     */
    var navigator: MessageDealerNavigator? = null
    protected var leadSource: LeadSource? = null
    protected var targetedPlacement: TargetedPlacementAttr? = null

    var newLeadSubmissionExperiment: NewLeadSubmissionExperiment? = null
    /**
     * Once onCleared has disposed it, any subscription later added here is disposed at once, so
     * calls made after clearing have no lasting effect.
     */
    protected var compositeDisposable = CompositeDisposable()
    /**
     * Holds the latest vehicle that passed init's filter; sendMessage and
     * trackFirstInputElementInteraction read its current value instead of subscribing.
     */
    val vehicleSubject = BehaviorRelay.create<VehicleEntity>()
    var bottomSheetClosed: BehaviorSubject<Boolean> = BehaviorSubject.create()
    var leadFormInputInteraction: LeadFormInputs? = null
    var hasScrolled: Boolean = false
    /**
     * Assigned only in init; sendMessage's success and failure callbacks both use it with !!.
     */
    private var firebaseLeadSource: FirebaseTracking.LeadSource? = null
    /**
     * Combined with the sent payload by LeadSourceMapper.extractLeadSubmissionFormInput to derive
     * the form inputs reported in the submit event.
     */
    var preFilledForms : LeadFormInputs = LeadFormInputs.NoPrefill

    /*
        Passed to the tracking context of lead forms in place of the lead source
        when the lead is sent from the inline form.
     */
    var lastCheckAvailabilityCTALocation: LeadSource? = null

    /**
     * Set true when the streamed vehicle already has a sent lead or after a successful send from a
     * non-similar-cars source, and set false on any send error.
     */
    @get:Bindable
    var messageSentSuccess: ObservableBoolean = ObservableBoolean(false)

    @get:Bindable
    var observableLeadSource: ObservableField<LeadSource> = ObservableField()

    @get:Bindable
    var observableVehicleSubject: ObservableField<VehicleEntity> = ObservableField()

    /**
     * Mirrors the repository flag; submit tracking reports one-click only when this is true and
     * the send is a repeat lead.
     */
    @get:Bindable
    var oneClickEnabledObservable: ObservableBoolean = ObservableBoolean()

    /**
     * Cached from each vehicle emission and forwarded to openSimilarVehicles after a successful
     * send.
     */
    private var sellMyCarEligible = false


    /**
     * Each call adds two more subscriptions to the shared disposable, so earlier ones keep running
     * until onCleared.
     */
    fun init(listingId: String, leadSource: LeadSource?, targetedPlacementAttr: TargetedPlacementAttr? = null) {
        compositeDisposable.add(
                messageRepository.getOneClickEnabled()
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { oneClickEnabledObservable.set(it) }
        )
        this.leadSource = leadSource
        this.targetedPlacement = targetedPlacementAttr
        observableLeadSource.set(leadSource)

        // A null source also falls to else. For example, SRP and SRP_SEARCH_RESULTS both become
        // SEARCH_RESULTS_PAGE, while SIMILAR_CARS_SRP, which is not listed, becomes OTHER.
        when (leadSource) {
            LeadSource.SRP -> firebaseLeadSource = FirebaseTracking.LeadSource.SEARCH_RESULTS_PAGE
            LeadSource.VDP_INLINE -> firebaseLeadSource = FirebaseTracking.LeadSource.INLINE_MESSAGE_FORM
            LeadSource.SIMILAR_CARS -> firebaseLeadSource = FirebaseTracking.LeadSource.SIMILAR_VEHICLES
            LeadSource.DEALER_INFO_INLINE -> firebaseLeadSource = FirebaseTracking.LeadSource.DEALER_INFO
            LeadSource.VDP_BOTTOM -> firebaseLeadSource = FirebaseTracking.LeadSource.BOTTOM_BUTTON
            LeadSource.DEALER_INVENTORY_SRP -> firebaseLeadSource =
                FirebaseTracking.LeadSource.DEALER_INVENTORY_SRP
            LeadSource.SRP_SEARCH_RESULTS -> firebaseLeadSource =
                FirebaseTracking.LeadSource.SEARCH_RESULTS_PAGE
            else -> firebaseLeadSource = FirebaseTracking.LeadSource.OTHER
        }

        compositeDisposable.add(
            vehicleRepository.getVehicle(listingId)
                .ofType(VehicleEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged { vehicle, vehicle2 -> vehicle.sentLead == vehicle2.sentLead }
                .subscribe { vehicle: VehicleEntity ->
                    Timber.d("Vehicle updated, lead status: ${vehicle.sentLead}")
                    // This only ever sets true; a later vehicle with no sent lead does not reset
                    // the flag here.
                    if (vehicle.sentLead) messageSentSuccess.set(true)
                    observableVehicleSubject.set(vehicle)
                    sellMyCarEligible = vehicle.isSellMyCarEligible
                    vehicleSubject.accept(vehicle)
                }
        )
    }

    fun fromInlineForm() = (leadSource == LeadSource.VDP_INLINE)

    /**
     * The zip must be present: a null lead or zip throws from the !! before any subscription is
     * made. The send itself runs only after the zip lookup emits true.
     */
    fun sendMessage(messageContent: LeadPayload, fromRepeatLead: Boolean = false) {
        Timber.d("FirebaseTracking : %s", leadSource)
        compositeDisposable.add(
            messageRepository.getZipLookup(messageContent.lead?.zip!!)
                .map {
                    // The warning is a side effect of the map; the following filter then drops the
                    // false value, so nothing is sent for an invalid zip.
                    if (it.not()) navigator?.showDismissibleMessage(R.string.msg_invalid_zip)
                    it
                }
                .filter {
                    it == true
                }
                .map {
                    // The send is subscribed inside the map rather than chained, so the outer
                    // stream does not wait for it. It is added to the same disposable, so
                    // onCleared cancels it as well.
                    compositeDisposable.add(messageRepository.sendMessageForVehicle(messageContent)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            navigator?.hideKeyboard()
                            // Progress appears when the inner send is subscribed, and doFinally
                            // hides it on success, error or disposal.
                            navigator?.showProgressWithMessage(resourceProvider.getString(R.string.msg_sending_message))
                        }
                        .doFinally {
                            navigator?.hideProgress()
                        }
                        .subscribe({
                            // After a successful send the vehicle is also followed remotely using
                            // its current count. The local count and flag change only when that
                            // call completes, and its errors are shown without undoing the send.
                            compositeDisposable.add(
                                followedVehiclesRepository.updateRemoteFollowedVehicleStatus(
                                    vehicleSubject.value!!.listingId,
                                    true,
                                    vehicleSubject.value!!.followCount
                                )
                                    .doOnComplete {
                                        vehicleSubject.value!!.followCount += 1
                                        vehicleSubject.value!!.followed = true
                                    }
                                    .subscribe({
                                    Timber.d("%sVehicle followed", "FollowedCarsScreen\t")
                                }, {
                                    navigator?.showMessageForGenericThrowable(it)
                                })
                            )
                            // The banner uses followCount + 1 at once instead of waiting for the
                            // remote call. For example, a count of 4 shows 5, and doOnComplete
                            // later stores 5. This requires BaseVehicleAdapter.followView to be
                            // non-null.
                            setFollowBannerStateChecked(
                                vehicleSubject.value!!.followCount + 1,
                                BaseVehicleAdapter.followView!!
                            )

                            // Leads from similar-cars units skip navigation and do not set
                            // messageSentSuccess; they are tracked as thank-you-page submissions
                            // instead.
                            if (!isLeadSentFromSimilarCars()) { //Present Similar Vehicles. Normal flow.
                                val canOpenDealerInventory = !vehicleSubject.value!!.backfill
                                // Only the first three strings of the response's first value are
                                // passed on. Dealer inventory can be opened only for non-backfill
                                // vehicles.
                                navigator?.openSimilarVehicles(messageContent.lead, it.first!!.getMaxThreeItems(), canOpenDealerInventory, sellMyCarEligible, leadSource)
                                messageSentSuccess.set(true)
                                // SRP-style sources and dealer info get their own beacon; every
                                // other source, including null, uses the VDP email beacon.
                                val beaconEmail = when (leadSource) {
                                    LeadSource.SRP, LeadSource.DEALER_INVENTORY_SRP, LeadSource.FOLLOWED_CARS -> BeaconService.BeaconEmail.BEACON_SRP_EMAIL
                                    LeadSource.DEALER_INFO_INLINE -> BeaconService.BeaconEmail.VDP_DEALER_INFO_SEND_MESSAGE_SUBMIT
                                    else -> BeaconService.BeaconEmail.BEACON_VDP_EMAIL
                                }
                                uclTrackingService.trackSubmitLeadForms(
                                    beaconEmail,
                                    vehicleSubject.value!!,
                                    messageContent,
                                    SubmitLeadContext.TapSendEmail(
                                        fromRepeatLead && oneClickEnabledObservable.get(),
                                        leadFormInputs = LeadSourceMapper.extractLeadSubmissionFormInput(
                                            messageContent, preFilledForms
                                        ),
                                        leadSource = if (leadSource == LeadSource.VDP_INLINE) lastCheckAvailabilityCTALocation else leadSource
                                    ),
                                    targetedPlacementAttr = targetedPlacement,
                                    experimentTag = getExperimentTag()
                                )
                            } else {
                                uclTrackingService.trackSubmitLeadForms(
                                    BeaconService.BeaconEmail.BEACON_VDP_TYP_EMAIL,
                                    vehicleSubject.value!!,
                                    messageContent,
                                    SubmitLeadContext.TapSendEmailFromThankYou(
                                        fromRepeatLead = fromRepeatLead,
                                        leadSource = if (leadSource == LeadSource.VDP_INLINE) lastCheckAvailabilityCTALocation else leadSource
                                    ),
                                    targetedPlacementAttr = targetedPlacement,
                                    experimentTag = getExperimentTag()
                                )
                            }
                            // A successful send turns one-click on, and init's subscription pushes
                            // the new value into oneClickEnabledObservable.
                            messageRepository.setOneClickEnabled(true)
                            firebaseTracking.trackSuccessfulLead(firebaseLeadSource!!)
                            firebaseTracking.trackInlineSimpleMessage()
                        }, {
                            messageSentSuccess.set(false)
                            // The exception type selects the message; a repeat lead shows it in
                            // the bottom sheet, and any other send shows it in the standard
                            // dismissible message.
                            when (it) {
                                is MessageLimitReachedException -> {
                                    if (fromRepeatLead) navigator?.showDismissibleMessageForBottomSheet(R.string.msg_lead_limit_reached)
                                    else navigator?.showDismissibleMessage(R.string.msg_lead_limit_reached)
                                }

                                is InvalidZipException -> {
                                    if (fromRepeatLead) navigator?.showDismissibleMessageForBottomSheet(R.string.msg_invalid_zip)
                                    else navigator?.showDismissibleMessage(R.string.msg_invalid_zip)
                                }

                                is InvalidPhoneNumberException -> {
                                    if (fromRepeatLead) navigator?.showDismissibleMessageForBottomSheet(R.string.msg_invalid_phone)
                                    else navigator?.showDismissibleMessage(R.string.msg_invalid_phone)
                                }

                                is InvalidZipAndPhoneNumberException -> {
                                    if (fromRepeatLead) navigator?.showDismissibleMessageForBottomSheet(R.string.msg_invalid_phone_and_zip)
                                    else navigator?.showDismissibleMessage(R.string.msg_invalid_phone_and_zip)
                                }

                                is LeadAlreadySentException -> {
                                    if (fromRepeatLead) navigator?.showDismissibleMessageForBottomSheet(R.string.msg_message_already_sent)
                                    else navigator?.showDismissibleMessage(R.string.msg_message_already_sent)
                                }

                                else -> {
                                    if (fromRepeatLead) navigator?.showMessageForGenericThrowableForBottomSheet(
                                        it
                                    )
                                    else navigator?.showMessageForGenericThrowable(it)
                                }
                            }
                            Timber.e(it)
                            // Failure tracking also dereferences the Firebase source, and both
                            // tracking calls run after the message is shown.
                            firebaseTracking.trackLeadFailed(firebaseLeadSource!!)
                            firebaseTracking.trackInlineSimpleMessage()
                        }))
                }
                .subscribe({}, {
                    // Reached by errors from the zip lookup; send errors are already handled by
                    // the inner subscriber.
                    Timber.e(it)
                    navigator?.showMessageForGenericThrowable(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels both init subscriptions and any send or follow call still running.
        compositeDisposable.dispose()
        leadFormInputInteraction = null
    }

    /**
     * Restrict to three items or the size of the list if it is smaller than three
     */
    private fun List<String>.getMaxThreeItems(): Array<String> {
        // A list of five strings yields its first three, a list of two yields both, and an empty
        // list yields an empty array.
        val count = min(3, this.size)
        return Array(count) { this[it] }
    }

    /**
     * Whether the lead was sent from one of the similar cars units
     */
    private fun isLeadSentFromSimilarCars() = (leadSource == LeadSource.SIMILAR_CARS ||
            leadSource == LeadSource.SIMILAR_CARS_SRP ||
            leadSource == LeadSource.SIMILAR_CARS_VDP ||
            leadSource == LeadSource.SIMILAR_CARS_FOLLOWED_VEHICLES ||
            leadSource == LeadSource.SIMILAR_CARS_DEALER_SRP)

    /**
     * Returns the empty pair unless an experiment is set, it reports itself activated and its tag
     * is non-null; otherwise the experiment's own tag is returned.
     */
    fun getExperimentTag(): Pair<String, String> {
        var tag: Pair<String, String> = Pair("", "")
        newLeadSubmissionExperiment?.apply {
            if (isExperimentActivated()) {
                tag = this.getExperimentTackingTag() ?: tag
            }
        }
        return tag
    }

    /*
    Tracks the first interaction with an input element of a lead form
     */
    fun trackFirstInputElementInteraction(fromRepeatLead: Boolean = false) {
        // Nothing is tracked until a vehicle has reached the relay; the current
        // leadFormInputInteraction value is sent with the event.
        vehicleSubject.value?.also {
            uclTrackingService.trackFirstInputElementInteraction(
                submitLeadSource = SubmitLeadContext.InteractedWithLeadInfoElement(
                    fromRepeatLead = fromRepeatLead,
                    leadFormInputs = leadFormInputInteraction,
                    leadSource = leadSource,
                ),
                vehicleEntity = it,
                experimentTag = getExperimentTag()
            )
        }
    }
}
