package com.dranonia.consumer.persistence.preferences

import androidx.datastore.preferences.core.Preferences
import io.reactivex.rxjava3.core.Flowable

/**
 * Reads and writes single values of a DataStore of Preferences.
 */
interface PreferencesHelper {

    /**
     * The stored value, then each new one; defaultValue while the key is absent.
     */
    fun <T> getDataDataStore(key: Preferences.Key<T>, defaultValue: T): Flowable<T>

    fun <T> setDataDataStore(key: Preferences.Key<T>, value: T)
}
