/*
 * Backs a post-lead screen that lists similar vehicles, each with a tap action that resends the
 * current lead for that vehicle. It also exposes a lead disclaimer and routes follow-up
 * navigation. init must run first: it stores the lead payload and repeat-lead flag and fills two
 * BehaviorRelays from background loads. The UI then observes getSimilarVehicles and
 * leadDisclaimer, and the relays replay their latest value to late subscribers. The navigation
 * methods read vehicleSubject and contentPayload, which are set up through init.
 */
package com.dranonia.consumer.emaillead.viewmodel

import android.net.Uri

import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.emaillead.data.db.CommonDisclaimers
import com.dranonia.consumer.emaillead.repository.DisclaimersRepository
import com.dranonia.consumer.emaillead.repository.UserMessageRepository
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.followedvehicles.FollowedVehiclesRepository
import com.dranonia.consumer.kotlin.uimodel.ActionableSimilarVehicle
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.tracking.BeaconService
import com.dranonia.consumer.tracking.UCLTrackingService
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.vdp.BaseVehicleRepository
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import com.dranonia.consumer.viewmodel.SearchParams
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Arrays

import timber.log.Timber

class SimilarVehiclesViewModel(
        messageRepository: UserMessageRepository?,
        vehicleRepository: BaseVehicleRepository?,
        followedVehiclesRepository: FollowedVehiclesRepository?,
        resourceProvider: IResourceProvider?,
        private val disclaimersRepository: DisclaimersRepository,
        firebaseTracking: FirebaseTracking?,
        uclTrackingService: UCLTrackingService) :
        MessageViewModel(messageRepository!!,
                         vehicleRepository!!,
                         followedVehiclesRepository!!,
                         resourceProvider!!,
                         firebaseTracking!!,
                         uclTrackingService) {

    /**
     * Holds the latest loaded vehicle list; getSimilarVehicles reads it.
     */
    private val similarVehicles = BehaviorRelay.create<List<VehicleEntity>>()
    private val disclaimers = BehaviorRelay.create<Resource<CommonDisclaimers>>()

    /**
     * Set by init and shared by every vehicle action, so a tap changes the listing id seen by
     * later sends and by the sell-my-car link.
     */
    private var contentPayload: LeadPayload? = null
    private var fromRepeatLead: Boolean = false

    fun init(contentPayload: LeadPayload,
             vehicleIds: Array<String>,
             leadSource: LeadSource? = null,
             fromRepeatLead: Boolean = false) {
        // Throws if the payload has no lead, vehicle or listing id; a null leadSource falls back
        // to SIMILAR_CARS.
        super.init(contentPayload.lead?.vehicle?.listingId!!, leadSource?: LeadSource.SIMILAR_CARS, null)
        this.fromRepeatLead = fromRepeatLead
        this.contentPayload = contentPayload
        Timber.d(Arrays.toString(vehicleIds))
        // Both loads run on the io scheduler and are added to compositeDisposable, so onCleared
        // cancels any that are still pending.
        compositeDisposable.add(vehicleRepository.getVehicles(vehicleIds)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe { vehicles -> similarVehicles.accept(vehicles) })
        compositeDisposable.add(disclaimersRepository.getCommonDisclaimers()
                                        .subscribeOn(Schedulers.io())
                                        .subscribe { disclaimerResources -> disclaimers.accept(disclaimerResources) })
    }

    /**
     * Each new list from the relay gives a fresh list of wrappers; an empty list gives an empty
     * result.
     */
    fun getSimilarVehicles(): Observable<List<ActionableSimilarVehicle>> =
            similarVehicles.map { list ->
                val actionableList = mutableListOf<ActionableSimilarVehicle>()
                for (vehicle in list) {
                    actionableList += ActionableSimilarVehicle(vehicle, object : Action {
                        override fun call() {
                            Timber.d("Send message from 'ThankYou Page'")
                            // Points the shared payload at the tapped vehicle before sending. For
                            // example, tapping a vehicle with listing id 42 sends the lead for 42,
                            // and the payload keeps 42 afterwards.
                            contentPayload!!.lead?.vehicle?.listingId = vehicle.listingId
                            sendMessage(contentPayload!!, fromRepeatLead)
                        }
                    })
                }
                actionableList
            }

    /**
     * Gives an empty string when the resource, its data or the disclaimer text is null, so
     * subscribers always get a value.
     */
    val leadDisclaimer: Observable<String>
        get() = disclaimers.map { resource -> resource?.data?.leadDisclaimer ?: "" }

    fun handleAdditionalAction(calledFromRepeatLead: Boolean) {
        // Requires vehicleSubject to already hold a VehicleEntity.
        val vehicle = vehicleSubject.value as VehicleEntity
        // Backfill vehicles open a make-and-model search near the lead's zip; other vehicles open
        // their dealer's inventory.
        if (vehicle.backfill) {
            val params = SearchParams.Builder()
                    .make(vehicle.make)
                    .model(vehicle.model)
                    .zipCode(contentPayload!!.lead?.zip)
                    .type(SearchParams.TYPE_MAKE_AND_MODEL)
                    .build()

            // The dealer beacon is sent only when the vehicle has a dealer listing.
            vehicle.dealerListing?.let {
                uclTrackingService.beaconService
                        .sendVdpDealerRequest(BeaconService.BeaconVdp.VDP_TYP_SRP, it)
            }

            navigator?.openSimilarSearch(params)
        } else {
            uclTrackingService.beaconService
                    .sendVdpRequest(BeaconService.BeaconVdp.VDP_TYP_DEALER_INVENTORY, vehicle, null)

            navigator?.openDealerInventory(vehicle.dealerListing, vehicle.dealerBadgingExperience, calledFromRepeatLead)
        }
    }

    fun sellMyCarLead() {
        navigator?.openSellMyCarLead(createSellMyCarLeadUri())
    }

    private fun createSellMyCarLeadUri(): Uri {
        val leadPayload = contentPayload?.lead
        var fragment = ""
        // With no lead, the fragment stays empty and the link carries no prefilled fields.
        leadPayload?.let {
            val vehicle = vehicleSubject.value as VehicleEntity
            // A query-only builder renders as "?firstname=Ann&lastname=...", and trimStart removes
            // the leading "?" so the pairs can be used as the fragment. Null fields become empty
            // values.
            fragment = Uri.Builder()
                .appendQueryParameter("firstname", it.firstName ?: "")
                .appendQueryParameter("lastname", it.lastName ?: "")
                .appendQueryParameter("email", it.email ?: "")
                .appendQueryParameter("zip", it.zip ?: "")
                .appendQueryParameter("make", vehicle.make ?: "")
                .appendQueryParameter("model", vehicle.model ?: "")
                .appendQueryParameter("year", vehicle.year.toString())
                .appendQueryParameter("compCode", it.dealerId ?: "")
                .appendQueryParameter("e_ID", "App_002")
                .toString()
                .trimStart('?')
        }
        // The fragment is set already encoded because the builder has already escaped the values.
        return Uri.Builder()
            .scheme("https")
            .authority("www.vehiclereports.example")
            .appendPath("sell-my-car")
            .appendPath("dealer")
            .encodedFragment(fragment)
            .build()
    }

    /**
     * compositeDisposable is disposed after the parent's cleanup, which stops any loads still
     * feeding the relays.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
