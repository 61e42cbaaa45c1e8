/*
 * Backs an email lead form for one vehicle by keeping the user's name, email, phone and zip in
 * data-binding fields. It joins them with the typed comment and the checked predefined questions
 * into a lead payload, which it passes to the parent's sendMessage. The constructor fills the
 * fields from the stored message property and from the last search zip. Later emissions from
 * either source overwrite what the user typed. Vehicle text, the payload, callDealer and the page
 * tracking all read the parent's vehicleSubject, so it must already hold a vehicle.
 */
package com.dranonia.consumer.emaillead.viewmodel

import android.annotation.SuppressLint
import android.text.SpannableString

import androidx.databinding.ObservableField

import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.emaillead.data.api.MessageContentPayload
import com.dranonia.consumer.emaillead.data.api.ReportingLead
import com.dranonia.consumer.emaillead.data.db.CommonDisclaimers
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.persistence.UserAccountStorage
import com.dranonia.consumer.persistence.preferences.LeadFormSetting
import com.dranonia.consumer.persistence.preferences.MessageProperty
import com.dranonia.consumer.repository.ProfileRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.search.repository.SearchRepository
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.tracking.context.LeadFormInputs
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.state.UCLState
import com.dranonia.consumer.util.getPhoneNumber
import com.dranonia.consumer.util.extensions.composeVehicleName
import com.dranonia.consumer.util.extensions.formatPhoneNumber
import com.dranonia.consumer.util.extensions.formatTextColor
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.viewmodel.IResourceProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import timber.log.Timber

/**
 * CheckResult is suppressed because trackPageEmailLeadForm subscribes without keeping the returned
 * result.
 */
@SuppressLint("CheckResult")
class MessageFormViewModel(
        messageRepository: UserMessageRepository,
        vehicleRepository: BaseVehicleRepository,
        followedVehiclesRepository: FollowedVehiclesRepository,
        resourceProvider: IResourceProvider,

        firebaseTracking: FirebaseTracking,
        private val disclaimersRepository: DisclaimersRepository,
        profileRepository: ProfileRepository,
        searchRepository: SearchRepository,
        uclTrackingService: UCLTrackingService,
        private val userAccountStorage: UserAccountStorage,
        val leadFormSetting: LeadFormSetting
) : MessageViewModel(
        messageRepository, vehicleRepository, followedVehiclesRepository,
        resourceProvider, firebaseTracking, uclTrackingService
) {

    /**
     * Bound form fields; getUserMessagePayload and saveLeadInfoDetails read an unset field as an
     * empty string.
     */
    var firstNameObservable = ObservableField<String>()
    var lastNameObservable = ObservableField<String>()
    var emailObservable = ObservableField<String>()
    var phoneObservable = ObservableField<String>()
    var zipObservable = ObservableField<String>()

    /**
     * Stays null until setComments is called, and then getMessageComments leaves it out.
     */
    private var enteredComments: String? = null
    /**
     * Each of these three flags adds one fixed predefined question to the comment when it is true.
     */
    private var isItStillAvailable: Boolean = false
    private var whatPaymentTerms: Boolean = false
    private var whenCanITestDrive: Boolean = false

    private var subscribeToSearch: Boolean = false

    val onClickEnabledFlowable: Flowable<Boolean> = messageRepository.getOneClickEnabled()

    init {
        // Each distinct stored property overwrites the four contact fields. Only when the user is
        // logged in and both names are non-blank does the chain subscribe to the profile resource,
        // and its emitted values are discarded. switchMap drops the previous profile subscription
        // when another qualifying property arrives.
        compositeDisposable.add(messageRepository.getMessageProperty()
                .distinctUntilChanged()
                .map {
                    firstNameObservable.set(it.firstName)
                    lastNameObservable.set(it.lastName)
                    emailObservable.set(it.email)
                    phoneObservable.set(it.phone)

                    // Example: a logged-in user with first name "Ann" and a blank last name gives
                    // false, so no profile request is made.
                    userAccountStorage.isLoggedIn() &&
                            !it.firstName.isNullOrBlank() &&
                            !it.lastName.isNullOrBlank()
                }
                .filter { it == true }
                .switchMap { profileRepository.profileResource }
                .subscribe()
        )

        // distinctUntilChanged skips repeated equal zips, but each new zip replaces any zip the
        // user typed.
        compositeDisposable.add(searchRepository.lastZip
                .distinctUntilChanged()
                .subscribe { zipObservable.set(it) }
        )
    }

    /**
     * Subscribes on the IO scheduler, and the caller chooses the thread it observes on.
     */
    fun getDisclaimer(): Flowable<Resource<CommonDisclaimers>> =
            disclaimersRepository.getCommonDisclaimers().subscribeOn(Schedulers.io())

    /**
     * A backfill vehicle shows the generic selling-dealer label. Otherwise the listing's dealer
     * name, or an empty string if there is none, is put into label_to_dealer.
     */
    fun getSendToDealerText(): Observable<String> = vehicleSubject.map { vehicleEntity ->
        resourceProvider.getString(
                R.string.label_to_dealer,
                if (vehicleEntity.backfill) resourceProvider.getString(R.string.label_selling_dealer)
                else vehicleEntity.dealerListing?.name.orEmpty())
    }

    /**
     * Backfill vehicles emit nothing, so call text is produced only for vehicles with a dealer
     * listing.
     */
    fun getCallDealerText(): Observable<SpannableString> = vehicleSubject
            .filter { !it.backfill }
            .map {
                // Takes the phone from the subject's current value instead of the mapped item and
                // formats it in US style.
                val dealerNumber = vehicleSubject.value?.dealerListing?.getPhoneNumber()
                val text = resourceProvider.getString(
                        R.string.label_check_phone_availability,
                        dealerNumber.formatPhoneNumber(Locale.US)
                )
                SpannableString(text).formatTextColor(
                        resourceProvider.getString(R.string.label_check_phone_availability),
                        resourceProvider.getColor(R.color.vdp_label_blue),
                        "%1\$s"
                )
            }

    fun getVehicleNameAndYear(): Observable<String> = vehicleSubject.map {
        resourceProvider.getString(
                R.string.label_vehicle_name_and_year,
                it.composeVehicleName()
        )
    }

    /**
     * Builds the content from the current vehicle's listing id, make, model and year as text, plus
     * its dealer id or an empty string. It also adds the contact fields, the combined comment and
     * emailMeCheckboxState as the subscribed flag.
     */
    private fun getUserMessagePayload(): MessageContentPayload = MessageContentPayload.builder()
            .vehicle(
                    vehicleSubject.value!!.listingId,
                    vehicleSubject.value!!.make,
                    vehicleSubject.value!!.model,
                    vehicleSubject.value!!.year.toString()
            )
            .dealerId(vehicleSubject.value!!.dealerListing?.id.orEmpty())
            .firstName(firstNameObservable.get().orEmpty())
            .lastName(lastNameObservable.get().orEmpty())
            .zip(zipObservable.get().orEmpty())
            .email(emailObservable.get().orEmpty())
            .phone(phoneObservable.get().orEmpty())
            .comment(getMessageComments())
            .subscribed(emailMeCheckboxState)
            .build()

    /**
     * Appends the parts in a fixed order, each followed by a newline: free text, availability,
     * payment terms, then test drive. Example: the comment "Hi" with only payment terms checked
     * gives "Hi\n" followed by the payment-terms string and "\n". With nothing set, the result is
     * empty.
     */
    private fun getMessageComments(): String = buildString {
        enteredComments?.let {
            append(it)
            append('\n')
        }
        if (isItStillAvailable) {
            append(resourceProvider.getString(R.string.predefined_message_car_available))
            append('\n')
        }
        if (whatPaymentTerms) {
            append(resourceProvider.getString(R.string.predefined_message_payment_terms))
            append('\n')
        }
        if (whenCanITestDrive) {
            append(resourceProvider.getString(R.string.predefined_message_test_drive))
            append('\n')
        }
    }

    fun setComments(comments: String) {
        this.enteredComments = comments
    }

    fun setVehicleStillAvailable(active: Boolean) {
        this.isItStillAvailable = active
    }

    fun setWhatPaymentsAvailable(active: Boolean) {
        this.whatPaymentTerms = active
    }

    fun setWhenICanTestDrive(active: Boolean) {
        this.whenCanITestDrive = active
    }

    /**
     * Writes emailMeCheckboxState, the value getUserMessagePayload sends as subscribed.
     */
    fun setSubscribeToSearch(active: Boolean) {
        this.emailMeCheckboxState = active
    }

    /**
     * Defaults to true, so the lead is sent subscribed unless setSubscribeToSearch(false) is
     * called first.
     */
    var emailMeCheckboxState: Boolean = true

    /**
     * Wraps the content in a reporting lead tagged "ucl" and passes fromRepeatLead through to the
     * parent unchanged.
     */
    fun sendMessage(fromRepeatLead: Boolean = false) {
        super.sendMessage((
                LeadPayload(getUserMessagePayload(), ReportingLead("ucl"))), fromRepeatLead)
    }

    /**
     * Asks the navigator to call or suggest email, then records the call in UCL tracking and sends
     * the ISpot phone-tap beacon on IO. It also logs the Firebase event. All the tracking still
     * runs when navigator is null.
     */
    fun callDealer() {
        val vehicle = vehicleSubject.value
        navigator?.callPhoneOrSuggestEmail(vehicle!!)
        uclTrackingService.trackCall(
                vehicle!!,
                CallContext.PhoneLinkOnLeadForm,
                BeaconService.BeaconVdp.PHONE,
                targetedPlacement
        )
        //  ISpot Call Tap Beacon
        compositeDisposable.add(
                uclTrackingService.iSpotService.iSpotWebAPICallPhoneTap()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { Timber.d("VDP - Message fragment - ISpot call is being made successfully") },
                                { Timber.d(it.localizedMessage, "VDP - Message fragment - ISpot call is canceled with error") }
                        )
        )

        // The source is tagged as the inline message form, whichever screen shows this form.
        firebaseTracking.trackCallDealer(FirebaseTracking.CallSource.INLINE_MESSAGE_FORM)
    }

    fun trackPageEmailLeadForm(
            pageName: UCLState.LeadFormPageName? = null,
            leadFormLocation: UCLState.LeadFormLocation,
            experimentTag: Pair<String, String>?
    ) {

        // The vehicle is read on the calling thread, before the background action runs.
        val vehicle = vehicleSubject.value
        // Computed now from the current email and phone, so the tracked prefill state matches the
        // form at call time.
        preFilledForms = getPrefillTrackingValue(emailObservable.get(), phoneObservable.get())

        Completable
                .fromAction {
                    // Skipped for VDP inline leads. For other sources, the state is sent on IO
                    // with the account id when the user is logged in and an empty string
                    // otherwise.
                    if (leadSource != LeadSource.VDP_INLINE) {
                        try {
                            uclTrackingService.trackUCLState(
                                    UCLState.UCLLeadFormMain(
                                            vehicle!!,
                                            pageName,
                                            leadFormLocation,
                                            experimentTag,
                                            preFilledForms
                                    ).usingAccountId(
                                            if (userAccountStorage.isLoggedIn()) { userAccountStorage.accountId } else { "" }
                                    )
                            )
                        } catch (e: Exception) {
                            // Any exception from building or sending the state is logged and not
                            // rethrown.
                            Timber.e(e.message)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }


    /**
     * Stores the current name, email and phone as the message property; the zip is not saved.
     */
    fun saveLeadInfoDetails() {
        leadFormSetting.saveMessageProperty(MessageProperty(
                firstName = firstNameObservable.get().orEmpty(),
                lastName = lastNameObservable.get().orEmpty(),
                email = emailObservable.get().orEmpty(),
                phone = phoneObservable.get().orEmpty(),
        ))
    }

    fun getPrefillTrackingValue(
            email: String?,
            phone: String?
    ): LeadFormInputs {

        return when {
            !email.isNullOrEmpty() && phone.isNullOrEmpty() -> LeadFormInputs.PrefillEmail
            email.isNullOrEmpty() && !phone.isNullOrEmpty() -> LeadFormInputs.PrefillPhone
            !email.isNullOrEmpty() && !phone.isNullOrEmpty() -> LeadFormInputs.PrefillEmailAndPhone

            else -> LeadFormInputs.NoPrefill
        }
    }
}
