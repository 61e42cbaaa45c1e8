package com.dranonia.consumer.util

import com.dranonia.consumer.emaillead.data.api.LeadPayload
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.tracking.context.LeadFormInputs
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.tracking.omniture.state.UCLState

/**
 * Maps where a lead form was opened to the values the tracking reports: the Omniture location of
 * the main form and of the thank-you form, the lead form location of the page state, the source of
 * the similar cars shown after a lead, and the inputs the user filled in.
 */
object LeadSourceMapper {

    /**
     * The location of the main lead form. Sources with no location of their own report the page.
     */
    fun getOmnitureLeadSource(leadSource: LeadSource?): String = when (leadSource) {
        LeadSource.FOLLOWED_CARS, LeadSource.SIMILAR_CARS_FOLLOWED_VEHICLES ->
            TapTracking.LOCATION_UCL_SUBMIT_LEAD_FORM_FOLLOWED_CARS
        LeadSource.SRP, LeadSource.SRP_SEARCH_RESULTS, LeadSource.SIMILAR_CARS_SRP ->
            TapTracking.LOCATION_UCL_SUBMIT_LEAD_FORM_SEARCH_RESULTS
        LeadSource.DEALER_INVENTORY_SRP, LeadSource.SIMILAR_CARS_DEALER_SRP ->
            TapTracking.LOCATION_UCL_SUBMIT_LEAD_FORM_DEALER_INVENTORY
        LeadSource.VDP_BOTTOM -> TapTracking.LOCATION_UCL_SUBMIT_LEAD_FORM_BOTTOM_CTA
        LeadSource.ACTION_ROW -> TapTracking.LOCATION_UCL_SUBMIT_LEAD_FORM_ACTION_ROW
        LeadSource.DEALER_INFO_INLINE -> TapTracking.LOCATION_UCL_SUBMIT_LEAD_FORM_VDP_DEALER_INFO
        else -> TapTracking.LOCATION_UCL_SUBMIT_LEAD_FORM_PAGE
    }

    /**
     * The location of the thank-you form, where similar cars are offered after a lead.
     */
    fun getOmnitureLeadSourceThankYouPage(leadSource: LeadSource?): String = when (leadSource) {
        LeadSource.FOLLOWED_CARS, LeadSource.SIMILAR_CARS_FOLLOWED_VEHICLES ->
            TapTracking.LOCATION_UCL_SUBMIT_REPEAT_LEAD_FORM_PAGE_THANKYOU_FOLLOWED_VEHICLES
        LeadSource.SRP, LeadSource.SRP_SEARCH_RESULTS, LeadSource.SIMILAR_CARS_SRP ->
            TapTracking.LOCATION_UCL_SUBMIT_REPEAT_LEAD_FORM_PAGE_THANKYOU_SRP
        LeadSource.DEALER_INVENTORY_SRP, LeadSource.SIMILAR_CARS_DEALER_SRP ->
            TapTracking.LOCATION_UCL_SUBMIT_REPEAT_LEAD_FORM_PAGE_THANKYOU_DEALER_SRP
        LeadSource.VDP_INLINE, LeadSource.VDP_BOTTOM, LeadSource.ACTION_ROW,
        LeadSource.DEALER_INFO_INLINE, LeadSource.SIMILAR_CARS_VDP ->
            TapTracking.LOCATION_UCL_SUBMIT_REPEAT_LEAD_FORM_PAGE_THANKYOU_VDP
        else -> TapTracking.LOCATION_UCL_SUBMIT_LEAD_FORM_PAGE_THANKYOU
    }

    /**
     * The lead form location that the lead form page states carry.
     */
    fun getOmnitureLeadSourceFromFirebase(leadSource: LeadSource?): UCLState.LeadFormLocation =
        when (leadSource) {
            LeadSource.SRP, LeadSource.SRP_SEARCH_RESULTS, LeadSource.SIMILAR_CARS_SRP ->
                UCLState.LeadFormLocation.SEARCH_RESULTS
            LeadSource.FOLLOWED_CARS, LeadSource.SIMILAR_CARS_FOLLOWED_VEHICLES ->
                UCLState.LeadFormLocation.FOLLOW
            LeadSource.ACTION_ROW -> UCLState.LeadFormLocation.VDP_ACTION_ROW
            LeadSource.VDP_BOTTOM -> UCLState.LeadFormLocation.VDP_BOTTOM_CTA
            LeadSource.DEALER_INFO_INLINE -> UCLState.LeadFormLocation.VDP_DEALER_INFO
            LeadSource.DEALER_INVENTORY_SRP, LeadSource.SIMILAR_CARS_DEALER_SRP ->
                UCLState.LeadFormLocation.DEALER_INVENTORY
            else -> UCLState.LeadFormLocation.UNKNOWN
        }

    /**
     * The source of a lead sent from the similar cars shown after a lead from [source]. A source
     * that is already a similar cars one is kept.
     */
    fun getSimilarCarsLeadSource(source: LeadSource?): LeadSource = when (source) {
        LeadSource.SRP, LeadSource.SRP_SEARCH_RESULTS -> LeadSource.SIMILAR_CARS_SRP
        LeadSource.VDP_INLINE, LeadSource.VDP_BOTTOM, LeadSource.ACTION_ROW,
        LeadSource.DEALER_INFO_INLINE -> LeadSource.SIMILAR_CARS_VDP
        LeadSource.FOLLOWED_CARS -> LeadSource.SIMILAR_CARS_FOLLOWED_VEHICLES
        LeadSource.DEALER_INVENTORY_SRP -> LeadSource.SIMILAR_CARS_DEALER_SRP
        LeadSource.SIMILAR_CARS_SRP, LeadSource.SIMILAR_CARS_VDP,
        LeadSource.SIMILAR_CARS_FOLLOWED_VEHICLES, LeadSource.SIMILAR_CARS_DEALER_SRP -> source
        else -> LeadSource.SIMILAR_CARS
    }

    /**
     * The inputs of a sent lead: what the form was pre-filled with ([preFilledForms]) and which
     * of email and phone the user added to it. A pre-filled field is reported as kept.
     */
    fun extractLeadSubmissionFormInput(
        messageContent: LeadPayload,
        preFilledForms: LeadFormInputs
    ): LeadFormInputs {
        val hasEmail = !messageContent.lead?.email.isNullOrBlank()
        val hasPhone = !messageContent.lead?.phone.isNullOrBlank()
        return when (preFilledForms) {
            LeadFormInputs.NoPrefill -> when {
                hasEmail && hasPhone -> LeadFormInputs.NoPrefillAddedEmailAndPhone
                hasEmail -> LeadFormInputs.NoPrefillAddedEmail
                hasPhone -> LeadFormInputs.NoPrefillAddedPhone
                else -> LeadFormInputs.NoPrefill
            }
            LeadFormInputs.PrefillEmail ->
                if (hasPhone) LeadFormInputs.PrefillEmailAddedPhone else LeadFormInputs.PrefillEmail
            LeadFormInputs.PrefillPhone ->
                if (hasEmail) LeadFormInputs.PrefillPhoneAddedEmail else LeadFormInputs.PrefillPhone
            else -> preFilledForms
        }
    }
}
