package com.dranonia.consumer.firebase

/**
 * Keys of the Firebase Remote Config values the app reads. The three force-update keys are read
 * together: the version and store URL only when the required flag is true.
 */
enum class FirebaseRemoteParams(val key: String) {
    ForceUpdateRequired("force_update_required"),
    ForceUpdateCurrentVersion("force_update_current_version"),
    ForceUpdateStoreURL("force_update_store_url")
}
