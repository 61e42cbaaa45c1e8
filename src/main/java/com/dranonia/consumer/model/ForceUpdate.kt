/*
 * Fetches and activates remote config once at construction, then publishes a ForceUpdateParams to
 * a BehaviorRelay. observeValueChange exposes that relay, so late subscribers still get the last
 * value. When the force-update flag is false, the server version stays 0 and the store URL stays
 * null. If no config is passed, nothing is ever emitted.
 */
package com.dranonia.consumer.model

import android.content.Context
import com.dranonia.consumer.firebase.FirebaseRemoteParams
import com.dranonia.consumer.util.extensions.getAppVersionCode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay3.BehaviorRelay
import timber.log.Timber

class ForceUpdate(
    firebaseRemoteConfig: FirebaseRemoteConfig? = null,
    context: Context? = null
) {

    private val configChangeBehaviourRelay = BehaviorRelay.create<ForceUpdateParams>()

    init {
        // addOnCompleteListener fires after a failed fetch as well, so the values read are
        // whatever config is currently active.
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener {
            var currentVersion = 0
            var storeUrl: String? = null
            if (firebaseRemoteConfig.getBoolean(FirebaseRemoteParams.ForceUpdateRequired.key)) {
                Timber.d("KEY UPDATE REQUIRED TRUE")
                // toInt throws NumberFormatException if the remote string is not an integer. The
                // throw happens inside the listener, so no params are emitted.
                currentVersion = firebaseRemoteConfig.getString(
                    FirebaseRemoteParams
                        .ForceUpdateCurrentVersion.key
                ).toInt()
                storeUrl = firebaseRemoteConfig.getString(FirebaseRemoteParams.ForceUpdateStoreURL.key)
            }

            // A null context makes the !! throw here, and the relay receives nothing.
            configChangeBehaviourRelay.accept(
                ForceUpdateParams(
                    currentVersion,
                    storeUrl,
                    (context?.getAppVersionCode())!!
                )
            )
        }
    }

    fun observeValueChange() = configChangeBehaviourRelay
}
