package com.dranonia.consumer.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Observable

/**
 * Tells which version of an experiment this install runs. The version name comes from the remote
 * config key of the experiment, unless mocking is active, when the version enforced in
 * MockRemoteConfig wins.
 */
class FirebaseABTesting(
    private val remoteConfig: FirebaseRemoteConfig,
    private val mockRemoteConfig: MockRemoteConfig
) {

    /**
     * Switching mocking on or off emits the version from the other side.
     */
    fun getVersionForExperiment(experiment: Experiment): Observable<Experiment.Version> =
        mockRemoteConfig.isActive().switchMap { mocked ->
            if (mocked) {
                mockRemoteConfig.getVersionForExperiment(experiment)
            } else {
                Observable.fromCallable {
                    Experiment.Version.fromName(remoteConfig.getString(experiment.experimentName))
                }
            }
        }
}
