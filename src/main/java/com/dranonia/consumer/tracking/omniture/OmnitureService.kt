/*
 * Sends screen views and taps to Adobe Mobile Core analytics, each with a string map of context
 * data. Screen methods build a base map with buildContextDataForState under a per-screen key
 * prefix and pass it to trackState. trackState drops a state whose name equals the last one sent,
 * until resetState clears lastState. Taps go through trackTapAction, which takes the action name
 * and extra context from TapTracking, can merge in vehicle fields, and counts submitted leads to
 * decide the sign-up flag. trackUCLState and trackCustomState send directly, without the repeat
 * check.
 */
package com.dranonia.consumer.tracking.omniture

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.mobile.Analytics
import com.dranonia.consumer.NewSearchActivity
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.di.ApplicationScope
import com.dranonia.consumer.reports.runReports.ScannerEventListener
import com.dranonia.consumer.repository.UserAccountRepository
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.tracking.omniture.state.OmnitureState
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.SearchParams

import java.util.MissingResourceException

import javax.inject.Inject

import timber.log.Timber

@ApplicationScope
class OmnitureService @Inject constructor(
        private val accountRepository: UserAccountRepository,
        private val context: Context
) : ScannerEventListener {

    /**
     * The key suffixes are appended to a per-screen prefix, so the prefix "VDP" yields keys such
     * as "VDP.dept" and "VDP.class"; SEPARATOR joins the parts of multi-part values.
     */
    companion object {

        private const val OPTIMIZELY_ID = "OptimizelyID"
        private const val SEPARATOR = " | "
        private const val DEPT = ".dept"
        private const val ONEACCOUNTID = ".OneAccountID"
        private const val CLASS = ".class"

    }
    /**
     * Name of the most recent state sent by trackState; while it is null, the next state is always
     * sent.
     */
    private var lastState: String? = null
    /**
     * Counts leads submitted while the account stays partial; it is reset to zero whenever the
     * account is not partial.
     */
    private var leadCount = 0;

    /**
     * Debug log level is set once, when this application-scoped instance is created.
     */
    init {
        MobileCore.setLogLevel(LoggingMode.DEBUG)
    }

    /**
     * Starts or resumes the Mobile Core lifecycle session with no additional context data; onPause
     * pauses it.
     */
    fun onResume(activity: Activity) {
        MobileCore.lifecycleStart(null)
    }

    fun onPause() {
        MobileCore.lifecyclePause()
    }

    fun trackPageMain() {
        trackState("Home Main", buildContextDataForState("HomeMain", "Main", "Home Main"))
    }

    /**
     * resetState runs first, so each VDP subscreen state is sent even when the same subscreen was
     * the last state sent.
     */
    fun trackVDPPopularFeaturesState() {
        resetState()
        trackState("Popular Features", buildContextDataForState("VDP", "UCL", ""))
    }

    fun trackVDPPriceHistoryState() {
        resetState()
        trackState("Price History", buildContextDataForState("VDP", "UCL", ""))
    }

    fun trackVDPCalculatorPageState() {
        resetState()
        trackState("Payment Calculator", buildContextDataForState("VDP", "UCL", ""))
    }

    /**
     * Dealer counts are added before sending, and lastState is cleared afterwards, so the next
     * state is not suppressed as a repeat, even another Dealer Microsite.
     */
    fun trackPageDealerInventory(vehicleList: List<VehicleEntity>) {
        val contextData = buildContextDataForState("DealerMicrosite", "UCL", "Dealer Microsite")
        addDealerCounts(vehicleList, contextData, "dndu.counts")
        trackState("Dealer Microsite", contextData)
        resetState()
    }

    fun trackPageFollowCarConfirmation() {
        trackState("Follow Car Confirmation", buildContextDataForState("AccountCreation", "UCL", "AccountCreation"))
    }

    fun trackPageSaveSearchConfirmation() {
        trackState("Save Search Confirmation", buildContextDataForState("AccountCreation", "UCL", "AccountCreation"))
    }

    /**
     * Logged-in users get the reports-run state and everyone else the sample-reports state, both
     * under the VHR department.
     */
    fun trackReportsTypeDisplayed(loggedIn: Boolean) {
        if (loggedIn) {
            trackState("Dranonia Reports Run", buildContextDataForState("DranoniaReportsRun", "VHR", "Dranonia Reports Run"))
        } else {
            trackState("Sample Reports", buildContextDataForState("SampleReports", "VHR", "Sample Reports"))
        }
    }

    fun trackPageSettingsAbout() {
        trackState("Settings Learn More", buildContextDataForState("SettingsLearnMore", "Settings", "Settings Learn More"))
    }

    fun trackPageSettingsPrivacyPolicy() {
        trackState("Settings Privacy Policy", buildContextDataForState("SettingsPrivacyPolicy", "Settings", "Settings Privacy Policy"))
    }

    fun trackPageSettingsSendFeedback() {
        trackState("Settings Feedback", buildContextDataForState("SettingsFeedback", "Settings", "Settings Feedback"))
    }

    fun trackPageSearchUsedCars() {
    }

    /**
     * True when nothing has been sent yet or when the name differs from the last one; for example,
     * Home Main requested twice in a row is sent only once.
     */
    private fun canTrackState(state: String): Boolean {
        return lastState.isNullOrEmpty() || (lastState != state)
    }

    /**
     * Puts vehicle fields under the given prefix: for key "Lead" the keys are "Lead.year",
     * "Lead.make", "Lead.model", "Lead.dealerid" and "Lead.dealerinfo", where dealerinfo is name |
     * city | zip. make and model must be non-null, or the !! throws. Dealer type and record type
     * are added only when present.
     */
    private fun buildContextDataForVehicle(vehicle: VehicleEntity, key: String?): MutableMap<String, String?> {
        val contextData: MutableMap<String, String?> = HashMap<String, String?>()

        contextData.put(key + ".year", vehicle.year.toString())
        contextData.put(key + ".make", vehicle.make!!)
        contextData.put(key + ".model", vehicle.model!!)
        contextData.put(key + ".dealerid", vehicle.dealerListing?.id ?: "")
        contextData.put(key + ".dealerinfo", vehicle.dealerListing?.name + SEPARATOR +
                vehicle.dealerListing?.city + SEPARATOR + vehicle.dealerListing?.zip)

        if (vehicle.dealerType != null) {
            contextData.put(key + ".dndu", vehicle.dealerType!!)
        }

        if (vehicle.recordType != null) {
            contextData.put(key + ".enhancebasic", vehicle.recordType!!)
        }

        return contextData
    }

    /**
     * Every state map carries key.dept and key.class. key.OneAccountID is added only for a
     * logged-in user, and OptimizelyID only when the application holds a non-empty id. The
     * lead-submission test tag from NewSearchActivity becomes its own key/value pair whenever it
     * is set. For example, key "SettingsFeedback" gives "SettingsFeedback.dept" mapped to
     * "Settings" and "SettingsFeedback.class" mapped to "Settings Feedback".
     */
    private fun buildContextDataForState(key: String, staticValue1: String, staticValue2: String): MutableMap<String, String> {
        val contextData: MutableMap<String, String> = HashMap<String, String>()

        contextData.put(key + DEPT, staticValue1)
        contextData.put(key + CLASS, staticValue2)

        if (accountRepository.isLoggedIn) {
            contextData.put(key + ONEACCOUNTID, accountRepository.accountId)
        }

        val optimizeId = UclApplication.optimizelyId
        if (!optimizeId.isNullOrEmpty()) {
            contextData.put(OPTIMIZELY_ID, optimizeId)
        }

        val leadSubmissionAATestTag = NewSearchActivity.leadSubmissionAATestTag
        if (leadSubmissionAATestTag != null) {
            contextData.put(leadSubmissionAATestTag.first, leadSubmissionAATestTag.second)
        }

        return contextData
    }

    private fun getSort(sort: String): String{
        return "";
    }

    /**
     * Writes one SRP.filterdata string of 21 fields joined by " | ": sort, make, model, zip,
     * radius, then one marker per filter. Each marker is the filter's label when the filter is set
     * and "None" otherwise. The dealer and enhanced/basic counts are then added, and the given map
     * is filled in place and returned.
     */
    private fun buildContextDataForSRP(search: SearchParams, vehicles: List<VehicleEntity>, contextData: MutableMap<String, String>): Map<String, Any> {
        val builder = StringBuilder()
        // A blank make or model is written as "None", otherwise as its actual value; zip and
        // radius are written as given.
        builder.append(getSort(search.sortValues ?: "")).append(SEPARATOR)
                .append(if (TextUtils.isEmpty(search.make)) "None" else search.make).append(SEPARATOR)
                .append(if (TextUtils.isEmpty(search.model)) "None" else search.model).append(SEPARATOR)
                .append(search.zipCode).append(SEPARATOR)
                .append(search.radius).append(SEPARATOR)
                .append(if (search.isNoAccidents) "Accident" else "None").append(SEPARATOR)
                .append(if (search.isServiceRecords) "Service" else "None").append(SEPARATOR)
                .append(if (search.isOneOwner) "Owners" else "None").append(SEPARATOR)
                .append(if (search.isPersonalUse) "Use" else "None").append(SEPARATOR)
                .append(if (search.isCertifiedPreOwned) "CPO" else "None").append(SEPARATOR)
                .append(if (TextUtils.isEmpty(search.bodyType)) "None" else "Type").append(SEPARATOR)
                .append(if (search.lowerPrice == 0 && search.upperPrice == 0) "None" else "Price")
        // Year and mileage, like price, are "None" only when both bounds are 0; for example,
        // lowerYear 2015 with upperYear 0 gives "Year".
        builder.append(SEPARATOR).append(if (search.lowerYear == 0 && search.upperYear == 0) "None" else "Year")
                .append(SEPARATOR).append(if (search.lowerMileage == 0 && search.upperMileage == 0) "None" else "Mile")
                .append(SEPARATOR).append(if (TextUtils.isEmpty(search.trim)) "None" else "Trim")
                .append(SEPARATOR).append(if (TextUtils.isEmpty(search.transmission)) "None" else "Tran")
                .append(SEPARATOR).append(if (TextUtils.isEmpty(search.engine)) "None" else "Engi")
                .append(SEPARATOR).append(if (TextUtils.isEmpty(search.exteriorColor)) "None" else "ExtCol")
                .append(SEPARATOR).append(if (TextUtils.isEmpty(search.fuel)) "None" else "Fuel")
                .append(SEPARATOR).append(if (TextUtils.isEmpty(search.options)) "None" else "Feat")
                .append(SEPARATOR).append(if (TextUtils.isEmpty(search.interiorColor)) "None" else "IntCol")

        contextData.put("SRP.filterdata", builder.toString())
        addDealerCounts(vehicles, contextData, "SRP.dndu.counts")
        addEnhancedBasicCounts(vehicles, contextData, "SRP.enhancebasic.counts")

        return contextData
    }

    /**
     * Writes total | new | used under the given key, counting every vehicle not flagged as dealer
     * type new as used. For example, 5 vehicles with 2 new give "5 | 2 | 3", and an empty list
     * gives "0 | 0 | 0".
     */
    private fun addDealerCounts(vehicles: List<VehicleEntity>, contextData: MutableMap<String, String>, dealerNewDealerUsed: String) {
        val totalAmount = vehicles.size
        var newCarsAmount = 0
        var usedCarsAmount = 0
        for (i in vehicles.indices) {
            val vehicle = vehicles[i]

            if (vehicle.isDealerTypeNew()) {
                newCarsAmount++
            } else {
                usedCarsAmount++
            }
        }
        contextData.put(dealerNewDealerUsed, totalAmount.toString() + SEPARATOR +
                newCarsAmount + SEPARATOR + usedCarsAmount)
    }

    /**
     * Same shape for enhanced versus basic listings: 4 vehicles with 1 enhanced give "4 | 1 | 3".
     */
    private fun addEnhancedBasicCounts(vehicles: List<VehicleEntity>, contextData: MutableMap<String, String>, enhancedBasic: String) {
        val totalAmount = vehicles.size
        var enhancedAmount = 0
        var basicAmount = 0
        for (i in vehicles.indices) {
            val vehicle = vehicles[i]

            if (vehicle.isEnhanced) {
                enhancedAmount++
            } else {
                basicAmount++
            }
        }
        contextData.put(enhancedBasic, totalAmount.toString() + SEPARATOR + enhancedAmount + SEPARATOR + basicAmount)
    }


    /**
     * Actions are never checked against lastState, so repeated taps are each sent.
     */
    private fun trackAction(action: String?, contextData: Map<String, String?>?) {
        MobileCore.trackAction(action, contextData)
    }

    private fun trackAction(action: String) {
        MobileCore.trackAction(action, null)

    }

    /**
     * This is the only path that updates lastState, and it does so only after a state is actually
     * sent.
     */
    private fun trackState(state: String, contextData: Map<String, String?>) {
        if (canTrackState(state)) {
            MobileCore.trackState(state, contextData)
            lastState = state
        }
    }

    /**
     * Clearing lastState lets the next trackState call send regardless of its name.
     */
    private fun resetState() {
        this.lastState = null
    }

    /**
     * Throws MissingResourceException when TapTracking has no action name for the source. When a
     * vehicle is given, TapTracking's context is merged over the vehicle fields. experimentTag is
     * added only when TapTracking returns a non-empty context.
     */
    fun trackTapAction(source: TapTracking.Source, vehicle: VehicleEntity?, experimentTag: Pair<String, String>? = null) {
        val trackActionName = TapTracking.getTrackActionName(source)
        if (trackActionName.isNullOrEmpty()) {
            throw MissingResourceException("The track context doesn't have a trackActionName for sourcetype ${getSourceType(source)}", getSourceType(source), "")
        }

        // Logged-out users get an empty account id, which also keeps sendSignUp false.
        val oneAccountId = if (accountRepository.isLoggedIn) accountRepository.accountId else ""


        // Counting happens before the partial check. For a partial account, the first lead makes
        // leadCount 1 and sign-up can be sent; a second lead makes it 2 and sign-up is not sent.
        // For any other account the count drops back to 0 right away.
        if(source is TapTracking.Source.SubmitLeadSource){
            leadCount++
        }

        if(!accountRepository.isPartial){
            leadCount = 0
        }
        // Sign-up is reported only with the first lead of a freshly signed-up partial account
        val sendSignUp = accountRepository.signUpSuccess && oneAccountId != "" && accountRepository.isPartial && leadCount == 1
        if (TapTracking.getContext(source, oneAccountId!!, sendSignUp).isEmpty()) {
            val map = if (vehicle != null) {
                // Vehicle keys are prefixed with the action name, so they read as the action name
                // followed by ".year", ".make" and so on.
                val map = buildContextDataForVehicle(vehicle, TapTracking.getTrackActionName(source))
                map.putAll(TapTracking.getContext(source, oneAccountId, sendSignUp))
                map
            } else {
                TapTracking.getContext(source, oneAccountId, sendSignUp)
            }

            Timber.d("TrackOmniture: %s", TapTracking.getTrackActionName(source))
            trackAction(TapTracking.getTrackActionName(source), map)
        } else {
            val map = if (vehicle != null) {
                val vehicleMap = buildContextDataForVehicle(vehicle, TapTracking.getTrackActionName(source))
                vehicleMap.putAll(TapTracking.getContext(source, oneAccountId, sendSignUp))
                vehicleMap
            } else {
                TapTracking.getContext(source, oneAccountId, sendSignUp)
            }

            // The experiment tag is written last, so it replaces any key of the same name from the
            // vehicle or TapTracking data.
            if (experimentTag != null) {
                map.put(experimentTag.first, experimentTag.second)
            }

            Timber.d("TrackOmniture: %s", TapTracking.getTrackActionName(source))
            trackAction(TapTracking.getTrackActionName(source), map)
        }

    }

    /**
     * Gives a readable source name for the exception message; sources not listed fall back to the
     * runtime class's simple name.
     */
    private fun getSourceType(trackingSourceType: TapTracking.Source): String {
        return when (trackingSourceType) {
            is TapTracking.Source.FollowSource -> "FollowSource"
            is TapTracking.Source.SignInSource -> "SignInSource"
            is TapTracking.Source.SignUpSource -> "SignUpSource"
            is TapTracking.Source.CityState -> "CityState"
            is TapTracking.Source.FollowingSource -> "FollowingSource"
            is TapTracking.Source.HomeSource -> "HomeSource"
            is TapTracking.Source.LocationSource -> "LocationSource"
            is TapTracking.Source.LeadFormSource -> "LeadFormSource"
            is TapTracking.Source.MainLinkSource -> "MainLinkSource"
            is TapTracking.Source.MapSource -> "MapSource"
            is TapTracking.Source.NavigationSource -> "NavigationSource"
            is TapTracking.Source.FollowListSource -> "FollowListSource"
            is TapTracking.Source.PaymentCalculator -> "PaymentCalculator"
            is TapTracking.Source.PhotoGallerySource -> "PhotoGallerySource"
            is TapTracking.Source.SaveSearchListSource -> "SaveSearchListSource"
            is TapTracking.Source.ShareSource -> "ShareSource"
            is TapTracking.Source.SubmitLeadSource -> "SubmitLeadSource"
            is TapTracking.Source.TapCallSource -> "TapCallSource"
            is TapTracking.Source.VDPSubscreens -> "VDPSubscreens"
            is TapTracking.Source.VehicleHistory -> "VehicleHistory"
            else -> trackingSourceType.javaClass.simpleName
        }

    }

    /**
     * Sends the prebuilt state and context without the repeat check and without changing
     * lastState, so a later trackState call still compares against the earlier name.
     */
    fun trackUCLState(uclState: OmnitureState) {

        MobileCore.trackState(uclState.trackState, uclState.contextData)

    }

    /**
     * Uses the com.adobe.mobile Analytics class rather than Mobile Core, accepts values of any
     * type, and also skips the repeat check.
     */
    fun trackCustomState(state: String, contextData: Map<String, Any>) {
        Analytics.trackState(state, contextData)
    }

    override fun onScanCanceled() {
        TODO("Not yet implemented")
    }

    override fun onPreviewException() {
        TODO("Not yet implemented")
    }

    override fun onCameraException() {
        TODO("Not yet implemented")
    }

    override fun onScanDataMatrix() {
        TODO("Not yet implemented")
    }

    override fun onScanBarcode() {
        TODO("Not yet implemented")
    }

}
