/*
 * Holds one dealer-website tap source, which sets only its action name.
 */
package com.dranonia.consumer.tracking.context

sealed class DealerContext : TapTracking.Source.DealerSource() {
  object WebsiteDealerInventory : DealerContext() {
    init {
      setTrackActionName("dealermicrosite.tapwebsite")
    }
  }
}
