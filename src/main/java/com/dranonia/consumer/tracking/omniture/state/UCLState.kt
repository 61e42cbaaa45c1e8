/*
 * Defines the analytics page states for the UCL screens as one sealed hierarchy built on
 * OmnitureState. Each state passes fixed page name, department, page state, group and optional
 * context key strings to the base constructor, along with a string map of extras. Screens with no
 * dynamic data are singleton objects whose extras map stays empty. Search-result, vehicle-detail
 * and lead-form states are classes built once per use; their init blocks fill the extras from a
 * vehicle or search through the two protected helpers. The two nested enums supply the location
 * suffix and page name variants for the lead-form states.
 */
package com.dranonia.consumer.tracking.omniture.state

import android.content.Context
import com.dranonia.consumer.tracking.context.LeadFormInputs
import com.dranonia.consumer.util.extensions.addDealerCountsForTracking
import com.dranonia.consumer.util.extensions.addEnhancedBasicCounts
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams
import java.lang.ref.WeakReference

/**
 * keyExtras defaults to a new empty map per instance, and group defaults to "UCL" for every
 * subclass. The lead-form states pass a pre-filled map instead, which the helpers then extend, so
 * seeded keys survive unless a helper writes the same key.
 */
sealed class UCLState(
    pageName: String,
    department: String,
    pageState: String,
    oneAccountId: String = "",
    private var keyExtras: HashMap<String, String> = HashMap(),
    group: String = "UCL",
    contextKey: String? = null
) : OmnitureState(
    pageName, department, pageState, oneAccountId, keyExtras, group, contextKey
) {

    /**
     * Copies the vehicle's identity and dealer fields into the extras, replacing any existing
     * values under these keys. Make and model are force-unwrapped, so a vehicle with a null make
     * or model throws NullPointerException while the owning state is being constructed.
     */
    protected fun addVehicleData(vehicleEntity: VehicleEntity) {
        keyExtras["Year"] = vehicleEntity.year.toString()
        keyExtras["Make"] = vehicleEntity.make!!
        keyExtras["Model"] = vehicleEntity.model!!
        // A missing dealer listing or a null id both give an empty string, so DealerId is always
        // present.
        keyExtras["DealerId"] = "${vehicleEntity.dealerListing?.id ?: ""}"
        keyExtras["DealerInfo"] = vehicleEntity.getDealerInfo()
        keyExtras["dndu"] = vehicleEntity.getDnDuRental()
        // enhancebasic is written only when recordType is non-null; otherwise the key is left
        // absent, or keeps a value that was seeded earlier.
        vehicleEntity.recordType?.let {
            keyExtras["enhancebasic"] = it
        }
    }

    /**
     * Merges three maps in order, then sets the account id. Because putAll overwrites, a key
     * produced by more than one source ends with the value from the later call. For example, a
     * dealer-count key that is also returned by getTrackingData takes its dealer-count value.
     */
    protected fun addSearchResultData(searchParams: SearchParams, vehicleEntityList: List<VehicleEntity>,
                                      context: Context, oneAccountId: String) {
        // The context is handed over inside a WeakReference instead of as a direct reference.
        keyExtras.putAll(searchParams.getTrackingData(WeakReference(context)))
        keyExtras.putAll(vehicleEntityList.addDealerCountsForTracking())
        keyExtras.putAll(vehicleEntityList.addEnhancedBasicCounts())
        // Written last, so it wins over any OneAccountID key from the maps above. The base
        // constructor's oneAccountId argument keeps its default of "" for states that use this
        // helper.
        keyExtras["OneAccountID"] = oneAccountId
    }

    /**
     * Objects like this one are single shared instances with constant strings and no extras.
     */
    object UCLLocationUpdate : UCLState(
        pageName = "UCL Location Update",
        department = "UCL Location",
        pageState = "UCL Location Update",
        contextKey = "UCLLocation"
    )

    object UCLMainSavedSearches : UCLState(
        pageName = "UCL Main",
        department = "UCL Main",
        pageState = "UCL Main Saved Searches",
        contextKey = "UCLMain"
    )

    /**
     * Built per search. The init block runs after the base constructor, so the extras are filled
     * only once the superclass has been constructed.
     */
    class UCLSRPResults(searchParams: SearchParams, vehiclList: List<VehicleEntity>,
                        context: Context, oneAccountId: String) : UCLState(
        "UCL SRP",
        "UCL SRP",
        "UCL SRP Results",
        contextKey = "SRPResults"
    ) {
        init {
            addSearchResultData(searchParams, vehiclList, context, oneAccountId)
        }
    }

    /**
     * Shares pageName and department with UCLSRPResults but carries no search or vehicle data.
     */
    object UCLSRPNoResults : UCLState(
        pageName = "UCL SRP",
        department = "UCL SRP",
        pageState = "UCL SRP No Results",
        contextKey = "SRPNoResults"
    )

    /**
     * No contextKey is given, so it stays null; the same holds for every state below that omits
     * it.
     */
    object UCLSavedSearchesLoggedIn : UCLState(
        pageName = "UCL Saved Searches",
        department = "UCL Saved Searches",
        pageState = "UCL Saved Searches Logged In",
    )

    object UCLSavedSearchesLoggedOut : UCLState(
        pageName = "UCL Saved Searches",
        department = "UCL Saved Searches",
        pageState = "UCL Saved Searches Logged Out",
    )

    /**
     * Differs from UCLVDPBasic only in pageState. Both use contextKey "VDP" and the same vehicle
     * fields.
     */
    class UCLVDPEnhanced(vehicleEntity: VehicleEntity) : UCLState(
        pageName = "UCL VDP",
        department = "UCL VDP",
        pageState = "UCL VDP Enhanced",
        contextKey = "VDP"
    ) {
        init {
            addVehicleData(vehicleEntity)
        }
    }

    class UCLVDPBasic(vehicleEntity: VehicleEntity) : UCLState(
        pageName = "UCL VDP",
        department = "UCL VDP",
        pageState = "UCL VDP Basic",
        contextKey = "VDP"
    ) {
        init {
            addVehicleData(vehicleEntity)
        }
    }

    object UCLVDPSubscreenPhotoListView : UCLState(
        pageName = "UCL VDP Subscreen",
        department = "VDP Subscreen",
        pageState = "UCL VDP Subscreen Photo List View",
    )

    object UCLVDPSubscreenPhotoGridView : UCLState(
        pageName = "UCL VDP Subscreen",
        department = "VDP Subscreen",
        pageState = "UCL VDP Subscreen Photo Grid View"
    )

    object UCLVDPSubscreenPhotoSingleView : UCLState(
        pageName = "UCL VDP Subscreen",
        department = "VDP Subscreen",
        pageState = "UCL VDP Subscreen Photo Single View"
    )

    /**
     * pageName falls back to LEGACY_FORM's value when null, and pageState is empty. A missing
     * experimentTag or preFilledForms adds an "" to "" pair instead; if both are missing, the two
     * pairs collapse into one "" key. For example, VDP_BOTTOM_CTA gives Location "UCL Lead Form
     * Main : Bottom CTA". addVehicleData then runs in init and overwrites any seeded key that
     * matches one of its own, such as an experiment tag named "Make".
     */
    class UCLLeadFormMain(
        vehicleEntity: VehicleEntity,
        pageName: LeadFormPageName? = null,
        locationSource: LeadFormLocation,
        experimentTag: Pair<String, String>?,
        preFilledForms: LeadFormInputs? = null
    ) : UCLState(
        pageName = pageName?.value ?: LeadFormPageName.LEGACY_FORM.value,
        department = "UCL Lead Form",
        pageState = "",
        keyExtras = hashMapOf(
            Pair("Location", "UCL Lead Form Main${locationSource.value}"),
            experimentTag ?: ("" to ""),
            preFilledForms?.let { "LeadFormInputs" to it.stringValue } ?: ("" to "")
        )
    ) {
        init {
            addVehicleData(vehicleEntity)
        }
    }

    /**
     * Seeds only the Location key; for example, FOLLOW gives "UCL Lead Form Thank You : Follow".
     * The vehicle fields are added after it in init.
     */
    class UCLLeadFormThankYou(
        vehicleEntity: VehicleEntity,
        locationSource: LeadFormLocation
    ) : UCLState(
        pageName = "UCL Lead Form",
        department = "UCL Lead Form",
        pageState = "UCL Lead Form : Repeat",
        keyExtras = hashMapOf(
            Pair("Location", "UCL Lead Form Thank You${locationSource.value}")
    )) {
        init {
            addVehicleData(vehicleEntity)
        }
    }

    /**
     * The three Follow states share pageName, department and contextKey "SavedCars"; only
     * pageState tells them apart.
     */
    object UCLFollowMainLoggedIn : UCLState(
        pageName = "UCL Follow",
        department = "UCL Follow",
        pageState = "UCL Follow Main Logged In",
        contextKey = "SavedCars"
    )

    object UCLFollowMainLoggedOut : UCLState(
        pageName = "UCL Follow",
        department = "UCL Follow",
        pageState = "UCL Follow Main Logged Out",
        contextKey = "SavedCars"
    )

    object UCLFollowLoggedOut : UCLState(
        pageName = "UCL Follow",
        department = "UCL Follow",
        pageState = "UCL Follow Logged Out",
        contextKey = "SavedCars"
    )

    /**
     * Here pageName and pageState differ, while the other Onboarding states repeat one string for
     * both.
     */
    object UCLOnboardingSignUpPageCreateAccount : UCLState(
        pageName = "UCL Onboarding Sign Up Page Create Account",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign Up Page"
    )

    object UCLOnboardingSignUpEmailAddressPage : UCLState(
        pageName = "UCL Onboarding Sign Up Email Address Page",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign Up Email Address Page"
    )

    object UCLOnboardingSignUpErrorExistingAccount : UCLState(
        pageName = "UCL Onboarding Sign Up Error Existing Account",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign Up Error Existing Account"
    )

    object UCLOnboardingSignUpAccountCreated : UCLState(
        pageName = "UCL Onboarding Sign Up Account Created",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign Up Account Created"
    )

    object UCLOnboardingSignInPage : UCLState(
        pageName = "UCL Onboarding Sign In Page",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign In Page"
    )

    object UCLOnboardingSignInEmailAddressPage : UCLState(
        pageName = "UCL Onboarding Sign In Email Address Page",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign In Email Address Page"
    )

    object UCLOnboardingForgotPasswordPage : UCLState(
        pageName = "UCL Onboarding Forgot Password Page",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Forgot Password Page"
    )

    object UCLOnboardingForgotPasswordRequestReceived : UCLState(
        pageName = "UCL Onboarding Forgot Password Request Received",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Forgot Password Request Received"
    )

    object UCLOnboardingSignInVerifyAccountPartial : UCLState(
        pageName = "UCL Onboarding Sign In Verify Account Partial",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign In Verify Account Partial"
    )

    object UCLOnboardingSignInVerifyAccountEmailSent : UCLState(
        pageName = "UCL Onboarding Sign In Verify Account Email Sent",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign In Verify Account Email Sent"
    )

    object UCLOnboardingSignInSuccess : UCLState(
        pageName = "UCL Onboarding Sign In Success",
        department = "UCL Onboarding",
        pageState = "UCL Onboarding Sign In Success"
    )

    /** Follow Car tracking **/
    object UCLFollowCarSignUp : UCLState(
        pageName = "UCL Follow Car Sign Up",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Sign Up"
    )

    /**
     * Each Follow Car state repeats one string for pageName and pageState, and none sets a
     * contextKey.
     */
    object UCLFollowCarSignUpEmailAddress : UCLState(
        pageName = "UCL Follow Car Sign Up Email Address",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Sign Up Email Address"
    )

    object UCLFollowCarSignUpConfirmation : UCLState(
        pageName = "UCL Follow Car Sign Up Confirmation",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Sign Up Confirmation"
    )

    object UCLFollowCarVerifyEmailSent : UCLState(
        pageName = "UCL Follow Car Verify Email Sent",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Verify Email Sent"
    )

    object UCLFollowCarExistingAccount : UCLState(
        pageName = "UCL Follow Car Existing Account",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Existing Account"
    )

    object UCLFollowCarSignIn : UCLState(
        pageName = "UCL Follow Car Sign In",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Sign In"
    )

    object UCLFollowCarSignInEmailAddress : UCLState(
        pageName = "UCL Follow Car Sign In Email Address",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Sign In Email Address"
    )

    /**
     * The pageName and pageState strings put "Confirmation" and "Sign In" in different orders, so
     * a match on one value won't match the other.
     */
    object UCLFollowCarConfirmationSignIn : UCLState(
        pageName = "UCL Follow Car Confirmation Sign In",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Sign In Confirmation"
    )

    object UCLFollowCarVerify : UCLState(
        pageName = "UCL Follow Car Verify",
        department = "UCL Follow Car",
        pageState = "UCL Follow Car Verify"
    )

    /**  Saved Searches **/
    object UCLSaveSearchSignUp : UCLState(
        pageName = "UCL Save Search Sign Up",
        department = "UCL Save Search",
        pageState = "UCL Save Search Sign Up"
    )

    /**
     * The Save Search states follow the same pattern: one string reused for pageName and
     * pageState, with department "UCL Save Search".
     */
    object UCLSaveSearchSignUpEmailAddress : UCLState(
        pageName = "UCL Save Search Sign Up Email Address",
        department = "UCL Save Search",
        pageState = "UCL Save Search Sign Up Email Address"
    )

    object UCLSaveSearchSignUpConfirmation : UCLState(
        pageName = "UCL Save Search Sign Up Confirmation",
        department = "UCL Save Search",
        pageState = "UCL Save Search Sign Up Confirmation"
    )

    object UCLSaveSearchVerify : UCLState(
        pageName = "UCL Save Search Verify",
        department = "UCL Save Search",
        pageState = "UCL Save Search Verify"
    )

    object UCLSaveSearchVeryEmailSent : UCLState(
        pageName = "UCL Save Search Very Email Sent",
        department = "UCL Save Search",
        pageState = "UCL Save Search Very Email Sent"
    )

    object UCLSaveSearchExistingAccount : UCLState(
        pageName = "UCL Save Search Existing Account",
        department = "UCL Save Search",
        pageState = "UCL Save Search Existing Account"
    )

    object UCLSaveSearchSignIn : UCLState(
        pageName = "UCL Save Search Sign In",
        department = "UCL Save Search",
        pageState = "UCL Save Search Sign In"
    )

    object UCLSaveSearchSignInEmailAddress : UCLState(
        pageName = "UCL Save Search Sign In Email Address",
        department = "UCL Save Search",
        pageState = "UCL Save Search Sign In Email Address"
    )

    object UCLSaveSearchSignInConfirmation : UCLState(
        pageName = "UCL Save Search Sign In Confirmation",
        department = "UCL Save Search",
        pageState = "UCL Save Search Sign In Confirmation"
    )

    /**
     * All five push opt-in states share one pageName and an empty pageState; only department tells
     * them apart.
     */
    object UCLPushNotificationOptInSaveSearchConfirmation: UCLState(
        pageName = "DRANONIA Push Notification OptIn Prompt Page",
        department = "UCL Save Search",
        pageState = ""
    )

    object UCLPushNotificationOptInFollowConfirmation: UCLState(
        pageName = "DRANONIA Push Notification OptIn Prompt Page",
        department = "UCL Follow Car",
        pageState = ""
    )

    object UCLPushNotificationOptInOnBoardingConfirmation: UCLState(
        pageName = "DRANONIA Push Notification OptIn Prompt Page",
        department = "UCL Onboarding",
        pageState = ""
    )

    object UCLPushNotificationOptMorePage: UCLState(
        pageName = "DRANONIA Push Notification OptIn Prompt Page",
        department = "DRANONIA Navigation",
        pageState = ""
    )

    object UCLPushNotificationOptInHomePage: UCLState(
        pageName = "DRANONIA Push Notification OptIn Prompt Page",
        department = "UCL Main",
        pageState = ""
    )

    /**
     * Each value starts with " : ", so callers append it straight onto a prefix with no separator
     * of their own.
     */
    enum class LeadFormLocation(val value: String) {
        SEARCH_RESULTS(" : Search Results"),
        FOLLOW(" : Follow"),
        VDP_ACTION_ROW(" : Action Row"),
        VDP_BOTTOM_CTA(" : Bottom CTA"),
        VDP_DEALER_INFO(" : Dealer Info"),
        DEALER_INVENTORY(" : Dealer Microsite"),
        UNKNOWN(" : Unknown")
    }

    /**
     * LEGACY_FORM is the fallback pageName in UCLLeadFormMain, and its string matches the fixed
     * pageName of UCLLeadFormThankYou.
     */
    enum class LeadFormPageName(val value: String) {
        LEGACY_FORM("UCL Lead Form"),
        REPEAT_SUBMISSION_LEAD_FORM("UCL Lead Form Main : Repeat"),
        REPEAT_SUBMISSION_LEAD_COMPLETED("UCL Lead Form Main : Complete")
    }
}
