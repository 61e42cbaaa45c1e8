/*
 * Records named Optimizely events for the injected user. Each Event subclass fixes one event-name
 * string, and trackEvent passes that string to track unchanged.
 */
package com.dranonia.consumer.featuretest

import com.dranonia.consumer.OptimizelyUCLManager
import javax.inject.Inject

class OptimizelyService @Inject constructor(
    private val optimizelyUCLManager: OptimizelyUCLManager,
    private val optimizelyUser: OptimizelyUser
) {
    /**
     * A new client is taken from the manager on every call, so the event goes to whichever client
     * the manager holds at that moment.
     */
    fun trackEvent(event: Event) {
        optimizelyUCLManager.get().optimizely.track(event.name, optimizelyUser.userId)
    }

    /**
     * The subclasses are stateless classes, not objects, so each use creates a new instance and
     * equality does not compare names. Match them with "is" checks or by name. Because the class
     * is sealed, a "when" over it can be exhaustive. Each string is sent as the event key exactly
     * as written, so editing a string changes which event is recorded.
     */
    sealed class Event(val name: String) {
        class ActionSRPFollow : Event("Action - SRP Follow")
        class PageSortScreen : Event("Page - Sort Screen")
        class ActionSearchesUCLMain : Event("Action - Searches from UCL Main")
        class ActionPhotoCTAEmailLead : Event("Action - Photo CTA Email Lead")
        class ActionPhotoCTACall : Event("Action - Photo CTA Call")
        class ActionSaveSearch : Event("Action - Save Search")
        class PageSRP : Event("Page - SRP")
        /**
         * This name starts with "Page SRP -", unlike the other page events, and is sent exactly as
         * written.
         */
        class PageDealerInventory : Event("Page SRP - Dealer Inventory")
        class PagePhotoGallery : Event("Page - Photo Gallery")
        class ActionFollowOnboardingTapContact : Event("Action - Follow Onboarding Tap Contact")
        class ActionSRPPhoneCall : Event("Action - SRP Phone Call")
        class PageEmailLeadForm : Event("Page - Email Lead Form")
        class PageFollowOnboardingSuccess : Event("Page - Follow Onboarding Success")
        class PageUCLMain : Event("Page - UCL Main")
        class PageVDP : Event("Page - VDP")
        class ActionPhoneCall : Event("Action - Phone Call")
        class ActionEmailLead : Event("Action - Email Lead")
        class PageFilterScreen : Event("Page - Filter Screen")
        class ActionFollow : Event("Action - Follow")
        class ActionFollowOnboardingPhone : Event("Action - Follow Onboarding Phone")
        class PageFollowedCars : Event("Page - Followed Cars")
        class ActionSRPEmailLead : Event("Action - SRP Email Lead")
    }
}
