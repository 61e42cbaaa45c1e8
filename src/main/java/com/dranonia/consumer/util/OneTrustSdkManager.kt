package com.dranonia.consumer.util

import android.content.Context
import com.dranonia.consumer.persistence.MiscPreference
import com.dranonia.consumer.repository.IInternetObserver
import com.dranonia.consumer.uimodel.OneTrustPageInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTConsentInteractionType
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import timber.log.Timber

/**
 * Starts the OneTrust consent SDK and reads and saves the user's consent per category, such as
 * the CCPA sale of personal data category. The SDK data is downloaded once the device is online,
 * and what it returns is kept in the misc preferences.
 */
class OneTrustSdkManager(
    context: Context,
    private val miscPreference: MiscPreference,
    private val internetObserver: IInternetObserver
) {
    private val otSdk = OTPublishersHeadlessSDK(context.applicationContext ?: context)

    /**
     * Waits for the first connected state, then starts the SDK once.
     */
    fun startSdk() {
        internetObserver.observeInternetConnection()
            .filter { it }
            .take(1)
            .subscribe({
                otSdk.startSDK(ONE_TRUST_CDN_LOCATION, ONE_TRUST_APP_ID, ONE_TRUST_LANGUAGE_CODE, null,
                    object : OTCallback {
                        override fun onSuccess(response: OTResponse) {
                            miscPreference.setOneTrustSdkData(response.responseData ?: "")
                        }

                        override fun onFailure(response: OTResponse) {
                            Timber.w("OneTrust start failed: %s", response.responseMessage)
                        }
                    })
            }, { Timber.e(it) })
    }

    /**
     * 1 when the user consented to the category, 0 when refused, -1 when no choice is saved.
     */
    fun getConsentStatus(categoryId: String): Int = otSdk.getConsentStatusForGroupId(categoryId)

    /**
     * Any status other than 1 saves the category as refused.
     */
    fun updateConsent(categoryId: String, status: Int) {
        otSdk.updatePurposeConsent(categoryId, status == 1)
        otSdk.saveConsent(OTConsentInteractionType.PC_CONFIRM)
    }

    /**
     * The texts of the consent page (title, description, groups), from the SDK's preference
     * center data; null when the SDK has none.
     */
    fun getOneTrustPageInfo(): OneTrustPageInfo? {
        val data = otSdk.preferenceCenterData ?: return null
        return try {
            Gson().fromJson(data.toString(), OneTrustPageInfo::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            null
        }
    }

    /**
     * Whether the user is in California, where the sale of personal information may be refused.
     */
    fun isStateCalifornia(): Boolean = otSdk.lastDataDownloadedLocationState.equals(CALIFORNIA, ignoreCase = true)

    companion object {
        private const val CALIFORNIA = "CA"
        private const val ONE_TRUST_APP_ID = "YOUR_ONETRUST_APP_ID"
        private const val ONE_TRUST_LANGUAGE_CODE = "EN"
        private const val ONE_TRUST_CDN_LOCATION = "cdn.cookielaw.org"
    }
}
