/*
 * Holds the lead-form send-email tracking contexts. Unlike the other context families, there is no
 * shared init, so each object sets its own action name next to its screen fields.
 */
package com.dranonia.consumer.tracking.context

sealed class SubmitLeadContext : TapTracking.Source.SubmitLeadSource() {

    object TapSendEmailFromMain : SubmitLeadContext() {
        init {
            setGroup("UCL")
            setSubGroup("Lead Form")
            setPage("UCL Lead Form Main")
            setLocation("UCL Lead Form Main : Page")
            setTrackActionName("LeadForm.tapSendEmail")
        }
    }

    /**
     * Shares its page and action name with TapSendEmailFromMain; only the location differs, so
     * that field is what separates the two in the parameters.
     */
    object TapSendEmailFromSRPResults : SubmitLeadContext() {
        init {
            setGroup("UCL")
            setSubGroup("Lead Form")
            setPage("UCL Lead Form Main")
            setLocation("UCL Lead Form Main : Search Results")
            setTrackActionName("LeadForm.tapSendEmail")
        }
    }

    object TapSendEmailFromThankYou : SubmitLeadContext() {
        init {
            setGroup("UCL")
            setSubGroup("Lead Form")
            setPage("UCL Lead Form Thank You")
            setLocation("UCL Lead Form Thank You : Page")
            setTrackActionName("LeadFormThankYou.tapSendEmail")
        }
    }

}
