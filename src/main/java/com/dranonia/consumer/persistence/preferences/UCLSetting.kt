package com.dranonia.consumer.persistence.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava3.RxDataStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A group of settings kept in the app's DataStore of Preferences. T names the remote data the
 * settings are about (RemoteSetting.None for settings of the device alone).
 */
open class UCLSetting<T : RemoteSetting>(protected val dataStore: RxDataStore<Preferences>) : PreferencesHelper {

    override fun <V> getDataDataStore(key: Preferences.Key<V>, defaultValue: V): Flowable<V> {
        return dataStore.data().map { prefs -> prefs[key] ?: defaultValue!! }.subscribeOn(Schedulers.io())
    }

    /**
     * The change is made inside updateDataAsync, so it applies to the latest stored state.
     */
    override fun <V> setDataDataStore(key: Preferences.Key<V>, value: V) {
        dataStore.updateDataAsync { prefsIn ->
            val mutablePreferences = prefsIn.toMutablePreferences()
            mutablePreferences[key] = value!!
            Single.just(mutablePreferences)
        }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }
}
