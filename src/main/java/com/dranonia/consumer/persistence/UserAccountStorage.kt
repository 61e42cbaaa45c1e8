/*
 * Keeps a signed-in user's account data (ids, tokens, email, account flags, report counts and a
 * JSON-encoded profile) in a Preferences DataStore, and mirrors most of it in plain fields for
 * synchronous reads. The save methods set their field at once and queue an asynchronous store
 * write. A subscription started in init copies changed keys from each stored snapshot back into
 * the fields on the main thread. Until the first snapshot arrives, the fields hold their declared
 * defaults. Some values are exposed only as Flowables read straight from the store and have no
 * field at all.
 */
package com.dranonia.consumer.persistence

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava3.RxDataStore
import com.dranonia.consumer.kotlin.dataclass.Profile
import com.dranonia.consumer.persistence.preferences.PreferencesHelper
import com.foxtap.responsehandler.CredentialsResponse
import com.jakewharton.rxrelay3.BehaviorRelay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

/**
 * Implements PreferencesHelper through the generic getDataDataStore and setDataDataStore, which
 * several of the typed getters and setters below reuse.
 */
class UserAccountStorage @Inject constructor(context: Context) : PreferencesHelper {

    /**
     * The single store for every read and write here, so every write goes through it and every
     * snapshot subscriber sees the result.
     */
    private var dataStore: RxDataStore<Preferences>
    private val profileJsonAdapter: JsonAdapter<Profile>
    /**
     * Built once in init and shared, so callers of the matching getter all get the same Flowable.
     */
    private val unlimitedExpiration: Flowable<String>
    private val updatedReportsTimestamp: Flowable<Long>

    companion object {
        // File name of the DataStore; changing it opens a different, empty store and leaves
        // existing data unread.
        private const val NAME = "dranonia"
    }

    /**
     * The string passed to each key is the name it is stored under; renaming a string orphans data
     * saved under the old name.
     */
    private object PreferencesKeys {
        val KEY_ACCOUNT_ID = stringKey("account_id")
        val KEY_BUNDLE = stringKey("bundle_token")
        val KEY_AUTH_TOKEN = stringKey("token")
        val KEY_EMAIL = stringKey("email")
        val KEY_NEW_USER = booleanKey("new_user")
        val KEY_SOCIAL_ACCOUNT = booleanKey("social_account")
        val KEY_PARTIAL_ACCOUNT = booleanKey("partial_account")
        val KEY_RESET_TOKEN = stringKey("reset_token")
        val KEY_REPORTS_REMAINING = intKey("reports_remaining")
        val KEY_PROFILE = stringKey("profile")
        val KEY_PLATE_UNLIMITED_REPORTS = booleanKey("plate_unlimited_reports")
        val KEY_PLATE_UNLIMITED_EXPIRATION = stringKey("plate_unlimited_expiration")
        val KEY_LAST_REPORTS_SUCCESS_REQ_TIME = longKey("last_reports_timestamp")
    }

    /**
     * Mirrors of stored values. decreaseRemainingReports and clearAll write only the store, so
     * these fields catch up only when the init subscription sees the resulting snapshot.
     */
    var accountId: String? = null
    var bundleToken: String? = null
    var authToken: String? = null
    var email: String? = null
    var newUser = false
    var socialAccount = false
    var partialAccount = false
    var resetToken: String? = null
    var remainingReports = 0
    var lastReportsTimestamp: Long = 0
    var profile: Profile? = null
    /**
     * Emits the decoded profile each time a snapshot holds a non-empty profile string.
     */
    val profileObservable: Flowable<Profile>

    init {
        dataStore = RxPreferenceDataStoreBuilder(context, NAME).build()

        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        // The Kotlin reflection factory is added last, so Moshi's built-in adapters take
        // precedence and it handles only types they do not cover.
        profileJsonAdapter = moshi.adapter(Profile::class.java)

        // Keep the in-memory fields in sync with the stored preferences. Only the keys a snapshot
        // changed are copied: the save methods set their field at once, and the snapshot of an
        // earlier write, landing after such a save, must not put the older value back.
        var last: Preferences? = null
        // distinctUntilChanged drops snapshots equal to the previous one. Because of observeOn,
        // the field writes in map run on the main thread.
        dataStore.data()
            .distinctUntilChanged()
            .map {
                // The first snapshot (last is null) copies every key. After that a key is copied
                // only if it differs from the previous snapshot. For example, if saveEmail("x")
                // runs and then a snapshot from an earlier token write lands, email is equal in
                // both snapshots and the field keeps "x".
                fun <T> changed(key: Preferences.Key<T>) = last == null || last?.get(key) != it[key]
                // A missing account id or bundle token becomes "" rather than null; isLoggedIn
                // treats "" as logged out.
                if (changed(PreferencesKeys.KEY_ACCOUNT_ID)) accountId = it[PreferencesKeys.KEY_ACCOUNT_ID] ?: ""
                if (changed(PreferencesKeys.KEY_EMAIL)) email = it[PreferencesKeys.KEY_EMAIL]
                if (changed(PreferencesKeys.KEY_RESET_TOKEN)) resetToken = it[PreferencesKeys.KEY_RESET_TOKEN]
                if (changed(PreferencesKeys.KEY_BUNDLE)) bundleToken = it[PreferencesKeys.KEY_BUNDLE] ?: ""
                if (changed(PreferencesKeys.KEY_AUTH_TOKEN)) authToken = it[PreferencesKeys.KEY_AUTH_TOKEN]
                if (changed(PreferencesKeys.KEY_REPORTS_REMAINING)) remainingReports = it[PreferencesKeys.KEY_REPORTS_REMAINING] ?: 0
                if (changed(PreferencesKeys.KEY_NEW_USER)) newUser = it[PreferencesKeys.KEY_NEW_USER] ?: false
                if (changed(PreferencesKeys.KEY_PARTIAL_ACCOUNT)) partialAccount = it[PreferencesKeys.KEY_PARTIAL_ACCOUNT] ?: false
                if (changed(PreferencesKeys.KEY_SOCIAL_ACCOUNT)) socialAccount = it[PreferencesKeys.KEY_SOCIAL_ACCOUNT] ?: false
                if (changed(PreferencesKeys.KEY_LAST_REPORTS_SUCCESS_REQ_TIME)) lastReportsTimestamp = it[PreferencesKeys.KEY_LAST_REPORTS_SUCCESS_REQ_TIME] ?: 0
                if (changed(PreferencesKeys.KEY_PROFILE)) readProfileFromJson(it[PreferencesKeys.KEY_PROFILE])
                // Stored only after every key has been compared, so each comparison is against the
                // previous snapshot.
                last = it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        // Missing keys read as "" and 0L, and both flows emit on every snapshot, even when only
        // unrelated keys changed.
        unlimitedExpiration = getDataDataStore(PreferencesKeys.KEY_PLATE_UNLIMITED_EXPIRATION, "")
        updatedReportsTimestamp = getDataDataStore(PreferencesKeys.KEY_LAST_REPORTS_SUCCESS_REQ_TIME, 0L)

        // A stored profile string that decodes to null or fails to parse ends this stream with an
        // error. readProfileFromJson instead substitutes an empty Profile in the parse-failure
        // cases it catches.
        profileObservable = dataStore.data()
            .map { it[PreferencesKeys.KEY_PROFILE] ?: "" }
            .filter { it != "" }
            .map { string ->
                profileJsonAdapter.fromJson(string)!!
            }
    }

    /**
     * A null or empty id removes the key, so an empty id is never stored. Reached only through
     * setAuthMetadata.
     */
    private fun saveAccountId(value: String?) {
        accountId = value
        // The transform copies the current preferences, edits the copy and returns it in a Single.
        // The write completes later, so the field is ahead of the store until then.
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                if (value != null && value.isNotEmpty()) newIt[PreferencesKeys.KEY_ACCOUNT_ID] = value else newIt.remove(
                    PreferencesKeys.KEY_ACCOUNT_ID
                )
                Single.just(newIt)
            }
        }.subscribe()
    }

    /**
     * Only null removes the key; an empty string is stored as is.
     */
    fun saveBundleToken(value: String?) {
        bundleToken = value
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                if (value != null) newIt[PreferencesKeys.KEY_BUNDLE] = value else newIt.remove(PreferencesKeys.KEY_BUNDLE)
                Single.just(newIt)
            }
        }.subscribe()
    }

    fun saveAuthToken(value: String?) {
        authToken = value
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                if (value != null) newIt[PreferencesKeys.KEY_AUTH_TOKEN] = value else newIt.remove(
                    PreferencesKeys.KEY_AUTH_TOKEN
                )
                Single.just(newIt)
            }
        }.subscribe()
    }

    fun saveEmail(value: String?) {
        email = value
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                if (value != null) newIt[PreferencesKeys.KEY_EMAIL] = value else newIt.remove(
                    PreferencesKeys.KEY_EMAIL
                )
                Single.just(newIt)
            }
        }.subscribe()
    }

    /**
     * The Boolean setters share setDataDataStore, which also sets the key for false instead of
     * removing it.
     */
    fun saveNewUser(value: Boolean) {
        newUser = value
        setDataDataStore(PreferencesKeys.KEY_NEW_USER, value)
    }

    fun saveSocialAccount(value: Boolean) {
        socialAccount = value
        setDataDataStore(PreferencesKeys.KEY_SOCIAL_ACCOUNT, value)
    }

    fun savePartialAccount(value: Boolean) {
        partialAccount = value
        setDataDataStore(PreferencesKeys.KEY_PARTIAL_ACCOUNT, value)
    }

    fun saveResetToken(value: String?) {
        resetToken = value
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                if (value != null) newIt[PreferencesKeys.KEY_RESET_TOKEN] = value else newIt.remove(PreferencesKeys.KEY_RESET_TOKEN)
                Single.just(newIt)
            }
        }.subscribe()
    }

    /**
     * Any value of 0 or below removes the key, so readers fall back to 0. For example,
     * setRemainingReport(-3) stores nothing and getRemainingReports emits 0.
     */
    fun setRemainingReport(value: Int = 0) {
        remainingReports = value
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                if (value > 0) newIt[PreferencesKeys.KEY_REPORTS_REMAINING] = value else newIt.remove(
                    PreferencesKeys.KEY_REPORTS_REMAINING
                )
                Single.just(newIt)
            }
        }.subscribe()
    }

    /**
     * Emits on every snapshot, including ones where only other keys changed.
     */
    fun getRemainingReports(): Flowable<Int> {
        return getDataDataStore(PreferencesKeys.KEY_REPORTS_REMAINING, 0)
    }

    /**
     * The profile is stored as a Moshi JSON string; null removes the key, which profileObservable
     * then skips.
     */
    fun saveProfile(value: Profile?) {
        profile = value
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                if (value != null) newIt[PreferencesKeys.KEY_PROFILE] =
                    profileJsonAdapter.toJson(value) else newIt.remove(
                    PreferencesKeys.KEY_PROFILE
                )
                Single.just(newIt)
            }
        }.subscribe()
    }

    fun hasUnlimitedReports(): Flowable<Boolean> {
        return getDataDataStore(PreferencesKeys.KEY_PLATE_UNLIMITED_REPORTS, false)
    }

    /**
     * Each access creates a new relay seeded with the current profile or a blank Profile(). Later
     * profile changes are not pushed into a relay already handed out.
     */
    val profileBehaviourRelay: BehaviorRelay<Profile>
        get() {
            profile?.let {
                return BehaviorRelay.createDefault(it)
            } ?: run {
                return BehaviorRelay.createDefault(Profile())
            }
        }

    /**
     * The count is read inside the transform, so the decrement uses the stored value rather than
     * the field. For example, 2 becomes 1, 1 becomes 0, and 0 or a missing key removes the key.
     * The remainingReports field updates only through the snapshot subscription.
     */
    fun decreaseRemainingReports() {
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                var reports = it[PreferencesKeys.KEY_REPORTS_REMAINING] ?: 0
                if (reports > 0) {
                    reports--
                    newIt[PreferencesKeys.KEY_REPORTS_REMAINING] = reports
                } else {
                    newIt.remove(PreferencesKeys.KEY_REPORTS_REMAINING)
                }
                Single.just(newIt)
            }
        }.subscribe()
    }

    /**
     * Writes only the store; this flag has no mirrored field and is read through
     * hasUnlimitedReports.
     */
    fun setUnlimitedReports(unlimited: Boolean) {
        setDataDataStore(PreferencesKeys.KEY_PLATE_UNLIMITED_REPORTS, unlimited)
    }

    fun getUnlimitedExpiration() = unlimitedExpiration

    /**
     * No field is kept for this value; null removes the key, and readers of getUnlimitedExpiration
     * then get "".
     */
    fun setUnlimitedExpiration(unlimitedExpiration: String?) {
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                if (unlimitedExpiration != null) newIt[PreferencesKeys.KEY_PLATE_UNLIMITED_EXPIRATION] =
                    unlimitedExpiration else newIt.remove(
                    PreferencesKeys.KEY_PLATE_UNLIMITED_EXPIRATION
                )
                Single.just(newIt)
            }
        }.subscribe()
    }

    fun getUpdatedReportsTimestamp() = updatedReportsTimestamp

    /**
     * Sets the field immediately and queues the store write through setDataDataStore.
     */
    fun setlastReportsTimestamp(value: Long = 0L) {
        lastReportsTimestamp = value
        setDataDataStore(PreferencesKeys.KEY_LAST_REPORTS_SUCCESS_REQ_TIME, value)
    }

    /**
     * Null JSON clears the current profile. JSON that fails to parse with an IOException or a
     * JsonDataException replaces it with an empty Profile.
     */
    private fun readProfileFromJson(profileJson: String?) {
        if (profileJson == null) profile = null
        profileJson?.let {
            try {
                // JSON that decodes to null, such as the literal null, leaves profile as null
                // rather than an empty Profile.
                profile = profileJsonAdapter.fromJson(profileJson)
            } catch (e: IOException) {
                profile = Profile()
            } catch (e: JsonDataException) {
                profile = Profile()
            }
        }
    }

    /**
     * Reads only the in-memory fields, so it returns false before the first snapshot fills them.
     * It needs a non-empty account id and a non-null auth token.
     */
    fun isLoggedIn(): Boolean {
        return accountId?.let {
            return@let it.isNotEmpty() && authToken != null
        } ?: run {
            return@run false
        }
    }

    /**
     * Two separate asynchronous writes, so a snapshot can show the new account id before the new
     * token. Both fields, however, are set at once.
     */
    fun setAuthMetadata(credentialsResponse: CredentialsResponse.Success) {
        saveAccountId(credentialsResponse.oneAccountId)
        saveAuthToken(credentialsResponse.accessToken)
    }

    fun getOneAccountId(): String {
        return accountId ?: ""
    }

    /**
     * Changes only the store; the fields update when the snapshot arrives. New user is reset to
     * true and the other flags to false, the timestamp is set to 0 rather than removed, and the
     * bundle token and reset token are kept.
     */
    fun clearAll() {
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                newIt.remove(PreferencesKeys.KEY_AUTH_TOKEN)
                newIt.remove(PreferencesKeys.KEY_EMAIL)
                newIt.remove(PreferencesKeys.KEY_PROFILE)
                newIt.remove(PreferencesKeys.KEY_ACCOUNT_ID)
                newIt[PreferencesKeys.KEY_NEW_USER] = true
                newIt.remove(PreferencesKeys.KEY_REPORTS_REMAINING)
                newIt.remove(PreferencesKeys.KEY_PLATE_UNLIMITED_EXPIRATION)
                newIt[PreferencesKeys.KEY_PLATE_UNLIMITED_REPORTS] = false
                newIt[PreferencesKeys.KEY_LAST_REPORTS_SUCCESS_REQ_TIME] = 0L
                newIt[PreferencesKeys.KEY_SOCIAL_ACCOUNT] = false
                newIt[PreferencesKeys.KEY_PARTIAL_ACCOUNT] = false
                Single.just(newIt)
            }
        }.subscribe()
    }

    /**
     * A missing key maps to defaultValue. The !! throws inside map, ending the stream with an
     * error, if a missing key meets a null default.
     */
    override fun <T> getDataDataStore(key: Preferences.Key<T>, defaultValue: T): Flowable<T> {
        return dataStore.data()
            .map { it[key] ?: defaultValue!! }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The !! rejects a null value inside the transform, and subscribeOn moves the write
     * subscription onto the io scheduler.
     */
    override fun <T> setDataDataStore(key: Preferences.Key<T>, value: T) {
        dataStore.updateDataAsync {
            it.toMutablePreferences().let { newIt ->
                newIt[key] = value!!
                Single.just(newIt)
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
