/*
 * Turns BaseVehicleAdapter's vehicle list into search results with two extra rows: a total-results
 * header with a sort spinner at position 0, and an other-results header after the first totalCount
 * minus otherCount vehicles. setHeadersCount fixes where that second header goes. getItemCount,
 * getItemViewType and onBindViewHolder all read headerOtherPosition to map adapter positions back
 * to base-list indexes. The sort choices reach the header through setSortOptions and
 * setCurrentSort, and the user's pick goes back through that option's listener.
 */
package com.dranonia.consumer.search.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.HeaderOtherSearchResultsBinding
import com.dranonia.consumer.databinding.HeaderTotalSearchResultsBinding
import com.dranonia.consumer.uimodel.ActionableUiSortOptions
import timber.log.Timber

class SearchResultAdapter : BaseVehicleAdapter() {

  companion object {
    /**
     * These view types must differ from any type super.getItemViewType returns, or base rows would
     * be created and bound as headers.
     */
    private const val VIEW_TYPE_TOTAL_RESULTS_HEADER = 3
    private const val VIEW_TYPE_OTHER_RESULTS_HEADER = 4
  }

  private var totalCount: Int = 0
  private var otherCount: Int = 0
  private var currentSort: String? = "BEST"
  /**
   * Vehicle rows shown before the other-results header, which sits at position headerOtherPosition
   * + 1 because the total header takes 0; Int.MAX_VALUE means no such header.
   */
  private var headerOtherPosition: Int = Int.MAX_VALUE
  private var sortOptions: List<ActionableUiSortOptions> = emptyList()

  fun setHeadersCount(
    totalCount: Int,
    otherCount: Int,
  ) {
    this.totalCount = totalCount
    this.otherCount = otherCount
    Timber.d("totalCount %s", this.totalCount)
    Timber.d("otherCount %s", this.otherCount)
    // Resetting first means a later call with otherCount 0 removes the header. Example: totalCount
    // 10 and otherCount 4 give 6, so the header lands at position 7.
    this.headerOtherPosition = Int.MAX_VALUE
    if (otherCount > 0) {
      this.headerOtherPosition = (this.totalCount - otherCount)
    }

  }

  fun setSortOptions(itemsList: List<ActionableUiSortOptions>) {
    this.sortOptions = itemsList
    notifyItemChanged(0)
  }

  /**
   * Takes a position that already excludes the total header and also steps past the other-results
   * header.
   */
  private fun getItemPosition(position: Int): Int {
    if (position > headerOtherPosition) {
      return position - 1
    }
    return position
  }

  fun setCurrentSort(sort: String?) {
    currentSort = sort ?: "BEST"
  }

  override fun getItemViewType(position: Int): Int {
    // With no other header, Int.MAX_VALUE + 1 overflows to Int.MIN_VALUE, which no position
    // matches.
    return if (position == 0) {
      VIEW_TYPE_TOTAL_RESULTS_HEADER
    } else if (position == headerOtherPosition + 1) {
      VIEW_TYPE_OTHER_RESULTS_HEADER
    } else {
      super.getItemViewType(position)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_TOTAL_RESULTS_HEADER -> {
        val binding = HeaderTotalSearchResultsBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        ResultsHeaderViewHolder(binding)
      }

      VIEW_TYPE_OTHER_RESULTS_HEADER -> {
        val binding = HeaderOtherSearchResultsBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        OthersHeaderViewHolder(binding)
      }

      else -> {
        super.onCreateViewHolder(parent, viewType)
      }
    }
  }

  fun resetPositions(){
    // This set lives in BaseVehicleAdapter's companion, so clearing it affects every instance, not
    // only this adapter.
    BaseVehicleAdapter.photoPagerPosition.clear()
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    when (getItemViewType(position)) {
      VIEW_TYPE_TOTAL_RESULTS_HEADER -> {
        (holder as ResultsHeaderViewHolder).updateViewHolder(totalCount, sortOptions, currentSort)
      }

      VIEW_TYPE_OTHER_RESULTS_HEADER -> {
        (holder as OthersHeaderViewHolder).updateViewHolder(otherCount)
      }

      else -> {
        // Subtract 1 for the total header; getItemPosition then removes the other header. With
        // headerOtherPosition 6, position 3 binds item 2 and position 8 binds item 6.
        super.onBindViewHolder(holder, getItemPosition(position - 1))
      }
    }
  }

  // Items plus the total-results header, plus the other-results header once it is reached
  override fun getItemCount(): Int {
    var count = 0
    // With totalCount 10 and otherCount 4, six loaded items give 7 > 6, so the count is 8 and its
    // last row is the header; five loaded give 6 > 6, false, and the count is 6.
    val isAdButtonVisible: Boolean =
      otherCount > 0 && super.getItemCount() + 1 > totalCount - otherCount
    // An empty list shows no rows at all, not even the total header.
    count = if (super.getItemCount() > 0) {
      super.getItemCount() + 1 + (if (isAdButtonVisible) 1 else 0)
    } else {
      super.getItemCount()
    }
    return count
  }

  class OthersHeaderViewHolder(val binding: HeaderOtherSearchResultsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    fun updateViewHolder(otherCount: Int) {
      val textView = itemView.findViewById<TextView>(R.id.headerText)
      textView.text = context.getString(R.string.label_other_results, otherCount)
    }
  }

  class ResultsHeaderViewHolder(val binding: HeaderTotalSearchResultsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    /**
     * Parallel lists: index i holds the spinner label and the sort value of the same option.
     */
    private val sortOptionsLabel = ArrayList<String>()
    private val sortOptionsValues = ArrayList<String>()
    private val sortAdapter =
      ArrayAdapter<String>(context, R.layout.sort_spinner_custom_layout)

    init {
      sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      binding.sortOption.adapter = sortAdapter
    }

    fun updateViewHolder(
      totalCount: Int,
      sortOptions: List<ActionableUiSortOptions>,
      currentSort: String?,
    ) {
      // The spinner is filled only on this holder's first bind; later binds reuse those labels.
      if (sortAdapter.isEmpty) {
        getDisplayedValuesText(sortOptions)
        sortAdapter.addAll(sortOptionsLabel)
      }

      binding.totalResultsCount.text =
        context.getString(R.string.label_total_results, totalCount)

      // Matches currentSort against values, not labels; gives -1 when none matches.
      val selectedPosition = sortOptionsValues.indexOf(currentSort)
      binding.sortOption.setSelection(selectedPosition, false)

      // The spinner position indexes sortOptions, so the labels must be in the same order as that
      // list. The selected view is null while the spinner has laid none out.
      binding.sortOption.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // Starting at the bound selection stops the spinner's callback for its current item from
        // re-sorting; only a different pick calls the listener.
        private var lastPosition = selectedPosition

        override fun onItemSelected(
          parent: AdapterView<*>?,
          view: View?,
          position: Int,
          id: Long
        ) {
          if (position == lastPosition) return
          lastPosition = position
          val sortOptions = sortOptions[position]
          sortOptions.listener.invoke(sortOptions.uiSortOptions!!)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
      }
    }

    private fun getDisplayedValuesText(sortOptions: List<ActionableUiSortOptions>) {
      sortOptions.forEach {
        val uiSortOptions = it.uiSortOptions
        // A null label or value throws here, so every option must carry both.
        sortOptionsLabel.add(uiSortOptions?.label!!)
        sortOptionsValues.add(uiSortOptions.value!!)
      }
    }
  }
}
