/*
 * Data binding adapter that passes a layout's non-null `franchisePartnershipList` set to the
 * `DealerCpoLogosAdapter`; null is ignored.
 */
@file:JvmName("DealerCpoLogosAdapterKt")

package com.dranonia.consumer.vdp.dealerinventory

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("franchisePartnershipList")
fun RecyclerView.bindDealerCpoLogosAdapter(set: Set<String>?) {
    set?.let { (adapter as DealerCpoLogosAdapter).setData(it) }
}
