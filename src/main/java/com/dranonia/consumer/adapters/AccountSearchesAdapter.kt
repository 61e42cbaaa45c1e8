/*
 * Binds saved and suggested account searches to list rows. setData replaces the whole list and
 * redraws it. Each holder fills a row's texts and colour, and wires the tap and remove actions to
 * the item's own callbacks.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.databinding.ListItemSavedSearchBinding
import com.dranonia.consumer.uimodel.ActionableUiAccountSearch

/**
 * The rows of the saved-searches tab: title, area and last change of each saved search; a tap
 * opens its results and a saved search's remove button deletes it. Suggested searches carry the
 * suggestion label.
 */
class AccountSearchesAdapter : RecyclerView.Adapter<AccountSearchesAdapter.ItemViewHolder>() {

    /**
     * This is the adapter's own copy of the caller's list, so later changes to that list reach the
     * rows only through setData.
     */
    private val searches = ArrayList<ActionableUiAccountSearch>()

    fun setData(data: List<ActionableUiAccountSearch>) {
        searches.clear()
        searches.addAll(data)
        // Every row is redrawn, even if only one changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ListItemSavedSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = searches.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(searches[position])

    class ItemViewHolder(private val binding: ListItemSavedSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(search: ActionableUiAccountSearch) {
            // An item without a UI model is left unbound, so the recycled row keeps whatever it
            // showed before.
            val ui = search.uiAccountSearch ?: return
            binding.title.text = ui.searchTitle
            binding.searchRange.text = ui.searchRange
            binding.searchDate.text = ui.lastUpdatedText
            binding.searchDate.setTextColor(ui.lastUpdatedColor)
            binding.saveSearchSuggestionText.visibility =
                if (ui.searchType == com.dranonia.consumer.uimodel.UiAccountSearch.SearchType.SUGGESTED) View.VISIBLE else View.GONE
            // Only saved searches show the remove group. Suggested ones show the label instead,
            // and other types show neither.
            binding.removeBtnGroup.visibility =
                if (ui.searchType == com.dranonia.consumer.uimodel.UiAccountSearch.SearchType.SAVED) View.VISIBLE else View.GONE
            binding.removeBtn.setOnClickListener { search.removeHandler() }
            binding.root.setOnClickListener { search.call() }
        }
    }
}
