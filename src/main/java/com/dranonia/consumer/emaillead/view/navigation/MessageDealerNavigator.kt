/*
 * Turns dealer-message actions into screen changes: it adds fragments to containers, starts
 * inventory and search activities, opens an in-app browser, and shows dialogs or snackbars. Each
 * call reads the activity held by Navigator through get(), so most methods do nothing once get()
 * yields null. When a repeat-lead bottom sheet is supplied, fragment additions go into that
 * sheet's child fragment manager instead of the activity's. The two snackbar methods rely on that
 * sheet being present.
 */
package com.dranonia.consumer.emaillead.view.navigation

import android.net.Uri
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.emaillead.data.api.MessageContentPayload
import com.dranonia.consumer.emaillead.view.fragments.EditLeadInfoFragment
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadSimilarVehiclesFragment
import com.dranonia.consumer.emaillead.view.fragments.SimilarVehiclesFragment
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.navigation.Navigator
import com.dranonia.consumer.search.view.activity.SearchResultsActivity
import com.dranonia.consumer.util.extensions.callPhoneOrSuggestEmail
import com.dranonia.consumer.util.extensions.launchInternalBrowserWithFragment
import com.dranonia.consumer.util.extensions.showProgressDialogWithMessage
import com.dranonia.consumer.util.extensions.showMessageForGenericThrowableForBottomSheet
import com.dranonia.consumer.util.extensions.showSnackbarWithDismissActionForBottomSheet
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.vdp.dealerinventory.DealerInventoryActivity
import com.dranonia.consumer.viewmodel.SearchParams

/**
 * Passing repeatLeadBottomSheet switches the navigator into the repeat-lead flow, while leaving it
 * null keeps all fragment work on the activity.
 */
class MessageDealerNavigator(
    activity: FragmentActivity,
    private val repeatLeadBottomSheet: RepeatLeadBottomSheet? = null
) : Navigator(activity) {

    fun openSimilarVehicles(
        messageContent: MessageContentPayload?,
        similarVehicles: Array<String>?,
        canOpenDealerInventory: Boolean,
        sellMyCarEligible: Boolean = false,
        leadSource: LeadSource?
    ) {
        // With no activity, neither branch runs and nothing is added.
        when {
            activity.get() != null -> {
                when {
                    // The sheet case wins over leadSource, so any source, even VDP_INLINE, goes
                    // into thank_you_message_container.
                    repeatLeadBottomSheet != null -> (this.repeatLeadBottomSheet.childFragmentManager.beginTransaction()).run {
                        add(
                            R.id.thank_you_message_container,
                            RepeatLeadSimilarVehiclesFragment.newInstance(
                                messageContent,
                                similarVehicles,
                                canOpenDealerInventory,
                                sellMyCarEligible,
                                leadSource
                            )
                        )
                        // commit() schedules the transaction rather than running it at once.
                        commit()
                    }
                    // Without a sheet, VDP_INLINE adds nothing. Any other source adds
                    // SimilarVehiclesFragment to the activity's similar_vehicles_layout, and that
                    // includes null because null != VDP_INLINE.
                    leadSource != LeadSource.VDP_INLINE -> activity.get()!!.supportFragmentManager.beginTransaction()
                        .run {
                            add(
                                R.id.similar_vehicles_layout,
                                SimilarVehiclesFragment.newInstance(
                                    messageContent,
                                    similarVehicles,
                                    canOpenDealerInventory,
                                    sellMyCarEligible,
                                    leadSource
                                )
                            )
                            commit()
                        }
                }
            }
        }
    }

    fun openDealerInventory(dealerListing: DealerListing?, dealerBadge: String?, calledFromRepeatLead:
    Boolean) {
        activity.get()?.let {
            // Outside repeat lead the current activity is finished so the inventory replaces it;
            // from repeat lead it stays underneath.
            if(!calledFromRepeatLead)
            it.finish()
            it.startActivity(
                DealerInventoryActivity.getLaunchingIntent(
                    it,
                    dealerListing,
                    dealerBadge
                )
            )
        }
    }

    fun openSimilarSearch(params: SearchParams?) {
        // Starts the search on top of the current screen, which, unlike in openDealerInventory, is
        // never finished here.
        activity.get()?.let {
            it.startActivity(
                SearchResultsActivity.getLaunchingIntent(
                    it,
                    params,
                    true
                )
            )
        }
    }

    fun openSellMyCarLead(uri: Uri) {
        // The extension runs only when get() returns an activity.
        activity.get()?.launchInternalBrowserWithFragment(uri)
    }

    fun openEditInfoScreen(newUser: Boolean) {
        if (activity.get() != null) {
            // Only the repeat-lead sheet hosts the edit form; without it this call does nothing.
            if (repeatLeadBottomSheet != null) {
                (this.repeatLeadBottomSheet.childFragmentManager.beginTransaction()).run {
                    add(
                        R.id.edit_info_container,
                        EditLeadInfoFragment.newInstance(newUser)
                    )
                    commit()
                }
            }
        }
    }

    /**
     * Calls the vehicle's dealer, or offers the email form when the dealer has no phone.
     */
    fun callPhoneOrSuggestEmail(vehicle: VehicleEntity?) {
        activity.get()?.callPhoneOrSuggestEmail(vehicle)
    }

    /**
     * A progress dialog with [message]; hideProgress closes it.
     */
    fun showProgressWithMessage(message: String?) {
        activity.get()?.showProgressDialogWithMessage(message)
    }

    fun showDismissibleMessageForBottomSheet(@StringRes msgResId: Int) {
        // Requires the navigator to be built with a sheet whose view exists; otherwise !! or
        // requireView() throws.
        repeatLeadBottomSheet!!.requireView().showSnackbarWithDismissActionForBottomSheet(msgResId)
    }

    fun showMessageForGenericThrowableForBottomSheet(throwable: Throwable?) {
        // Same precondition as the dismissible message above.
        repeatLeadBottomSheet!!.requireView().showMessageForGenericThrowableForBottomSheet(throwable)
    }
}
