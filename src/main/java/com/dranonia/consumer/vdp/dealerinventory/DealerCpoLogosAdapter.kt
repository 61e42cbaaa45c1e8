/*
 * RecyclerView adapter that shows one logo row per string in a set. Each position is bound to the
 * set element at that index in iteration order.
 */
package com.dranonia.consumer.vdp.dealerinventory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.databinding.ListItemCpoLogoBinding

class DealerCpoLogosAdapter : RecyclerView.Adapter<DealerCpoLogosAdapter.ViewHolder>() {

    private var names: Set<String> = setOf()

    /**
     * Replaces the set without calling any notify method, so rows change only when the list next
     * rebinds.
     */
    fun setData(franchisePartnerships: Set<String>) {
        names = franchisePartnerships
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCpoLogoBinding
                .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
            viewHolder.bind(names.elementAt(position))

    override fun getItemCount() = names.size

    class ViewHolder(val binding: ListItemCpoLogoBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.name = item
        }
    }
}
