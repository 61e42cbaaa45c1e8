package com.dranonia.consumer.results

/**
 * Whether the selected make has a certified pre-owned programme with the site.
 */
class CpoPartnerResult(val isCpoPartner: Boolean) : Result
