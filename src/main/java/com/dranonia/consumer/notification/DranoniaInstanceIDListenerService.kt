package com.dranonia.consumer.notification

import com.apptentive.android.sdk.Apptentive
import com.google.firebase.messaging.FirebaseMessagingService

import timber.log.Timber

/**
 * Service used to handle Firebase push token events.
 */
class DranoniaInstanceIDListenerService : FirebaseMessagingService() {

    /**
     * Called when a new push token is created; hands the token to Apptentive.
     */
    override fun onNewToken(refreshedToken: String) {
        Timber.d("refreshed pushToken %s", refreshedToken)
        // Runs on every token rotation, so Apptentive always receives the latest token.
        Apptentive.setPushNotificationIntegration(Apptentive.PUSH_PROVIDER_APPTENTIVE, refreshedToken)
    }
}
