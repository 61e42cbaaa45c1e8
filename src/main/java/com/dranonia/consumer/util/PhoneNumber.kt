package com.dranonia.consumer.util

import com.dranonia.consumer.vdp.DealerListing

/**
 * The dealer's number: the listing's own phone, or the contact's phone when the listing has none.
 * Null when neither is set. The listing is left as it is.
 */
fun getPhoneNumber(dealerListing: DealerListing): String? =
    dealerListing.phone?.takeUnless { it.isEmpty() }
        ?: dealerListing.contact?.phone?.takeUnless { it.isEmpty() }
