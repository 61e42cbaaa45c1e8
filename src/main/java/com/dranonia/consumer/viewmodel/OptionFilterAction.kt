/*
 * Reads the options filter when invoked, not when built, so each invocation toggles the option's
 * name against the current search.
 */
package com.dranonia.consumer.viewmodel

import com.dranonia.consumer.api.Option
import com.dranonia.consumer.util.extensions.toggle

// Toggles the option in the current options filter
internal class OptionFilterAction(
    private val viewModel: FilterViewModel,
    private val option: Option
) : () -> Unit {
    override fun invoke() {
        viewModel.applyOptionFilter(
            viewModel.searchParams().S0().options!!.toggle(option.name)
        )
    }
}
