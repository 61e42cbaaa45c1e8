/*
 * Swaps and drives the details fragment held in one container of the activity. showDetails
 * replaces it with a new fragment for a listing, animated by load direction, while refreshDetails
 * and sendBottomLeadSource find whichever fragment sits in that same container and call it. Every
 * method does nothing when activityRef.get() returns null.
 */
package com.dranonia.consumer.navigation;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.dranonia.consumer.fragment.DetailsFragment;
import com.dranonia.consumer.viewmodel.LeadSource;

public class DetailsPagerNavigator extends BaseNavigator {
    private int containerId;

    public DetailsPagerNavigator(FragmentActivity activity, int containerId) {
        super(activity);
        this.containerId = containerId;
    }

    public void showDetails(String listingId, LoadDirection direction, boolean fromCompare) {
        if (activityRef.get() != null) {
            FragmentTransaction tx = activityRef.get().getSupportFragmentManager().beginTransaction();
            // NONE has no case, so no custom animations are set and the replace uses the default
            // transition.
            switch (direction) {
                case PREV:
                    tx.setCustomAnimations(2130771993, 2130771996);
                    break;
                case NEXT:
                    tx.setCustomAnimations(2130771994, 2130771995);
                    break;
            }
            tx.replace(containerId, DetailsFragment.FACTORY.create(listingId, fromCompare));
            // Committing this way lets the swap go through even after the activity's state is
            // saved, but that saved state then lacks this change.
            tx.commitAllowingStateLoss();
        }
    }

    public void refreshDetails() {
        if (activityRef.get() != null) {
            DetailsFragment detailsFragment = (DetailsFragment) activityRef.get().getSupportFragmentManager().findFragmentById(containerId);
            detailsFragment.refresh();
        }
    }

    public void sendBottomLeadSource() {
        if(activityRef.get() != null) {
            DetailsFragment detailsFragment = (DetailsFragment) activityRef.get().getSupportFragmentManager().findFragmentById(containerId);
            detailsFragment.sendLead(LeadSource.VDP_BOTTOM);
        }
    }

    public enum LoadDirection {PREV, NEXT, NONE}
}
