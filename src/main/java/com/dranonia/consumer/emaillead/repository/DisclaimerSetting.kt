package com.dranonia.consumer.emaillead.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava3.RxDataStore
import com.dranonia.consumer.emaillead.data.db.CommonDisclaimers
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The common disclaimers last fetched from the server, and when they were fetched.
 */
class DisclaimerSetting(dataStore: RxDataStore<Preferences>) :
    FetchRemoteSetting<RemoteSetting.CommonDisclaimersSetting>(dataStore, RemoteSetting.CommonDisclaimersSetting) {

    /**
     * The stored disclaimers, then each new version; both null before the first fetch.
     */
    fun getCommonDisclaimers(): Flowable<CommonDisclaimers> =
        dataStore.data().map { prefs -> CommonDisclaimers(prefs[DATA_DISCLAIMER], prefs[LEAD_DISCLAIMER]) }
            .subscribeOn(Schedulers.io())

    /**
     * Stores both texts and the fetch time in one write; a null text removes the stored one.
     */
    fun saveCommonDisclaimers(disclaimers: CommonDisclaimers) {
        dataStore.updateDataAsync { prefsIn ->
            val prefs = prefsIn.toMutablePreferences()
            disclaimers.dataDisclaimer?.let { prefs[DATA_DISCLAIMER] = it } ?: prefs.remove(DATA_DISCLAIMER)
            disclaimers.leadDisclaimer?.let { prefs[LEAD_DISCLAIMER] = it } ?: prefs.remove(LEAD_DISCLAIMER)
            prefs[setting.lastFetchKey()] = System.currentTimeMillis()
            Single.just<Preferences>(prefs)
        }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    companion object {
        private val DATA_DISCLAIMER = stringPreferencesKey("common_disclaimer_data")
        private val LEAD_DISCLAIMER = stringPreferencesKey("common_disclaimer_lead")
    }
}
