/*
 * Keeps small app settings in an RxJava preferences DataStore named "misc": debug flags, a
 * persistent install UUID, OneTrust data, notification status and Optimizely experiment state.
 * Every write goes through updateDataAsync, which copies the current preferences, changes one key
 * and is subscribed on the io scheduler without being awaited. Reads map dataStore.data() to a
 * Flowable that falls back to a default for a missing key. A few calls use blockingFirst, so they
 * block the calling thread until DataStore emits.
 */
package com.dranonia.consumer.persistence

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava3.RxDataStore

import com.dranonia.consumer.featuretest.Feature
import com.dranonia.consumer.featuretest.Variation
import com.dranonia.consumer.persistence.preferences.PreferencesHelper
import com.optimizely.ab.optimizelyconfig.OptimizelyExperiment

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.UUID

class MiscPreference(val context: Context) : PreferencesHelper {

    companion object {
        const val MISC_PREF = "misc"
        private const val ACTIVATED_SUFFIX = "activated"
    }

    private object PreferencesKeys {
        val TP = booleanKey("targeted_placement_debug")
        val UID = stringKey("uuid")
        val OT_DATA_KEY = stringKey("one_trust_data_key")
        val DATA_STORE_NOTIFICATION_GRANTED_KEY = booleanKey("data_store_notification_granted_key")
    }

    private var dataStore: RxDataStore<Preferences> = RxPreferenceDataStoreBuilder(context, MISC_PREF).build()

    var uid: String = ""
    var oneTrustDataKey = BehaviorSubject.createDefault("")
    /**
     * The map returns Unit, so this Flowable emits Unit, and oneTrustDataKey only receives stored
     * values while something is subscribed to it.
     */
    val oneTrustDataKeyFlowable = getDataDataStore(PreferencesKeys.OT_DATA_KEY, "").map { oneTrustDataKey.onNext(it) }

    /**
     * Writes the status under the notification-granted key that getNotificationGrantStatus reads,
     * so an immediate read may still see the old value.
     */
    fun setNotificationDenialStatus(status: Boolean) {
        dataStore.updateDataAsync { prefsIn ->
            val mutablePreferences = prefsIn.toMutablePreferences()
            mutablePreferences[PreferencesKeys.DATA_STORE_NOTIFICATION_GRANTED_KEY] = status
            return@updateDataAsync Single.just(mutablePreferences)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun getNotificationGrantStatus(): Flowable<Boolean> {
        // A missing key reads as false, and distinctUntilChanged drops repeats caused by changes
        // to other keys in the same store.
        return dataStore.data().map { prefs -> prefs[PreferencesKeys.DATA_STORE_NOTIFICATION_GRANTED_KEY] ?: false }.subscribeOn(Schedulers.io()).distinctUntilChanged()
    }

    // Loads the stored UUID, generating and persisting a new one when none is stored yet.
    fun setNewUUID(): String {
        // Blocks until the first stored value arrives; an empty string means no UUID has been
        // saved yet.
        getDataDataStore(PreferencesKeys.UID, "").blockingFirst("").let { uuid ->
            uid = uuid
            if (uuid.isEmpty()) {
                uid = UUID.randomUUID().toString()
                // The write is asynchronous, so uid is returned before the new value is persisted.
                setDataDataStore(PreferencesKeys.UID, uid)
            }
        }
        return uid
    }

    fun isOptimizelyExperimentActivated(testKey: String): Boolean {
        // The key is the test key with "activated" appended and no separator, so "checkout"
        // becomes "checkoutactivated"; a missing key blocks and then returns false.
        return getDataDataStore(booleanKey(testKey + ACTIVATED_SUFFIX), false).blockingFirst(false)
    }

    fun setOptimizelyExperimentAsActivated(testKey: String) {
        setDataDataStore(booleanKey(testKey + ACTIVATED_SUFFIX), true)
    }

    fun getFeatures(experiments: List<OptimizelyExperiment>): Flowable<List<Feature>> {
        // Recomputes the whole list whenever any key in the store changes.
        return dataStore.data().distinctUntilChanged().map { prefs ->
            val features = mutableListOf<Feature>()
            experiments.forEach { experiment ->
                val variationsToCompare = mutableListOf<Variation>()

                experiment.variationsMap?.keys?.toMutableList()?.forEach { variationKey ->
                    val activeVariationKey = prefs[stringKey(experiment.key)] ?: ""

                    variationsToCompare.add(Variation(variationKey, variationKey == activeVariationKey))
                }
                // A null variationsMap still adds the feature, with an empty variation list.
                features.add(Feature(experiment.key, variationsToCompare))
            }
            features.toList()
        }.subscribeOn(Schedulers.io())
    }

    fun setActiveVariation(feature: String, variation: String) {
        setDataDataStore(stringKey(feature), variation)
    }

    fun shouldShowTPInfo(): Flowable<Boolean> {
        return getDataDataStore(PreferencesKeys.TP, false)
    }

    fun setTpInfoEnabled(show: Boolean) {
        setDataDataStore(PreferencesKeys.TP, show)
    }

    fun setOneTrustSdkData(otData: String) {
        setDataDataStore(PreferencesKeys.OT_DATA_KEY, otData)
    }

    override fun <T> getDataDataStore(key: Preferences.Key<T>, defaultValue: T): Flowable<T> {
        // The !! throws only when the key is missing and the default is null.
        return dataStore.data().map { prefs ->
            prefs[key] ?: defaultValue!!
        }.subscribeOn(Schedulers.io())
    }

    override fun <T> setDataDataStore(key: Preferences.Key<T>, value: T) {
        dataStore.updateDataAsync { prefsIn ->
            val mutablePreferences = prefsIn.toMutablePreferences()
            // A null value throws inside the update.
            mutablePreferences[key] = value!!
            return@updateDataAsync Single.just(mutablePreferences)
        }.subscribeOn(Schedulers.io()).subscribe()
    }
}
