package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.View
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.uimodel.UiColorState
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.uimodel.UiFiltersValueState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ExteriorColorFragment :
    FilterColorFragment() {

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent sets filterViewModel in this call, so it has to run before the subscription
        // below reads that lateinit field.
        super.onViewCreated(view, savedInstanceState)

        // Added to compositeDisposable, which the parent clears in onDestroyView, so this
        // subscription lasts as long as the view.
        compositeDisposable.add(filterViewModel.observeUiExteriorColor()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uiState: UiFiltersValueState ->
                if (uiState is UiColorState) {
                    renderUi(uiState)
                } else if (uiState is UiErrorState) {
                    handleErrorState(uiState)
                }
            }
        )
    }
}
