/*
 * Feeds location suggestions to a filterable text view from a list it keeps itself, instead of
 * ArrayAdapter's own storage. setSuggestions and clearSuggestions replace that list, and getCount,
 * getItem and the inherited getView read from it.
 */
package com.dranonia.consumer.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView

import com.dranonia.consumer.R
import com.dranonia.consumer.location.LocationSuggestion

class SearchLocationAdapter(context: Context?, resource: Int, textId: Int) :
    ArrayAdapter<LocationSuggestion>(context!!, resource, textId) {

    private val placeSuggestions = ArrayList<LocationSuggestion>()

    fun setSuggestions(suggestions: List<LocationSuggestion>) {
        placeSuggestions.clear()
        placeSuggestions.addAll(suggestions)
        notifyDataSetChanged()
    }

    fun clearSuggestions() {
        placeSuggestions.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return placeSuggestions.size
    }

    override fun getItem(position: Int): LocationSuggestion {
        return placeSuggestions[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The inherited getView binds getItem(position) to the textId view, so it reads
        // placeSuggestions.
        val view = super.getView(position, convertView, parent)
        // The row layout must contain an R.id.icon ImageView, otherwise this cast throws.
        val searchIcon = view.findViewById<View>(R.id.icon) as ImageView
        searchIcon.setImageResource(R.drawable.ic_location_gray)

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * No filtering happens here: the list stays as last supplied, and publishResults
             * leaves it untouched.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                filterResults.count = placeSuggestions.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {}
        }
    }
}
