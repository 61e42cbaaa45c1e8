/*
 * Holds the activity through the Navigator base and the controller through its own weak reference,
 * so each link does nothing once the screen that built it is gone. The statement opens in an
 * outside browser, consent settings through an action of the graph, and the terms in their own
 * activity.
 */
package com.dranonia.consumer.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dranonia.consumer.R
import com.dranonia.consumer.TermsOfUseActivity
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Where the privacy screen's items lead: the privacy statement in the browser, the consent
 * settings in the More graph, the terms of use screen.
 */
class PrivacyPageNavigator(activity: FragmentActivity?, navController: NavController?) : Navigator(activity) {

    private val navControllerReference = WeakReference(navController)

    fun openPrivacyStatement() {
        val activity = activity.get() ?: return
        // When no app can show the page, the failure is only logged and the user sees nothing.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_STATEMENT_URL)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No browser")
        }
    }

    fun openDataConsent() {
        navControllerReference.get()?.navigate(R.id.action_privacy_to_one_trust)
    }

    fun openTermsOfUse() {
        activity.get()?.let { it.startActivity(TermsOfUseActivity.getLaunchingIntent(it)) }
    }

    companion object {
        private const val PRIVACY_STATEMENT_URL = "https://www.dranonia.com/privacy/"
    }
}
