package com.dranonia.consumer.persistence.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava3.RxDataStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The settings of the message-the-dealer form: whether one-click messages are on, and the contact
 * details last entered, which fill the next form (a guest's first lead signs the guest up, and the
 * new account's form keeps them).
 */
class LeadFormSetting(
    private val userProfile: UserProfile,
    dataStore: RxDataStore<Preferences>
) : UCLSetting<RemoteSetting.None>(dataStore) {

    fun getOneClickEnabled(): Flowable<Boolean> = getDataDataStore(ONE_CLICK_ENABLED, false)

    fun setOneClickEnabled(enabled: Boolean) = setDataDataStore(ONE_CLICK_ENABLED, enabled)

    /**
     * The details saved last; empty fields when none are.
     */
    fun getMessageProperty(): Flowable<MessageProperty> = dataStore.data().map { prefs ->
        MessageProperty(prefs[KEYS[0]].orEmpty(), prefs[KEYS[1]].orEmpty(), prefs[KEYS[2]].orEmpty(), prefs[KEYS[3]].orEmpty())
    }.subscribeOn(Schedulers.io())

    /**
     * A null field removes what was stored for it.
     */
    fun saveMessageProperty(property: MessageProperty) {
        val values = listOf(property.firstName, property.lastName, property.email, property.phone)
        dataStore.updateDataAsync { prefsIn ->
            val prefs = prefsIn.toMutablePreferences()
            KEYS.forEachIndexed { i, key -> values[i]?.let { prefs[key] = it } ?: prefs.remove(key) }
            Single.just<Preferences>(prefs)
        }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    companion object {
        private val ONE_CLICK_ENABLED = booleanPreferencesKey("lead_form_one_click_enabled")
        private val KEYS = listOf("first_name", "last_name", "email", "phone").map { stringPreferencesKey("lead_form_$it") }
    }
}
