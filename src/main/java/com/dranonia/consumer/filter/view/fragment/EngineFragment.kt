/*
 * Listens to the engine filter stream of the activity-shared filter view model and shows each
 * update on the main thread. Facet states go to renderUi and error states go to handleErrorState.
 * Any other state is ignored.
 */
package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.View
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.uimodel.UiFacetsState
import com.dranonia.consumer.uimodel.UiFiltersValueState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EngineFragment : FilterFacetsFragment() {

    /**
     * Runs the parent's injections first, then injects this fragment through the activity
     * component.
     */
    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent call must come first, because the subscription below uses members the parent
        // provides.
        super.onViewCreated(view, savedInstanceState)

        compositeDisposable.add(filterViewModel.observeUiEngine()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uiState: UiFiltersValueState ->
                if (uiState is UiFacetsState) {
                    renderUi(uiState)
                } else if (uiState is UiErrorState) {
                    handleErrorState(uiState)
                }
            }
        )
    }
}
