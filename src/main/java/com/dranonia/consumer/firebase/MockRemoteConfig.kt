package com.dranonia.consumer.firebase

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dranonia.consumer.persistence.preferences.PreferencesHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Lets a tester force the version of each experiment. While mocking is active, FirebaseABTesting
 * reads the enforced versions stored here instead of the remote config. The flag and the
 * versions are kept in the preferences, so they survive a restart.
 */
class MockRemoteConfig(private val preferencesHelper: PreferencesHelper) {

    /**
     * Starts false and takes the stored flag once it is read, so it always holds a value.
     */
    private val active: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        preferencesHelper.getDataDataStore(KEY_ACTIVE, false).firstElement()
            .subscribe({ active.onNext(it) }, { active.onNext(false) })
    }

    fun isActive(): BehaviorSubject<Boolean> = active

    fun setActive(isActive: Boolean) {
        active.onNext(isActive)
        preferencesHelper.setDataDataStore(KEY_ACTIVE, isActive)
    }

    fun enforceVersionForExperiment(experiment: Experiment, version: Experiment.Version) {
        preferencesHelper.setDataDataStore(versionKey(experiment), version.name)
    }

    /**
     * Emits the enforced version, and again whenever it changes. An experiment never enforced
     * reads as VS_CONTROL.
     */
    fun getVersionForExperiment(experiment: Experiment): Observable<Experiment.Version> =
        preferencesHelper.getDataDataStore(versionKey(experiment), "")
            .map { Experiment.Version.fromName(it) }
            .toObservable()

    private fun versionKey(experiment: Experiment) =
        stringPreferencesKey(VERSION_KEY_PREFIX + experiment.experimentName)

    companion object {
        private val KEY_ACTIVE = booleanPreferencesKey("mock_remote_config_active")
        private const val VERSION_KEY_PREFIX = "mock_remote_config_version_"
    }
}
