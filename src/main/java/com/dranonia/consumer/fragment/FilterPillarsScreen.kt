/*
 * Configures BaseFilterFragment for the pillars screen. The primary button always reads the done
 * label, uses the round blue selector, and runs the current search status's action. The view model
 * comes from the activity scope, so it is shared with the activity's other fragments.
 */
package com.dranonia.consumer.fragment

import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.FilterScreenListener
import com.dranonia.consumer.R
import com.dranonia.consumer.viewmodel.FilterViewModel

class FilterPillarsScreen : BaseFilterFragment(), FilterScreenListener {
    override fun runPrimaryAction() {
        // Safe calls make this a no-op when searchStatus() returns null or its action is null.
        searchStatus()?.action?.invoke()
    }

    /**
     * totalCount is ignored, so the label is done for any count, including zero.
     */
    override fun getButtonText(totalCount: Int) =
        resources.getString(R.string.label_done)

    override fun getDefaultButtonText() = resources.getString(R.string.label_done)

    override fun getFilterViewModel(): FilterViewModel {
        // viewModelFactory() is supplied by the base class; scoping to requireActivity() returns
        // the same FilterViewModel the option fragments use.
        return ViewModelProvider(requireActivity(), viewModelFactory())
            .get(FilterViewModel::class.java)
    }

    override fun getButtonBackground() = R.drawable.round_blue_btn_selector

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
