/*
 * Routes the run-reports flow between screens through whatever `activity.get()` returns, and
 * quietly does nothing when that is null. Fragment screens are swapped into the `container` id
 * given at construction, except the confirmation screen, which is stacked on top and can be popped
 * with `goBack`. The other methods start other activities, show a snackbar whose action opens a
 * browser link, or play a sound.
 */
package com.dranonia.consumer.reports.runReports

import android.content.Context
import android.media.MediaPlayer
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.dranonia.consumer.NewSearchActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.foxtap.OnboardingActivity
import com.dranonia.consumer.navigation.Navigator
import com.dranonia.consumer.reports.ReportHtmlActivity
import com.dranonia.consumer.util.extensions.showSnackbarWithAction2

import timber.log.Timber

/**
 * `container` is the view id that every fragment method below uses, except
 * `navigateToVhrFragment`, which takes its own id.
 */
class RunReportNavigator(activity: FragmentActivity?, private val container: Int) : Navigator(activity) {

    fun showRunByPlateScreen() {
        if (activity.get() != null) {
            val fragment: RunReportByPlateFragment = RunReportByPlateFragment.newInstance()
            val transaction = activity.get()?.supportFragmentManager?.beginTransaction()
            // `replace` with no back-stack entry, so Back does not return to whatever fragment was
            // here before.
            transaction?.replace(container, fragment)
            transaction?.commit()
        }
    }

    fun showRunByVinScreen() {
        if (activity.get() != null) {
            val fragment: RunReportByVinFragment = RunReportByVinFragment.newInstance()
            val transaction: FragmentTransaction? = activity.get()?.supportFragmentManager?.beginTransaction()
            transaction?.replace(container, fragment)
            transaction?.commit()
        }
    }

    fun showConfirmationScreen(decodedVehicleDetails: String?) {
        if (activity.get() != null) {
            // `decodedVehicleDetails` must be non-null, because `!!` throws before any transaction
            // is started.
            val fragment: RunReportConfirmationFragment = RunReportConfirmationFragment.newInstance(decodedVehicleDetails!!)
            val transaction: FragmentTransaction? = activity.get()?.supportFragmentManager?.beginTransaction()
            // `add` rather than `replace` keeps the screen underneath alive, and the back-stack
            // entry lets `goBack` or Back remove just this fragment.
            transaction?.add(container, fragment)
            transaction?.addToBackStack("confirmation")
            transaction?.commit()
        }
    }

    fun goBack() {
        if (activity.get() != null) {
            // Pops only the newest back-stack entry, such as the confirmation screen, and does
            // nothing if the stack is empty.
            activity.get()?.supportFragmentManager?.popBackStack()
        }
    }

    fun showVhrContent(vehicleName: String?) {
        if (activity.get() != null) {
            activity.get()?.startActivity(ReportHtmlActivity.getLaunchingIntent(activity.get() as Context, vehicleName))
        }
    }

    fun showHomeScreen() {
        Timber.d("showHomeContent()")
        if (activity.get() != null) {
            activity.get()?.startActivity(NewSearchActivity.getLaunchingIntent(activity.get() as Context))
        }
    }



    fun showBuyReportsAndPopulatePlateAndState(resId: Int, actionResId: Int, plate: String?, state: String?) {
        if (activity.get() != null) {
            val clickListener = View.OnClickListener {
                // The plate and state are appended only when both are non-empty. For plate
                // "ABC123" and state "CA" this gives `WEB_URL` followed by
                // "&plate=ABC123&state=CA"; if either is missing, the bare `WEB_URL` is used.
                val url = when {
                    !plate.isNullOrEmpty() && !state.isNullOrEmpty() ->
                        "$WEB_URL&plate=$plate&state=$state"
                    else -> WEB_URL
                }
                openBrowser(url)
            }
            activity.get()?.let {
                it.showSnackbarWithAction2(resId, actionResId, clickListener,
                                                   ContextCompat.getColor(it, R.color.theme_primary))
            }
        }
    }

    fun showBuyReportsAndPopulateVIN(resId: Int, actionResId: Int, vin: String?) {
        if (activity.get() != null) {
            val clickListener = View.OnClickListener {
                val url = when {
                    // A non-empty VIN is appended directly after `WEB_URL_WITH_VIN`, whose query
                    // already ends in "vin="; a null or empty VIN falls back to `WEB_URL`.
                    !vin.isNullOrEmpty() -> "$WEB_URL_WITH_VIN$vin"
                    else -> WEB_URL
                }
                openBrowser(url)
            }
            activity.get()?.let {
                it.showSnackbarWithAction2(resId, actionResId, clickListener,
                                                     ContextCompat.getColor(it, R.color.theme_primary))
            }
        }
    }


    fun showLoginScreen(vehicleName: String?) {
        Timber.d("showLoginScreen()")
        if (activity.get() != null) {
            activity.get()?.startActivity(OnboardingActivity.getLaunchingIntent(activity.get() as Context, vehicleName))
        }
    }

    fun playSoundShowMeTheDranonia(): Boolean {
        if (activity.get() != null) {
            // Each call creates a new player, so repeated taps can overlap sounds rather than
            // restart one.
            val mediaPlayer = MediaPlayer.create(activity.get() as Context?, R.raw.image_music)
            // Releasing the player on completion frees it, since no reference is kept after this
            // method returns.
            mediaPlayer.setOnCompletionListener { it.release() }
            return if (!mediaPlayer.isPlaying) {
                mediaPlayer.start()
                true
            } else {
                false
            }
        }
        // Returns false when there is no activity; otherwise the result reports whether playback
        // was started.
        return false
    }

    /**
     * This parameter shadows the constructor's `container`, so the list can go into a different
     * view from the other screens.
     */
    fun navigateToVhrFragment(container: Int) {
        if (activity.get() != null) {
            val fragment = VhrListFragment.newInstance()
            val transaction = activity.get()?.supportFragmentManager?.beginTransaction()
            transaction?.replace(container, fragment)
            transaction?.commit()
        }
    }

    companion object {
        private const val WEB_URL = "https://www.autohistory.example/vehicle-history-reports/?partner=APP_1"
        private const val WEB_URL_WITH_VIN = "https://www.autohistory.example/vehicle-history-reports/?partner=APP_1&vin="
    }
}
