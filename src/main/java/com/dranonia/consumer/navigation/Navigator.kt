package com.dranonia.consumer.navigation

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.dranonia.consumer.emaillead.view.activity.MessageFormActivity
import com.dranonia.consumer.emaillead.view.fragments.RepeatLeadBottomSheet
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.fragment.ProgressDialogFragment
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.util.extensions.hideKeyboard
import com.dranonia.consumer.util.extensions.showMessage
import com.dranonia.consumer.util.extensions.launchInternalBrowser
import com.dranonia.consumer.util.extensions.showSnackbarInfiniteLinesWithDismissAction
import com.dranonia.consumer.util.extensions.showMessageForGenericThrowable
import java.lang.ref.WeakReference

/**
 * Base of the app's navigators. It holds its activity weakly, so a navigator kept by a view model
 * never keeps a finished activity alive; every call does nothing once the activity is gone.
 */
open class Navigator(activity: FragmentActivity?) {

    protected val activity: WeakReference<FragmentActivity?> = WeakReference(activity)

    fun showMessage(@StringRes messageId: Int) {
        activity.get()?.showMessage(messageId)
    }

    fun showMessageForGenericThrowable(throwable: Throwable?) {
        activity.get()?.showMessageForGenericThrowable(throwable)
    }

    fun showMessage(@StringRes messageId: Int, vararg formatArgs: Any) {
        activity.get()?.showMessage(messageId, *formatArgs)
    }

    /** A message of any length, shown until the user dismisses it. */
    fun showDismissibleInfiniteLinesMessage(@StringRes messageId: Int) {
        activity.get()?.showSnackbarInfiniteLinesWithDismissAction(messageId)
    }

    /** Goes back one fragment transaction of the activity. */
    fun popBackStack() {
        activity.get()?.supportFragmentManager?.popBackStack()
    }

    /** Opens the page in a browser tab over the app. */
    fun openBrowser(url: String) {
        activity.get()?.launchInternalBrowser(url)
    }

    /** Same message as showMessage; the user dismisses it. */
    fun showDismissibleMessage(@StringRes messageId: Int) {
        activity.get()?.showMessage(messageId)
    }

    fun hideKeyboard() {
        activity.get()?.let { it.currentFocus?.let { view -> it.hideKeyboard(view) } }
    }

    fun showProgress() {
        activity.get()?.supportFragmentManager?.let { manager ->
            if (manager.findFragmentByTag(PROGRESS_TAG) == null && !manager.isStateSaved) {
                ProgressDialogFragment().show(manager, PROGRESS_TAG)
            }
        }
    }

    fun hideProgress() {
        activity.get()?.supportFragmentManager?.let { manager ->
            (manager.findFragmentByTag(PROGRESS_TAG) as? androidx.fragment.app.DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    fun finishActivity() {
        activity.get()?.finish()
    }

    /**
     * Opens the lead form for a vehicle: the repeat-lead bottom sheet when that experiment is on,
     * else the full message form screen.
     */
    fun openMessageForm(
        listingId: String,
        vin: String?,
        leadSource: LeadSource,
        targetedPlacementAttr: TargetedPlacementAttr?,
        openBottomSheetLeadForm: Boolean
    ) {
        activity.get()?.let {
            if (openBottomSheetLeadForm) {
                RepeatLeadBottomSheet.newInstance(listingId, leadSource.name, targetedPlacementAttr)
                    .show(it.supportFragmentManager, "RepeatLeadBottomSheet")
            } else {
                it.startActivity(MessageFormActivity.getLaunchingIntent(it, listingId, leadSource.name, vin, targetedPlacementAttr))
            }
        }
    }

    companion object {
        private const val PROGRESS_TAG = "progress_dialog"
    }
}
