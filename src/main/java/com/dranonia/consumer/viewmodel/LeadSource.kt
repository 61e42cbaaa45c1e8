/*
 * Fixed set of nine lead source constants, each with its declaration-order ordinal.
 */
package com.dranonia.consumer.viewmodel

enum class LeadSource {
  SRP,
  VDP_INLINE,
  VDP_BOTTOM,
  DEALER_INFO_INLINE,
  DEALER_INVENTORY_SRP,
  SIMILAR_CARS,
  ACTION_ROW,
  FOLLOWED_CARS,
  SRP_SEARCH_RESULTS;
}
