/*
 * Exercises settings classes that sit on one RxDataStore file named "settings", plus
 * MiscPreference built from the context alone. In most tests one settings object writes a value
 * and a newly built one reads it back. Reads wait for the first emission that matches a predicate,
 * because the store emits what it holds when subscribed and a write may land later.
 */
package com.dranonia.consumer.persistence

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava3.RxDataStore
import androidx.test.core.app.ApplicationProvider
import com.dranonia.consumer.emaillead.data.db.CommonDisclaimers
import com.dranonia.consumer.emaillead.repository.DisclaimerSetting
import com.dranonia.consumer.persistence.preferences.FetchRemoteSetting
import com.dranonia.consumer.persistence.preferences.RemoteSetting
import com.dranonia.consumer.persistence.preferences.UserAccountSetting
import io.reactivex.rxjava3.core.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    // Read once first: a first read that races the first write of a file not there yet can fail.
    private val store: RxDataStore<Preferences> = RxPreferenceDataStoreBuilder(context, "settings").build()
        .also { it.data().blockingFirst() }

    /**
     * Takes the first value that matches within 5 seconds and throws on timeout instead of
     * hanging; a predicate of true takes the first emission as it is.
     */
    private fun <T : Any> Flowable<T>.awaitFirst(predicate: (T) -> Boolean): T =
        filter(predicate).timeout(5, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun disclaimersSavedThroughOneSettingAreReadByANewOne() {
        // Saved through a setting that is dropped right away.
        DisclaimerSetting(store).saveCommonDisclaimers(CommonDisclaimers("<b>data</b>", null))

        val read = DisclaimerSetting(store)

        // Skips any emission without a data disclaimer, one that may come before the write lands.
        assertEquals(CommonDisclaimers("<b>data</b>", null), read.getCommonDisclaimers().awaitFirst { it.dataDisclaimer != null })
        // Once disclaimers are stored, no remote fetch is wanted.
        assertEquals(false, read.shouldFetchFromRemote().awaitFirst { true })
    }

    @Test
    fun makesAreFetchedUntilAFetchIsRecordedAndModelsPerMake() {
        val makes = FetchRemoteSetting(store, RemoteSetting.MakeSetting)
        // With no fetch time recorded, makes are due for a fetch.
        assertEquals(true, makes.shouldFetchFromRemote().awaitFirst { true })

        makes.updateLastFetchTime()

        // A newly built setting sees the recorded time and wants no fetch.
        assertEquals(false, FetchRemoteSetting(store, RemoteSetting.MakeSetting).shouldFetchFromRemote().awaitFirst { !it })
        FetchRemoteSetting(store, RemoteSetting.ModelSetting).apply {
            // Model fetch times are kept per make: recording Honda leaves Kia due.
            updateLastFetchTime("Honda")
            assertEquals(false, shouldFetchFromRemote("Honda").awaitFirst { !it })
            assertEquals(true, shouldFetchFromRemote("Kia").awaitFirst { true })
        }
    }

    @Test
    fun followsLoadedAtSignInCountAsFetched() {
        // The follow update time stored through UserAccountSetting is the one FollowedSetting
        // reads; the account-search setting keeps its own time and stays due.
        UserAccountSetting(store).setLastFollowedUpdateTime()

        val followed = FetchRemoteSetting(store, RemoteSetting.FollowedSetting)

        assertEquals(false, followed.shouldFetchFromRemote().awaitFirst { !it })
        assertEquals(true, FetchRemoteSetting(store, RemoteSetting.AccountSearchSetting).shouldFetchFromRemote().awaitFirst { true })
    }

    @Test
    fun miscPreferenceKeepsTheNotificationChoice() {
        val misc = MiscPreference(context)
        // Before anything is set, the status reads false.
        assertEquals(false, misc.getNotificationGrantStatus().awaitFirst { true })

        // The value set here is the one getNotificationGrantStatus reads back below.
        misc.setNotificationDenialStatus(true)

        assertEquals(true, misc.getNotificationGrantStatus().awaitFirst { it })
    }
}
