package com.dranonia.consumer.viewmodel;

import androidx.lifecycle.ViewModel;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;

/**
 * Shared by the screens of the main activity: which search tab shows (make, body type or saved
 * searches), where the home screen's buttons lead, and whether the views behind the zip
 * suggestions are important for accessibility. The activity follows the destinations and switches
 * its bottom navigation.
 */
public class NavViewModel extends ViewModel {

    /** A place the home screen's buttons lead to. */
    public enum Destination {
        SEARCH,
        FOLLOWED,
        SAVED_SEARCHES
    }

    private final PublishRelay<Destination> destinations = PublishRelay.create();
    private final BehaviorRelay<Integer> accessibilityStatus = BehaviorRelay.createDefault(1);
    private int tabPosition = 0;

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    /** The tab the search screen opens on: the one last shown or asked for. */
    public int getLastTabPosition() {
        return tabPosition;
    }

    public void findUsedCars() {
        destinations.accept(Destination.SEARCH);
    }

    public void followedCarsFromHome() {
        destinations.accept(Destination.FOLLOWED);
    }

    /** Opens the search screen on its saved-searches tab. */
    public void savedSearchesFromHome() {
        destinations.accept(Destination.SAVED_SEARCHES);
    }

    public Observable<Destination> observeDestinations() {
        return destinations.hide();
    }

    /** 1 when the views are important for accessibility, 2 or 4 when the suggestions cover them. */
    public void updateAccessibilityStatus(int status) {
        accessibilityStatus.accept(status);
    }

    public Observable<Integer> observeAccessibilityStatus() {
        return accessibilityStatus.hide();
    }
}
