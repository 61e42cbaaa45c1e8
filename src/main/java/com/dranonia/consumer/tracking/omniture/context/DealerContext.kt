/*
 * Holds dealer tracking sources; WebsiteDealerInventory sets only its action name, leaving other
 * fields untouched.
 */
package com.dranonia.consumer.tracking.omniture.context

sealed class DealerContext : TapTracking.Source.DealerSource() {

    object WebsiteDealerInventory : DealerContext() {
        init {
            trackActionName = "dealermicrosite.tapwebsite"
        }
    }
}
