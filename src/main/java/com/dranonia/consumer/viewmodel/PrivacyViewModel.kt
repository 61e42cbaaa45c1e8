package com.dranonia.consumer.viewmodel

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.fragment.OneTrustFragment
import com.dranonia.consumer.navigation.PrivacyPageNavigator
import com.dranonia.consumer.uimodel.GroupInfo
import com.dranonia.consumer.uimodel.OneTrustPageInfo
import com.dranonia.consumer.util.OneTrustSdkManager

/**
 * The privacy screens: the privacy menu, and the consent page whose texts come from the consent
 * SDK. Its first group is the strictly necessary cookies, its second the sale of personal
 * information that the user may refuse.
 */
class PrivacyViewModel(private val otSdkManager: OneTrustSdkManager) : ViewModel() {

    private var navigator: PrivacyPageNavigator? = null

    fun setNavigator(navigator: PrivacyPageNavigator?) {
        this.navigator = navigator
    }

    /** The consent page's texts; null until the SDK has its data. */
    val oneTrustPageInfo: OneTrustPageInfo?
        get() = otSdkManager.getOneTrustPageInfo()

    val necessaryCookies: GroupInfo?
        get() = oneTrustPageInfo?.groupInfo?.getOrNull(NECESSARY_COOKIES_GROUP)

    val saleOfPersonalInformation: GroupInfo?
        get() = oneTrustPageInfo?.groupInfo?.getOrNull(SALE_OF_PERSONAL_INFORMATION_GROUP)

    /** True while the user allows the sale of personal information. */
    val currentConsentStatus: Boolean
        get() = otSdkManager.getConsentStatus(OneTrustFragment.PERSONAL_DATA_CATEGORY_CODE) == CONSENT_GIVEN

    /**
     * @param consent 1 to allow the sale of personal information, 0 to refuse it
     */
    fun handleCCPAConsentChange(consent: Int) {
        otSdkManager.updateConsent(OneTrustFragment.PERSONAL_DATA_CATEGORY_CODE, consent)
    }

    /** The do-not-sell choice is offered to users in California. */
    fun isStateCalifornia(): Boolean = otSdkManager.isStateCalifornia()

    fun handlePrivacyClick() {
        navigator?.openPrivacyStatement()
    }

    fun handleDataConsentClick() {
        navigator?.openDataConsent()
    }

    fun handleTermsOfUseClick() {
        navigator?.openTermsOfUse()
    }

    companion object {
        const val CONSENT_GIVEN = 1
        private const val NECESSARY_COOKIES_GROUP = 0
        private const val SALE_OF_PERSONAL_INFORMATION_GROUP = 1
    }
}
