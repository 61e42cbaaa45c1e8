/*
 * Shows option choices on a screen built by BaseFragment, which supplies the viewModel and
 * disposables used here. Once the view exists, it subscribes to the view model's options stream,
 * passing each OptionsUiModel to showOptions and each ErrorUiModel to showError.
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

@Suppress("DEPRECATION")
class OptionsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before the base class builds the view, so anything the base's
        // onCreateView reads from injected members is already set.
        UclApplication[requireActivity()].inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is made after super.onViewCreated and stored in the inherited
        // disposables container. Any other value type matches no branch and leaves the screen
        // unchanged.
        disposables.c(viewModel.observeOptions()
                .l0(AndroidSchedulers.mainThread()).A0 { uiModel ->
                    when (uiModel) {
                        is OptionsUiModel -> showOptions(uiModel)
                        is ErrorUiModel -> showError(uiModel)
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
