/*
 * Builds tracking contexts for lead-form email taps and for the first interaction with the lead
 * info, creating a new instance per event so constructor arguments can shape the fields. Each
 * constructor picks the page from its repeat-lead flag and takes the location from the lead source
 * through LeadSourceMapper. It then sets its own action name.
 */
package com.dranonia.consumer.tracking.omniture.context

import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.tracking.context.LeadFormInputs
import com.dranonia.consumer.util.LeadSourceMapper

sealed class SubmitLeadContext : TapTracking.Source.SubmitLeadSource() {

    class TapSendEmail(
        fromRepeatLead: Boolean = false,
        leadFormInputs: LeadFormInputs? = null,
        leadSource: LeadSource?
    ) : SubmitLeadContext() {
        init {
            group = "UCL"
            subGroup = "Lead Form"
            // A repeat lead only adds a suffix. For example, fromRepeatLead = true gives "UCL Lead
            // Form Main : Repeat", and the default false gives "UCL Lead Form Main".
            page = if (fromRepeatLead) {
                "UCL Lead Form Main : Repeat"
            } else {
                "UCL Lead Form Main"
            }

            location = LeadSourceMapper.getOmnitureLeadSource(leadSource)
            trackActionName = "LeadForm.tapSendEmail"
            this.leadFormInputs = leadFormInputs
        }
    }

    class TapSendEmailFromThankYou(
        fromRepeatLead: Boolean = false,
        leadSource: LeadSource?
    ) : SubmitLeadContext() {
        init {
            group = "UCL"
            subGroup = "Lead Form"
            page = if (fromRepeatLead) {
                "UCL Lead Form Thank You : Repeat"
            } else {
                "UCL Lead Form Thank You"
            }

            // Uses the thank-you variant of the mapper. This class takes no form inputs, so
            // leadFormInputs keeps whatever the base class holds.
            location = LeadSourceMapper.getOmnitureLeadSourceThankYouPage(leadSource)
            trackActionName = "LeadFormThankYou.tapSendEmail"
        }
    }

    class InteractedWithLeadInfoElement(
        fromRepeatLead: Boolean = false,
        leadFormInputs: LeadFormInputs? = null,
        leadSource: LeadSource?
    ) : SubmitLeadContext() {
        init {
            group = "UCL"
            subGroup = "Lead Form"

            page = if (fromRepeatLead) {
                "UCL Lead Form Main : Repeat"
            } else {
                "UCL Lead Form Main"
            }

            location = LeadSourceMapper.getOmnitureLeadSource(leadSource)
            this.leadFormInputs = leadFormInputs
            trackActionName = "LeadForm.tapStart"
        }
    }
}
