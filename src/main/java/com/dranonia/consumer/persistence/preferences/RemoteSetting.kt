package com.dranonia.consumer.persistence.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.util.concurrent.TimeUnit

/**
 * The kinds of data the app fetches from the server and keeps: each names the key of its last
 * fetch time and how long a fetch stays fresh.
 */
sealed class RemoteSetting(val name: String, val validForMillis: Long) {

    /**
     * The key of the last fetch time; subKey tells apart data fetched per item, e.g. a make's
     * models ("models" + "Honda").
     */
    fun lastFetchKey(subKey: String? = ""): Preferences.Key<Long> =
        longPreferencesKey("last_fetch_" + name + (subKey ?: ""))

    /** Settings of the device alone: nothing is fetched. */
    object None : RemoteSetting("none", 0)

    object MakeSetting : RemoteSetting("makes", TimeUnit.DAYS.toMillis(1))

    object ModelSetting : RemoteSetting("models", TimeUnit.DAYS.toMillis(1))

    object BodyTypeSetting : RemoteSetting("body_types", TimeUnit.DAYS.toMillis(1))

    object SortOptionsSetting : RemoteSetting("sort_options", TimeUnit.DAYS.toMillis(1))

    object CommonDisclaimersSetting : RemoteSetting("common_disclaimers", TimeUnit.DAYS.toMillis(1))

    object AccountSearchSetting : RemoteSetting("account_searches", TimeUnit.MINUTES.toMillis(15))

    object FollowedSetting : RemoteSetting("followed_vehicles", TimeUnit.MINUTES.toMillis(15))
}
