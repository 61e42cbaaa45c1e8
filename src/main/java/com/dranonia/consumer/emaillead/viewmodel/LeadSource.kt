/*
 * These are lead origins; the navigator treats only VDP_INLINE specially, adding no
 * similar-vehicles fragment outside repeat lead.
 */
package com.dranonia.consumer.emaillead.viewmodel

enum class LeadSource {
    SRP,
    VDP_INLINE,
    VDP_BOTTOM,
    DEALER_INFO_INLINE,
    DEALER_INVENTORY_SRP,
    SIMILAR_CARS,
    SIMILAR_CARS_VDP,
    SIMILAR_CARS_SRP,
    SIMILAR_CARS_FOLLOWED_VEHICLES,
    SIMILAR_CARS_DEALER_SRP,
    ACTION_ROW,
    FOLLOWED_CARS,
    SRP_SEARCH_RESULTS,
}
