/*
 * Builds the key-value context map that goes with a tap analytics event, and holds the string
 * constants that fill that map's group, sub group, page and location values. A caller sets the
 * internal fields on an instance of one of the Source kinds, then passes it to getContext.
 * getContext merges app-wide values read from UclApplication and NewSearchActivity with that
 * source's fields, and later writes win over earlier ones. getTrackActionName reads the action
 * name from the same source object, because getContext never puts it in the map. FoxTapValueType
 * keeps one mutable actionType that the whole process shares through its companion.
 */
package com.dranonia.consumer.tracking.omniture.context

import com.dranonia.consumer.NewSearchActivity
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.tracking.context.LeadFormInputs
import java.io.Serializable

/**
 * Has no instance state, so callers use only the companion members and the nested types.
 */
class TapTracking {

    /**
     * The companion holds the only state here: actionType starts as an empty string and stays so
     * until setType is called.
     */
    sealed class FoxTapValueType {
        companion object {
            /**
             * There is one value for the whole process, and each setType call replaces the
             * previous one, so the last writer wins.
             */
            var actionType = ""
            fun setType(type: String) {
                actionType = type
            }
            /**
             * These four constants are intended values for setType, but setType takes any string
             * and checks it against none of them.
             */
            const val EMAIL = "Email"
            const val GOOGLE = "Google"
            const val FACEBOOK = "FaceBook"
            const val APPLE = "Apple"
        }
    }

    /**
     * Every field starts as null and can be set only from inside this module. getContext turns
     * null or empty group, subGroup, page and location into an early return only when all four are
     * null or empty. If just some of them are set, the rest are written out as the text "null".
     */
    sealed class Source : Serializable {
        internal var group: String? = null
        internal var subGroup: String? = null
        internal var page: String? = null
        internal var location: String? = null
        internal var value: String? = null
        internal var testVariation: String? = null
        internal var trackActionName: String? = null
        internal var make: String? = null
        internal var leadFormInputs: LeadFormInputs? = null

        /**
         * The nested abstract kinds add no fields. getContext and getTrackActionName read only the
         * base fields, so the kind matters only to code that checks the runtime type.
         */
        abstract class LeadFormSource: Source()
        abstract class FollowListSource : Source()
        abstract class SaveSearchListSource : Source()
        abstract class FollowingSource: Source()
        /**
         * Concrete subclasses must implement syncTrackAction with a boolean. What it changes is
         * left to each implementation, so its effect on the fields getContext reads is not fixed
         * here.
         */
        abstract class VHRSource : Source() {
            abstract fun syncTrackAction(isVIN: Boolean)
        }
        abstract class SearchResultSource: Source()
        abstract class DealerSource: Source()
        abstract class PhotoGallerySource: Source()
        /**
         * Like VHRSource, this kind requires a boolean hook whose effect on the shared fields is
         * defined only by each concrete subclass.
         */
        abstract class FollowSource : Source() {
            abstract fun syncTrackAction(isFollowed: Boolean)
        }

        abstract class SaveSearchSource: Source()
        abstract class VehicleHistory : Source()



        abstract class LocationSource:Source()
        abstract class SubmitLeadSource:Source()

        abstract class ShareSource : Source()
        abstract class RecentReportSource: Source()
        abstract class OptInSource : Source()
        abstract class MainLinkSource : Source()
        abstract class CityState : Source()
        abstract class HomeSource : Source()
        abstract class PaymentCalculator : Source()


        abstract class SignInSource: Source()
        abstract class SignUpSource: Source()
        abstract class VDPSubscreens: Source()
        abstract class NavigationSource: Source()
        abstract class MapSource: Source()
        abstract class TapCallSource: Source()



    }

    companion object {

        /**
         * Has the same value as SUB_GROUP_DRANONIA_HOME, so a string comparison cannot tell a page
         * value from a sub group value.
         */
        const val PAGE_DRANONIA_HOME = "Dranonia Home"
        const val GROUP_UCL = "UCL"
        const val GROUP_DRANONIA = "DRANONIA"

        /**
         * Fills a fresh map in a fixed order, and the order sets precedence. The partner comes
         * first from the branch code, is then replaced by FBX_5 for a Facebook deep link, and is
         * replaced again by partner_iterable in push context. For example, with branch code "X",
         * isFacebookDeepLink true and pushNotificationContext true, "partner" ends up as
         * partner_iterable. The source's own fields are written last.
         */
        fun getContext(
            source: Source,
            accountId: String,
            isPartialAccountFirstLead: Boolean
        ): HashMap<String, String?> {
            // A new map is made on every call, so the caller can change or keep it without
            // affecting later calls.
            val context = HashMap<String, String?>()

            // Only the exact empty string is skipped; an id of spaces is still written.
            if (!accountId.equals("")) {
                context.put(ONEACCOUNTID, accountId)
            }

            UclApplication.branchDeeplinkPartnerCode?.let {
                context.put(PARTNER, it)
            }

            val etId = UclApplication.et_id

            // Skipped in push context because the push block below writes et_id anyway, even when
            // it is blank.
            if (!etId.isBlank() && !UclApplication.pushNotificationContext) {
                context[ET_ID] = etId
            }

            val optimizelyId = UclApplication.optimizelyId
            // A null or zero-length id adds no key.
            if (optimizelyId != null && optimizelyId.length > 0)
                context[OPTIMIZELY_ID] = optimizelyId

            // The pair's first element is used as the key, so it can be any string and can replace
            // a key written above. Steps after this one can also replace it.
            NewSearchActivity.leadSubmissionAATestTag?.let {
                context[it.first] = it.second
            }

            // This runs after the branch partner code, so FBX_5 replaces it when both apply.
            if (UclApplication.isFacebookDeepLink) {
                context[PARTNER] = "FBX_5"
            }

            // This runs last among the app-wide steps, so in push context both keys come from here
            // whatever was set before.
            if (UclApplication.pushNotificationContext) {
                context[PARTNER] = UclApplication.partner_iterable
                context[ET_ID] = UclApplication.et_id
            }

            // Needs both the flag and a subGroup exactly equal to SUB_GROUP_LEAD_FORM. It is
            // placed before the early return, so it is kept even for a source with no group data.
            if (isPartialAccountFirstLead && source.subGroup == SUB_GROUP_LEAD_FORM) {
                context[SIGN_UP_SUCCESS] = "1"
            }

            // A source without any group, sub group, page or location adds nothing further
            if (source.group.isNullOrEmpty() && source.subGroup.isNullOrEmpty() && source.page.isNullOrEmpty() && source.location.isNullOrEmpty())
                // Everything added above (account, partner, et_id, optimizely id, test tag,
                // signUpSuccess) stays in the returned map.
                return context

            // toString on a null String? gives "null". For example, group "UCL" with subGroup
            // unset writes SubGroup = "null" instead of leaving the key out.
            context[GROUP] = source.group.toString()
            context[SUB_GROUP] = source.subGroup.toString()
            context[PAGE] = source.page.toString()
            context[LOCATION] = source.location.toString()
            // Unlike the four fields above, value, testVariation and leadFormInputs are left out
            // entirely when null.
            source.value?.let {
                context[VALUE] = it.toString()
            }
            source.testVariation?.let {
                context[TEST_VARIATION] = it.toString()
            }
            // The map stores LeadFormInputs through its stringValue, not through the object
            // itself.
            source.leadFormInputs?.let {
                context[LEAD_FORM_INPUTS] = it.stringValue
            }

            return context
        }

        /**
         * The private constants are the key names written into the map by getContext. Callers
         * cannot read them, so these keys can be checked only through the map's contents.
         */
        private const val GROUP = "Group"
        private const val LEAD_FORM_INPUTS = "LeadFormInputs"
        private const val SUB_GROUP = "SubGroup"
        /**
         * This is the same string as PAGE_DRANONIA_HOME.
         */
        const val SUB_GROUP_DRANONIA_HOME = "Dranonia Home"
        private const val PAGE = "Page"
        private const val LOCATION = "Location"
        private const val ONEACCOUNTID = "OneAccountID"
        private const val PARTNER = "partner"
        private const val ET_ID = "et_id"
        private const val OPTIMIZELY_ID = "OptimizelyID"
        private const val SIGN_UP_SUCCESS = "signUpSuccess"
        private const val VALUE = "Value"
        private const val TEST_VARIATION = "TestVariation"



        /**
         * Public sub group values meant for Source.subGroup. getContext compares only
         * SUB_GROUP_LEAD_FORM; the rest pass through unchanged.
         */
        const val SUB_GROUP_MAIN = "Main"
        const val SUB_GROUP_HOME = "Home"
        const val SUB_GROUP_FILTER = "Filters"
        const val SUB_GROUP_SAVED_SEARCHES = "Saved Searches"
        const val SUB_GROUP_LEAD_FORM = "Lead Form"
        const val SUB_GROUP_SRP = "SRP"
        const val SUB_GROUP_DEALER_MICROSITE = "Dealer Microsite"
        const val SUB_GROUP_ONBOARDING = "Onboarding"
        const val SUB_GROUP_FOLLOW = "Follow"
        const val SUB_GROUP_VDP = "VDP"
        const val SUB_GROUP_VDP_SUBSCREEEN = "VDP Subscreen"
        const val SUB_GROUP_NAVIGATION = "Navigation"
        const val SUB_GROUP_PUSH_NOTIFICATION = "Push Notification"

        /**
         * Page values meant for Source.page. Some share text with others, so equal strings do not
         * mean the same constant was used.
         */
        const val PAGE_UCL_MAIN_MAKE_BODY_TYPE = "UCL Main Make Body Type"
        const val PAGE_UCL_MAIN = "UCL Main"
        const val PAGE_UCL_SRP_RESULTS = "UCL SRP Results"
        const val PAGE_SRP_NO_RESULTS = "UCL SRP No Results"
        const val PAGE_UCL_MAIN_VEHICLE_HISTORY = "UCL Main Vehicle History"
        const val PAGE_UCL_FILTERS_MAIN = "UCL Filters Main"
        const val PAGE_SAVED_SEARCHES_LOGGED_OUT_EMPTY = "UCL Saved Searches Logged Out Empty"
        const val PAGE_FOLLOW_EMPTY_STATE = "UCL Follow Empty"
        const val PAGE_FOLLOW_LOGGED_OUT_EMPTY = "UCL Follow Logged Out Empty"
        const val PAGE_UCL_LEAD_FORM = "UCL Lead Form"
        const val PAGE_UCL_FOLLOW_MAIN = "UCL Follow Main"
        const val PAGE_UCL_FOLLOW_SEE_ALL = "UCL Follow See All"
        const val PAGE_UCL_DEALER_MICROSITE = "UCL Dealer Microsite"
        const val PAGE_VDP_ENHANCED = "UCL VDP Enhanced"
        const val PAGE_VDP_SUBSCREEN_PHOTO_SINGLE_VIEW = "UCL VDP Subscreen Photo Single View"
        const val PAGE_UCL_VDP_SUBSCREEN_PHOTO_GRID_VIEW = "UCL VDP Subscreen Photo List View"
        const val PAGE_UCL_VDP_SUBSCREEN_PHOTO_LIST_VIEW = "UCL VDP Subscreen Photo Grid View"
        const val PAGE_UCL_VDP_SUBSCREEN_POPULAR_FEATURES = "UCL VDP Subscreen Popular Features"
        const val PAGE_UCL_VDP_SUBSCREEN_DEALER_HOURS = "UCL VDP Subscreen Dealer Hours"
        const val PAGE_UCL_VDP_SUBSCREEN_PRICE_HISTORY = "UCL VDP Subscreen Price History"
        const val PAGE_UCL_VDP_SUBSCREEN_SELLER_DESCRIPTION = "UCL VDP Subscreen Seller Description"
        const val PAGE_UCL_VDP_SUBSCREEN_PAYMENT_CALCULATOR = "UCL VDP Subscreen Payment Calculator"
        /**
         * Same text as PAGE_UCL_MAIN, and the next one matches PAGE_UCL_FILTERS_MAIN, so
         * city-state pages report the same page as the main screens.
         */
        const val PAGE_UCL_CITY_STATE_MAIN = "UCL Main"
        const val PAGE_UCL_CITY_STATE_FILTERS_MAIN = "UCL Filters Main"
        const val PAGE_UCL_CITY_STATE_MAIN_ZIP_CODE_MODAL = "UCL Main Zip Code Modal"
        /**
         * Same text as PAGE_UCL_CITY_STATE_MAIN_ZIP_CODE_MODAL above.
         */
        const val PAGE_UCL_MAIN_ZIP_CODE_MODAL = "UCL Main Zip Code Modal"
        const val PAGE_UCL_SUBMIT_LEAD_FORM = "UCL Lead Form Main"
        const val PAGE_UCL_SUBMIT_LEAD_FORM_THANKYOU = "UCL Lead Form Thank You"
        const val PAGE_UCL_SUBMIT_REPEAT_LEAD_FORM = "UCL Lead Form Main : Repeat"
        const val PAGE_UCL_SUBMIT_REPEAT_LEAD_FORM_THANKYOU = "UCL Lead Form Thank You : Repeat"
        const val PAGE_DRANONIA_NAVIGATION_BAR = "Dranonia Navigation Bar"
        const val PAGE_DRANONIA_NAVIGATION_FOLLOWING = "Dranonia Navigation Following"
        const val PAGE_DRANONIA_NAVIGATION_SEARCH = "Dranonia Navigation Search"
        const val PAGE_DRANONIA_NAVIGATION_MORE = "Dranonia Navigation More"
        const val PAGE_ONBOARDING_FOLLOW_CAR_EMAIL_ZIP = "UCL Onboarding Follow Car Email Zip"
        const val PAGE_ONBOARDING_SIGN_IN = "Dranonia Onboarding Sign In"
        const val PAGE_ONBOARDING_SIGN_UP = "Dranonia Onboarding Sign Up"
        const val PAGE_ONBOARDING_SAVE_SEARCH_EMAIL_ZIP = "UCL Onboarding Save Search Email Zip"
        const val PAGE_ONBOARDING_SAVE_RESULTS_CREATE_PASSWORD =
            "UCL Onboarding Save Search Create Password"
        const val PAGE_ONBOARDING_SAVE_SEARCH_EMAIL_ZIP_PASSWORD =
            "UCL Onboarding Save Search Email Zip Password"
        const val PAGE_DRANONIA_PUSH_NOTIFICATION_OPTIN_PROMPT = "DRANONIA Push Notification OptIn Prompt"


        /**
         * Most location values are a page value followed by " : " and an area name. For example,
         * PAGE_VDP_ENHANCED plus " : Bottom CTA" gives LOCATION_VDP_ENHANCED_BOTTOM_CTA.
         */
        const val LOCATION_MAIN_SUGGESTIONS = "UCL Follow Main : Suggestions"
        const val LOCATION_VDP_PRICE_HISTORY = "UCL VDP Subscreen Price History : Action Bar"
        const val LOCATION_VDP_SUBSCREEN_PRICE_HISTORY = "UCL VDP Subscreen Price History : Bottom CTA"

        const val LOCATION_VDP_SELLER_DESCRIPTION = "UCL VDP Subscreen Seller Description : Action Bar"
        const val LOCATION_VDP_SUBSCREEN_SELLER_DESCRIPTION =
            "UCL VDP Subscreen Seller Description : Bottom CTA"

        const val LOCATION_VDP_PAYMENT_CALCULATOR = "UCL VDP Subscreen Payment Calculator : Action Bar"
        const val LOCATION_VDP_SUBSCREEN_PAYMENT_CALCULATOR =
            "UCL VDP Subscreen Payment Calculator : Bottom CTA"

        const val LOCATION_VDP_DEALER_HOURS = "UCL VDP Subscreen Dealer Hours : Action Bar"
        const val LOCATION_VDP_SUBSCREEN_DEALER_HOURS = "UCL VDP Subscreen Dealer Hours : Bottom CTA"

        const val LOCATION_VDP_POPULAR_FEATURE = "UCL VDP Popular Features : Action Bar"
        const val LOCATION_VDP_SUBSCREEN_POPULAR_FEATURE = "UCL VDP Subscreen Popular Features : Bottom CTA"

        /**
         * Same text as LOCATION_VDP_SUBSCREEN_POPULAR_FEATURE, so either constant produces the
         * same tracked location.
         */
        const val LOCATION_UCL_VDP_POPULAR_FEATURES =
            "UCL VDP Subscreen Popular Features : Bottom CTA"

        const val LOCATION_VDP_PHOTO_SINGLE_VIEW = "UCL VDP Photo Single View : Action Bar"
        const val LOCATION_VDP_PHOTO_GRID_VIEW = "UCL VDP Photo Grid View : Action Bar"
        /**
         * This one and LOCATION_VDP_SUBSCREEN_GALLERY_GRID_VIEW have the same text, as do the two
         * list view bottom CTA constants below.
         */
        const val LOCATION_UCL_VDP_PHOTO_GRID_VIEW = "UCL VDP Photo Grid View : Bottom CTA"
        const val LOCATION_VDP_SUBSCREEN_GALLERY_GRID_VIEW = "UCL VDP Photo Grid View : Bottom CTA"

        const val LOCATION_VDP_PHOTO_LIST_VIEW = "UCL VDP Photo List View : Action Bar"
        const val LOCATION_VDP_SUBSCREEN_GALLERY_LIST_VIEW = "UCL VDP Photo List View : Bottom CTA"
        const val LOCATION_UCL_VDP_PHOTO_LIST_VIEW = "UCL VDP Photo List View : Bottom CTA"

        const val LOCATION_UCL_VDP_SUBSCREEN_PHOTO_GRID_VIEW = "UCL VDP Subscreen Photo List View : Page"
        const val LOCATION_UCL_VDP_SUBSCREEN_PHOTO_LIST_VIEW = "UCL VDP Subscreen Photo Grid View : Page"

        const val LOCATION_VDP_ENHANCED_ACTION_BAR = "UCL VDP Enhanced : Action Bar"
        const val LOCATION_VDP_ENHANCED_ACTION_ROW = "UCL VDP Enhanced : Action Row"
        const val LOCATION_VDP_ENHANCED_BOTTOM_CTA = "UCL VDP Enhanced : Bottom CTA"
        const val LOCATION_VDP_ENHANCED_DEALER_INFO = "UCL VDP Enhanced : Dealer Info"
        const val LOCATION_VDP_ENHANCED_VEHICLE_SUMMARY = "UCL VDP Enhanced : Vehicle Summary"
        const val LOCATION_VDP_ENHANCED_PAYMENT_CALCULATOR = "UCL VDP Enhanced : Payment Calculator"
        const val LOCATION_VDP_SUBSCREEN_PRICE_HISTORY_ENHANCED = "UCL VDP Enhanced : Price History"
        /**
         * Same text as LOCATION_VDP_ENHANCED_DEALER_INFO. Likewise,
         * LOCATION_VDP_SUBSCREEN_TAP_VALUE_POP_OVER_ENHANCED matches
         * LOCATION_VDP_ENHANCED_VEHICLE_SUMMARY.
         */
        const val LOCATION_VDP_SUBSCREEN_TAP_DEALER_INFO_ENHANCED = "UCL VDP Enhanced : Dealer Info"
        const val LOCATION_VDP_SUBSCREEN_POPULAR_FEATURES_ENHANCED = "UCL VDP Enhanced : Popular Features"
        const val LOCATION_VDP_SUBSCREEN_SNAPSHOT_ICR_ENHANCED = "UCL VDP Enhanced : SnapShot"
        const val LOCATION_VDP_SUBSCREEN_TAP_VALUE_POP_OVER_ENHANCED = "UCL VDP Enhanced : Vehicle Summary"

        const val LOCATION_UCL_MAIN_VEHICLE_HISTORY = "UCL Main Vehicle History : Page"

        const val LOCATION_UCL_MAIN_ZIP_CODE_MODAL = "UCL Main Zip Code Modal : Page"
        const val LOCATION_UCL_MAIN_MAKE_BODY_TYPE = "UCL Main Make Body Type : Action Bar"
        const val LOCATION_UCL_SAVE_SEARCH_CREATE_PASSWORD =
            "UCL Onboarding Save Search Create Password : Page"

        const val LOCATION_UCL_FILTERS_MAIN = "UCL Filters Main : Page"

        const val LOCATION_SAVE_SEARCHES_LOGGED_OUT_EMPTY =
            "UCL Saved Searches Logged Out Empty : Page"
        const val LOCATION_FOLLOW_EMPTY_STATE = "UCL Follow Empty : Page"
        const val LOCATION_FOLLOW_LOGGED_OUT_EMPTY = "UCL Follow Logged Out Empty : Page"

        /**
         * Navigation and home locations add a " : Page" suffix, except
         * LOCATION_DRANONIA_NAVIGATION_BAR below.
         */
        const val LOCATION_DRANONIA_NAVIGATION_SEARCH = "Dranonia Navigation Search : Page"
        const val LOCATION_NAVIGATION_FOLLOWING = "Dranonia Navigation Following : Page"
        const val LOCATION_DRANONIA_HOME = "Dranonia Home : Page"
        const val LOCATION_DRANONIA_NAVIGATION_MORE = "Dranonia Navigation More : Page"
        /**
         * Unlike most locations, this one has no " : " suffix and equals
         * PAGE_DRANONIA_NAVIGATION_BAR.
         */
        const val LOCATION_DRANONIA_NAVIGATION_BAR = "Dranonia Navigation Bar"
        const val LOCATION_ONBOARDING_FOLLOW_CAR_EMAIL_ZIP =
            "UCL Onboarding Follow Car Email Zip : Page"
        const val LOCATION_ONBOARDING_SIGN_IN =    "Dranonia Onboarding Sign In : Page"
        const val LOCATION_ONBOARDING_SIGN_UP =    "Dranonia Onboarding Sign Up : Page"
        const val LOCATION_ONBOARDING_SAVE_SEARCHES_EMAIL_ZIP =
            "UCL Onboarding Save Search Email Zip : Page"
        const val LOCATION_OPTIN_PUSH_NOTIFICATION =    "DRANONIA Push Notification OptIn Prompt : Page"

        /**
         * Some locations add a module after the page, and the lead form ones add a third part, as
         * in "UCL Dealer Microsite : Vehicle Module : Lead Form".
         */
        const val LOCATION_UCL_FOLLOW_SEE_ALL = "UCL Follow See All : Vehicle Module"
        const val LOCATION_DEALER_INVENTORY_LEAD_FORM =
            "UCL Dealer Microsite : Vehicle Module : Lead Form"
        const val LOCATION_UCL_DEALER_MICROSITE_VEHICLE_MODULE =
            "UCL Dealer Microsite : Vehicle Module"
        const val LOCATION_UCL_DEALER_MICROSITE_BOTTOM_CTA =
            "UCL Dealer Microsite : Bottom CTA"
        const val LOCATION_UCL_DEALER_MICROSITE_PROFILE = "UCL Dealer Microsite : Dealer Profile"
        const val LOCATION_SRP_LEAD_FORM = "UCL SRP Results : Vehicle Module : Lead Form"
        const val LOCATION_SRP_RESULT_TOP_BAR = "UCL SRP Results : Top Bar"
        const val LOCATION_SRP_NO_RESULTS =    "UCL SRP No Results : Page"
        const val LOCATION_UCL_FOLLOW_MAIN = "UCL Follow Main : Cars Following"
        const val LOCATION_UCL_MAIN = "UCL Main : Page"
        const val LOCATION_UCL_SRP_RESULTS = "UCL SRP Results : Vehicle Module"
        const val LOCATION_UCL_SRP_RESULTS_TOP_BAR = "UCL SRP Results : Top Bar"
        /**
         * The lead form main locations name the screen the form was opened from after the page,
         * such as Follow, Search Results or Dealer Microsite.
         */
        const val LOCATION_UCL_SUBMIT_LEAD_FORM_FOLLOWED_CARS =
            "UCL Lead Form Main : Follow"
        const val LOCATION_UCL_SUBMIT_LEAD_FORM_SEARCH_RESULTS =
            "UCL Lead Form Main : Search Results"
        const val LOCATION_UCL_SUBMIT_LEAD_FORM_DEALER_INVENTORY =
            "UCL Lead Form Main : Dealer Microsite"
        const val LOCATION_UCL_SUBMIT_LEAD_FORM_BOTTOM_CTA =
            "UCL Lead Form Main : Bottom CTA"
        const val LOCATION_UCL_SUBMIT_LEAD_FORM_ACTION_ROW =
            "UCL Lead Form Main : Action Row"
        const val LOCATION_UCL_SUBMIT_LEAD_FORM_PAGE =
            "UCL Lead Form Main : Page"
        const val LOCATION_UCL_SUBMIT_LEAD_FORM_PAGE_THANKYOU =
            "UCL Lead Form Thank You : Page"
        const val LOCATION_UCL_SUBMIT_LEAD_FORM_VDP_DEALER_INFO =
            "UCL Lead Form Main : Dealer Info"

        /**
         * The thank-you locations follow the same pattern as the lead form main ones, with the
         * entry screen after "UCL Lead Form Thank You".
         */
        const val LOCATION_UCL_SUBMIT_REPEAT_LEAD_FORM_PAGE_THANKYOU_FOLLOWED_VEHICLES =
            "UCL Lead Form Thank You : Follow"
        const val LOCATION_UCL_SUBMIT_REPEAT_LEAD_FORM_PAGE_THANKYOU_SRP =
            "UCL Lead Form Thank You : Search Results"
        const val LOCATION_UCL_SUBMIT_REPEAT_LEAD_FORM_PAGE_THANKYOU_VDP =
            "UCL Lead Form Thank You : VDP"
        const val LOCATION_UCL_SUBMIT_REPEAT_LEAD_FORM_PAGE_THANKYOU_DEALER_SRP =
            "UCL Lead Form Thank You : Dealer Microsite"
        const val LOCATION_UCL_LEAD_FORM_PAGE =
            "UCL Lead Form : Page"

        /**
         * Lead form location on the enhanced VDP, built like the other enhanced VDP areas.
         */
        const val LOCATION_VDP_LEAD_FORM = "UCL VDP Enhanced : Lead Form"


        /**
         * Returns the field as it is, so it is null when no code has set it. getContext never adds
         * it to the map, so callers must read it through this method.
         */
        fun getTrackActionName(source: Source): String? {
            return source.trackActionName
        }
    }
}
