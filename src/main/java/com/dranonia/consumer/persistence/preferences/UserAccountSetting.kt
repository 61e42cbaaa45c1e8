package com.dranonia.consumer.persistence.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava3.RxDataStore

/**
 * Records that the account's followed vehicles or searches were just loaded (at sign-in), so
 * their FetchRemoteSettings count them as freshly fetched.
 */
class UserAccountSetting(dataStore: RxDataStore<Preferences>) : UCLSetting<RemoteSetting.None>(dataStore) {

    fun setLastFollowedUpdateTime() {
        setDataDataStore(RemoteSetting.FollowedSetting.lastFetchKey(), System.currentTimeMillis())
    }

    fun setLastSearchUpdateTime() {
        setDataDataStore(RemoteSetting.AccountSearchSetting.lastFetchKey(), System.currentTimeMillis())
    }
}
