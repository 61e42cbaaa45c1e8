/*
 * Loads a dealer's inventory and exposes it as UI models whose click, follow and call handlers are
 * closures bound to that dealer. loadInventory must run before anything reads dealerListing, and
 * setNavigator must run before any handler fires, since both are used with non-null assertions.
 * The repository stream feeds inventoryResult, which observeInventory maps into UiInventory with a
 * formatted count. The title relay starts with a placeholder string and switches to the dealer
 * name on load. Subscriptions are held in disposables and disposed in onCleared.
 */
package com.dranonia.consumer.viewmodel

import android.arch.lifecycle.ViewModel
import com.dranonia.consumer.R
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.kotlin.uimodel.UiInventory
import com.dranonia.consumer.model.Inventory
import com.dranonia.consumer.navigation.DealerNavigator
import com.dranonia.consumer.persistence.db.entity.DealerListing
import com.dranonia.consumer.persistence.db.entity.InventoryMetadata
import com.dranonia.consumer.persistence.db.entity.VehicleEntity
import com.dranonia.consumer.repository.AccountRepository
import com.dranonia.consumer.repository.FollowedVehiclesRepository
import com.dranonia.consumer.repository.InventoryRepository
import com.dranonia.consumer.repository.Resource
import com.dranonia.consumer.uimapper.DealerUiMapper
import com.dranonia.consumer.uimapper.VehicleUiMapper
import com.dranonia.consumer.uimodel.ActionableDealerInfo
import com.dranonia.consumer.uimodel.ActionableVehicle
import com.dranonia.consumer.util.BeaconService
import com.dranonia.consumer.util.TrackingService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DealerInventoryViewModel(private val resourceProvider: ResourceProvider,
									private val inventoryRepository: InventoryRepository,
									private val accountRepository: AccountRepository,
									private val followedVehiclesRepository: FollowedVehiclesRepository,
									private val dealerUiMapper: DealerUiMapper,
									private val trackingService: TrackingService,
									private val beaconService: BeaconService,
									private val uiMapper: VehicleUiMapper,
									private val firebaseTracking: FirebaseTracking)
	: ViewModel() {

	private var navigator: DealerNavigator? = null
	/**
	 * Null until the first loadInventory call. Its null check is what turns later loadInventory
	 * calls into no-ops.
	 */
	private var disposables: CompositeDisposable? = null
	private lateinit var dealerListing: DealerListing

	/**
	 * The relay replays the latest resource, so observers that subscribe after loading still
	 * receive the current inventory.
	 */
	private val inventoryResult = BehaviorRelay.create<Resource<Inventory>>()
	private val loadingTitle: BehaviorRelay<String> = BehaviorRelay.createDefault(resourceProvider.getString(R.string.label_dots))

	override fun onCleared() {
		disposables?.dispose()
		super.onCleared()
	}

	/**
	 * Status and throwable pass through unchanged. Only the data is mapped, and a null inventory
	 * stays null in the UI resource.
	 */
	fun observeInventory(): Observable<Resource<UiInventory>> =
			inventoryResult.map { resource ->
				Resource(resource.status, resource.data?.let { inventory ->
					UiInventory(inventory.inventoryMetadata,
							inventory.vehicles.map { vehicle -> buildActionableVehicle(vehicle) },
							formatResultCount(inventory.inventoryMetadata))
				}, resource.throwable)
			}

	private fun buildActionableVehicle(vehicle: VehicleEntity): ActionableVehicle {
		val detailsClick = {
			beaconService.sendVdpBeacon(BeaconService.BeaconVdp.DEALER_INVENTORY_VDP_VIEWS, vehicle)
			navigator!!.navigateToVehicle(dealerListing.id, dealerListing.name, vehicle.listingId)
		}

		// Logged-out users are sent to the vehicle screen instead of following. For logged-in
		// users, a successful follow also updates the notification frequency, and a failure shows
		// a message.
		val followAction = { following: Boolean ->
			Timber.d("Follow '%s' for: %s", following, vehicle.listingId)
			if (accountRepository.isLoggedIn()) {
				disposables!!.add(followedVehiclesRepository.followVehicle(vehicle, following, true)
						.subscribe({ followedVehiclesRepository.updateVehicleNotificationFrequency(vehicle, following) },
								{ this.navigator!!.showMessage(R.string.follow_failed_message) }))
			} else {
				this.navigator!!.navigateToVehicle(vehicle)
				false
			}
		}

		val callAction = {
			dialDealer()
			firebaseTracking.trackCall(FirebaseTracking.CallSource.DEALER_INVENTORY_RESULTS)
		}

		val clickVehicle = {
			onVehicleClicked(vehicle)
			trackingService.trackVehicleClick(vehicle)
		}

		return ActionableVehicle(uiMapper.apply(vehicle), detailsClick, followAction, callAction, clickVehicle)
	}

	fun createActionableDealerInfo(): ActionableDealerInfo {
		val clickWebsite = {
			beaconService.sendDealerVdpBeacon(BeaconService.BeaconVdp.DEALER_INVENTORY_WEBSITE, dealerListing)
			trackingService.trackWebsiteClick()
			navigator!!.openUrl(dealerListing.website)
		}

		val clickDirections = {
			beaconService.sendDealerVdpBeacon(BeaconService.BeaconVdp.DEALER_INVENTORY_DIRECTIONS, dealerListing)
			trackingService.trackDirectionsClick()
			navigator!!.showDirections(dealerListing)
		}

		val clickCall = {
			this.dialDealer()
			firebaseTracking.trackCall(FirebaseTracking.CallSource.DEALER_INVENTORY_HEADER)
		}

		return ActionableDealerInfo(dealerUiMapper.apply(dealerListing), clickWebsite, clickDirections, clickCall)
	}

	/**
	 * The total both picks the plural form and fills in the number; for example, a total of 1
	 * selects the singular vehicles_count entry.
	 */
	private fun formatResultCount(inventoryMetadata: InventoryMetadata): String =
			resourceProvider.getQuantityString(R.plurals.vehicles_count, inventoryMetadata.total,
					inventoryMetadata.total)

	private fun dialDealer() {
		beaconService.sendDealerVdpBeacon(BeaconService.BeaconVdp.DEALER_INVENTORY_PHONE, dealerListing)
		trackingService.trackCallClick()
		navigator!!.dial(dealerListing)
	}

	fun onCallClicked() {
		this@DealerInventoryViewModel.dialDealer()
		firebaseTracking.trackCall(FirebaseTracking.CallSource.DEALER_INVENTORY_HEADER)
	}

	fun getTitle(): Observable<String> = loadingTitle

	/**
	 * Reads dealerListing, so it throws if called before loadInventory.
	 */
	fun fetchNextPage() = inventoryRepository.fetchNextPage(dealerListing.id)

	fun setNavigator(navigator: DealerNavigator) {
		this.navigator = navigator
	}

	fun loadInventory(dealerListing: DealerListing) {
		// Only the first call loads. Later calls, even with a different dealer, are ignored for
		// the life of this view model.
		if (disposables == null) {
			disposables = CompositeDisposable()
			this.dealerListing = dealerListing
			loadingTitle.accept(dealerListing.name)
			// Subscription happens on the io scheduler, so relay emissions can arrive off the main
			// thread and observers must choose their own thread.
			disposables!!.add(this.inventoryRepository.loadInventory(dealerListing.id)
					.subscribeOn(Schedulers.io())
					.subscribe { inventoryResult.accept(it) })
		}
	}

	fun onVehicleClicked(vehicle: VehicleEntity) {
		// A leadStatus of 1 shows the already-contacted message; any other value opens the vehicle
		// details.
		if (vehicle.leadStatus == 1) {
			navigator!!.showMessage(R.string.cant_contact_dealer_already_contacted)
		} else {
			navigator!!.navigateToVehicle(vehicle.listingId, LeadSource.DEALER_INVENTORY_SRP)
		}
	}
}
