package com.dranonia.consumer.emaillead.data.db

import com.dranonia.consumer.emaillead.data.api.CommonDisclaimersResponse

/**
 * The disclaimers shown under vehicle data and under the message form, as HTML text.
 */
data class CommonDisclaimers(
    var dataDisclaimer: String? = null,
    var leadDisclaimer: String? = null
) {
    constructor(response: CommonDisclaimersResponse) :
        this(response.dataDisclaimer?.disclaimerText, response.leadDisclaimer?.disclaimerText)
}
