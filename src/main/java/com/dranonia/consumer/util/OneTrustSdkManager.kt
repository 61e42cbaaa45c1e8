package com.dranonia.consumer.util

import android.content.Context
import com.dranonia.consumer.firebase.FirebaseTracking
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.uimodel.OneTrustPageInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * Runs the OneTrust consent SDK: starts it once the device is online, keeps the texts of its
 * preference center in the misc preferences, and reads and saves the user's consents.
 */
class OneTrustSdkManager(
    context: Context,
    private val miscPreference: MiscPreference,
    private val firebaseTracking: FirebaseTracking,
    private val internetObserver: IInternetObserver
) {
    private val sdk = OTPublishersHeadlessSDK(context)
    private val gson = Gson()
    private var start: Disposable? = null

    /**
     * Starts the SDK the first time the device is online.
     */
    fun startSdk() {
        if (start != null) return
        start = internetObserver.observeInternetConnection()
            .filter { it }
            .firstElement()
            .subscribe({
                sdk.startSDK(STORAGE_LOCATION, DOMAIN_IDENTIFIER, LANGUAGE_CODE, object : OTCallback {
                    override fun onSuccess(responseData: String) {
                        sdk.preferenceCenterData?.let { miscPreference.setOneTrustSdkData(it.toString()) }
                    }

                    override fun onFailure(error: String) {
                        Timber.w("OneTrust SDK did not start: %s", error)
                    }
                })
            }, { Timber.e(it) })
    }

    /**
     * The texts of the consent page, from the data the SDK last gave; null when there is none.
     */
    fun getOneTrustPageInfo(): OneTrustPageInfo? {
        val data = sdk.preferenceCenterData?.toString() ?: miscPreference.oneTrustDataKey.value
        if (data.isNullOrEmpty()) return null
        return try {
            gson.fromJson(data, OneTrustPageInfo::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            null
        }
    }

    /** 1 consented, 0 refused, -1 unknown. */
    fun getConsentStatus(categoryId: String): Int = sdk.getConsentStatusForGroupId(categoryId)

    fun updateConsent(categoryId: String, consent: Boolean) {
        sdk.updatePurposeConsent(categoryId, consent)
        sdk.saveConsent(INTERACTION_PREFERENCE_CENTER_CONFIRM)
    }

    fun isStateCalifornia(): Boolean = sdk.lastDataDownloadedLocationState.equals(CALIFORNIA, ignoreCase = true)

    companion object {
        private const val STORAGE_LOCATION = "cdn.consent.example"
        private const val DOMAIN_IDENTIFIER = "dranonia-consumer-android"
        private const val LANGUAGE_CODE = "en"
        private const val INTERACTION_PREFERENCE_CENTER_CONFIRM = "preferenceCenterConfirm"
        private const val CALIFORNIA = "CA"
    }
}
