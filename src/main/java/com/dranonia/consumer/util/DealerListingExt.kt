package com.dranonia.consumer.util

import com.dranonia.consumer.vdp.DealerListing

/** Receiver form of [getPhoneNumber] (listing phone, else the contact's). */
fun DealerListing.getPhoneNumber(): String? = getPhoneNumber(this)
