package com.dranonia.consumer.persistence.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava3.RxDataStore
import io.reactivex.rxjava3.core.Flowable

/**
 * When the data of one RemoteSetting kind was last fetched, and so whether to fetch it again.
 */
open class FetchRemoteSetting<T : RemoteSetting>(
    dataStore: RxDataStore<Preferences>,
    val setting: T
) : UCLSetting<T>(dataStore) {

    /**
     * True while the data was never fetched or its last fetch is older than the kind allows;
     * emits again whenever the fetch time changes.
     */
    fun shouldFetchFromRemote(subKey: String? = ""): Flowable<Boolean> {
        return getDataDataStore(setting.lastFetchKey(subKey), 0L)
            .map { lastFetch -> System.currentTimeMillis() - lastFetch > setting.validForMillis }
    }

    fun updateLastFetchTime(subKey: String? = "") {
        setDataDataStore(setting.lastFetchKey(subKey), System.currentTimeMillis())
    }
}
