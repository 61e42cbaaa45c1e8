/*
 * Configures the shared pillars screen for filtering. It uses the activity-scoped FilterViewModel,
 * marks itself as a filter search, labels its button Done and forwards a cancel to the current
 * pillars state.
 */
package com.dranonia.consumer.filter.view.fragment

import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.filter.view.FilterCanceledListener
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.fragment.BasePillarsScreen

class FilterPillarsScreen : BasePillarsScreen(), FilterCanceledListener {

    override fun getUsedViewModel(): FilterViewModel =
        ViewModelProvider(requireActivity(), viewModelFactory)[FilterViewModel::class.java]

    override fun getInitialButtonText(): String = resources.getString(R.string.label_done)

    /**
     * The count is ignored, so 0 results and 250 results both give Done.
     */
    override fun getButtonText(numberOfResults: Int): String = resources.getString(R.string.label_done)
    override fun isFilterSearch(): Boolean = true
    override fun getButtonBackgroundRes(): Int = R.drawable.dark_blue_round_btn_selector

    override fun onCanceledFiltering() {
        uiPillarsState?.onCancelAction?.invoke()
    }
}
