/*
 * Shows engine options using BaseFragment's layout, showOptions and showError. onCreateView
 * injects this fragment before deferring to the base class for the view. After the base setup,
 * onViewCreated takes the engine stream from the inherited filterViewModel, applies l0 with the
 * main-thread scheduler, and hands the result to the inherited disposables.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.uimodel.ErrorUiModel
import com.dranonia.consumer.uimodel.OptionsUiModel
import io.reactivex.android.schedulers.AndroidSchedulers

class EngineFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before super.onCreateView so injected fields are set before the base
        // class builds the view.
        UclApplication.getAppComponent(requireActivity()).inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.c(
            filterViewModel.observeUiEngine()
                .l0(AndroidSchedulers.mainThread())
                .A0 {
                    // Only options and errors are handled; other model types are ignored.
                    when (it) {
                        is OptionsUiModel -> showOptions(it)
                        is ErrorUiModel -> showError(it)
                    }
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
