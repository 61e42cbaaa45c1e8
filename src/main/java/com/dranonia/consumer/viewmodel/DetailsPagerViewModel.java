/*
 * Backs a pager of vehicle detail pages that moves through an ordered list of listing ids, taken
 * either from a search or from a single listing's inventory. loadSearch or loadListing chooses the
 * source and feeds the id list and the total count into relays, while selectVin sets the selected
 * vin. The has-next, has-previous, title and description streams are all derived from those
 * relays. On the first selection it also subscribes once to show each selected vehicle through the
 * navigator, and to load the next page when the selection comes within five of the end of a list
 * that is not fully loaded.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.navigation.DetailsPagerNavigator;
import com.dranonia.consumer.repository.InventoryRepository;
import com.dranonia.consumer.repository.ListingRepository;
import com.dranonia.consumer.repository.Resource;
import com.dranonia.consumer.repository.VehicleRepository;
import com.dranonia.consumer.util.ApptentiveHelper;
import com.jakewharton.rxrelay2.BehaviorRelay;

import i.a.b_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.i_2;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DetailsPagerViewModel extends ViewModel {

  private final ResourceProvider resources;
  private final ListingRepository searchRepository;
  private final InventoryRepository listingRepository;
  private final VehicleRepository vehicleRepository;
  private final ApptentiveHelper tracker;
  private final CompositeDisposable disposables;

  private SearchParams searchParams;
  private String vehicleId;
  private DetailsPagerNavigator navigator;
  /**
   * Passed to showVehicle with each new selection; it stays NONE until showPrevious or showNext
   * runs.
   */
  private DetailsPagerNavigator.LoadDirection loadDirection;

  private BehaviorRelay<Resource<List<String>>> listingIds = BehaviorRelay.create();
  private BehaviorRelay<Integer> totalCount = BehaviorRelay.create();
  private BehaviorRelay<String> selectedVin = BehaviorRelay.create();
  /**
   * Ensures the selection subscriptions in selectVin are created only once for each view model.
   */
  private boolean selectionObserved;

  public DetailsPagerViewModel(ResourceProvider resources,
                               ListingRepository searchRepository,
                               InventoryRepository listingRepository,
                               VehicleRepository vehicleRepository,
                               ApptentiveHelper tracker) {
    loadDirection = DetailsPagerNavigator.LoadDirection.NONE;
    this.resources = resources;
    this.searchRepository = searchRepository;
    this.listingRepository = listingRepository;
    this.vehicleRepository = vehicleRepository;
    this.tracker = tracker;
    this.disposables = new CompositeDisposable();
  }

  private i_2<Integer> loadTotalCount() {
    // The search source is used only when search params exist and no listing id has been loaded.
    // Once loadListing has set vehicleId, paging follows the listing repository even if search
    // params are also set.
    return (searchParams != null && vehicleId == null) ?
        searchRepository.loadNextPage(searchParams) : listingRepository.loadNextPage(vehicleId);
  }

  public void setNavigator(DetailsPagerNavigator navigator) {
    this.navigator = navigator;
  }

  public Observable<Boolean> observeHasNext() {
    return Observable.a(listingIds.h(Resource::getData),
                        selectedVin,
                        (ids, vin) -> ids.indexOf(vin) < ids.size() - 1)
                     .d();
  }

  public Observable<String> observeDescription() {
    return this.selectedVin
        .m(vin -> vehicleRepository.getVehicle(vin)
            .c(vehicle -> vehicle.isBackfill() || vehicle.getDealerListing().getAddress() == null ? "" :
                                  vehicle.getDealerListing().getAddress())
            .b(Schedulers.b()));
  }

  public void showPrevious() {
    loadDirection = DetailsPagerNavigator.LoadDirection.PREV;
    List<String> ids = listingIds.o().getData();
    // At index 0 this would ask for index -1 and throw IndexOutOfBoundsException;
    // observeHasPrevious reports whether a previous id exists.
    selectedVin.accept(ids.get(ids.indexOf(selectedVin.o()) - 1));
  }

  public void showNext() {
    // The direction is set before the selection changes, so the showVehicle call for the new vin
    // receives NEXT.
    loadDirection = DetailsPagerNavigator.LoadDirection.NEXT;
    List<String> ids = listingIds.o().getData();
    selectedVin.accept(ids.get(ids.indexOf(selectedVin.o()) + 1));
  }

  public void onBack() {
    navigator.refreshDetails();
  }

  public void onForward() {
    navigator.sendBottomLeadSource();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    tracker.logEvent("close_vdp");
    disposables.dispose();
    b_2.a("------onCleared() called");
  }

  public void loadSearch(String vin, SearchParams searchParams) {
    // The vin is selected even when the search equals the current one, so the early return only
    // skips subscribing again to its ids and count.
    selectVin(vin);
    // searchParams must not be null here, or equals throws NullPointerException.
    if (searchParams.equals(this.searchParams)) {
      return;
    }
    this.searchParams = searchParams;

    this.disposables.b(searchRepository.observeListingIds(searchParams)
        .b(Schedulers.b())
        .a((Consumer<Resource<List<String>>>) bc -> b_2.a("--------Emitted listingIds"))
        .b((Consumer<Resource<List<String>>>) bc -> listingIds.accept(bc))
    );

    // The total count is keyed by the search key, while the id list uses the full parameters.
    this.disposables.b(searchRepository.observeTotalCount(searchParams.getSearchKey())
        .b(Schedulers.b())
        .b((Consumer<Integer>) i -> totalCount.accept(i))
    );
  }

  public Observable<Boolean> observeHasPrevious() {
    return Observable.a(listingIds.h(Resource::getData),
                        selectedVin,
                        (ids, vin) -> ids.indexOf(vin) > 0)
                     .d();
  }

  public void loadListing(String vin, String listingId) {
    selectVin(vin);
    // Subscribes again only for a different listing id. Storing vehicleId also makes
    // loadTotalCount and showVehicle treat the pager as listing-based.
    if (listingId.equals(this.vehicleId)) {
      return;
    }
    this.vehicleId = listingId;

    this.disposables.b(listingRepository.observeListingIds(listingId)
        .b(Schedulers.b())
        .a((Consumer<Resource<List<String>>>) bc -> b_2.a("--------Emitted listingIds"))
        .b((Consumer<Resource<List<String>>>) bc -> listingIds.accept(bc))
    );

    this.disposables.b(listingRepository.observeTotalCount(listingId)
        .b(Schedulers.b())
        .b((Consumer<Integer>) i -> totalCount.accept(i))
    );
  }

  public void selectVin(String vin) {
    // Selecting the current vin again changes nothing, so view_vdp is logged once per distinct
    // selection; a null vin throws here.
    if (vin.equals(this.selectedVin.o())) {
      return;
    }
    tracker.logEvent("view_vdp");

    this.selectedVin.accept(vin);
    // After the first selection the subscriptions below already follow the relay, so only the new
    // value needs to be pushed.
    if (selectionObserved) {
      return;
    }
    selectionObserved = true;
    disposables.b(selectedVin
        .a(AndroidSchedulers.mainThread())
        .c((Consumer<String>) v -> this.navigator.showVehicle(v, loadDirection, this.vehicleId == null)));

    this.disposables.b(
        Observable.a(listingIds.h(Resource::getData), totalCount, selectedVin,
                     (ids, total, vin1) -> ids.size() < total && ids.indexOf(vin1) == ids.size() - 5)
                  .a((Predicate<Boolean>) b -> b)
                  .f(b -> loadTotalCount())
                  .c((Consumer<Integer>) total -> {
                    b_2.a("Loading next page: %s", total);
                  })
    );
  }

  public Observable<String> observeTitle() {
    return Observable.a(listingIds.h(Resource::getData), totalCount, selectedVin,
                        (ids, total, vin) -> {
                          // indexOf is zero-based, so the first vin shows position 1 and a vin
                          // missing from the list shows 0.
                          int pos = ids.indexOf(vin) + 1;
                          return resources.formatString(R.string.search_pos_of_total, new Object[]{pos, total});
                        });
  }
}
