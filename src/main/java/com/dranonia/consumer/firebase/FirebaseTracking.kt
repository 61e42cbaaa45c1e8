package com.dranonia.consumer.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's own Firebase Analytics events: calls, leads, the filter screens and the result
 * and vehicle views. Each method sends exactly one event; the source enums travel as the
 * "source" parameter.
 */
class FirebaseTracking(context: Context) {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Where a call to the dealer was started from.
     */
    enum class CallSource(val value: String) {
        INLINE_MESSAGE_FORM("inline_message_form"),
        DEALER_INVENTORY_HEADER("dealer_inventory_header"),
        DEALER_INVENTORY_RESULTS("dealer_inventory_results")
    }

    /**
     * Where a lead was sent from. OTHER covers every form with no source of its own.
     */
    enum class LeadSource(val value: String) {
        SEARCH_RESULTS_PAGE("search_results_page"),
        INLINE_MESSAGE_FORM("inline_message_form"),
        SIMILAR_VEHICLES("similar_vehicles"),
        DEALER_INFO("dealer_info"),
        BOTTOM_BUTTON("bottom_button"),
        DEALER_INVENTORY_SRP("dealer_inventory_srp"),
        OTHER("other")
    }

    fun trackCallDealer(source: CallSource) {
        logEvent(EVENT_CALL_DEALER, source.value)
    }

    fun trackSuccessfulLead(source: LeadSource) {
        logEvent(EVENT_LEAD_SENT, source.value)
    }

    fun trackLeadFailed(source: LeadSource) {
        logEvent(EVENT_LEAD_FAILED, source.value)
    }

    fun trackInlineSimpleMessage() {
        logEvent(EVENT_INLINE_SIMPLE_MESSAGE)
    }

    fun trackSRPView() {
        logEvent(EVENT_SRP_VIEW)
    }

    fun trackFiltersView() {
        logEvent(EVENT_FILTERS_VIEW)
    }

    fun trackFilterResults() {
        logEvent(EVENT_FILTER_RESULTS)
    }

    fun trackVDPView() {
        logEvent(EVENT_VDP_VIEW)
    }

    /** The search location was changed by picking a suggested place. */
    fun trackLocationUpdate() {
        logEvent(EVENT_LOCATION_UPDATE)
    }

    /**
     * Without a source the event goes out with no parameters rather than an empty Bundle.
     */
    private fun logEvent(name: String, source: String? = null) {
        val params = source?.let { Bundle().apply { putString(PARAM_SOURCE, it) } }
        analytics.logEvent(name, params)
    }

    companion object {
        const val PARAM_SOURCE = "source"
        const val EVENT_CALL_DEALER = "call_dealer"
        const val EVENT_LEAD_SENT = "lead_sent"
        const val EVENT_LEAD_FAILED = "lead_failed"
        const val EVENT_INLINE_SIMPLE_MESSAGE = "inline_simple_message"
        const val EVENT_SRP_VIEW = "srp_view"
        const val EVENT_FILTERS_VIEW = "filters_view"
        const val EVENT_FILTER_RESULTS = "filter_results"
        const val EVENT_VDP_VIEW = "vdp_view"
        const val EVENT_LOCATION_UPDATE = "location_update"
    }
}
