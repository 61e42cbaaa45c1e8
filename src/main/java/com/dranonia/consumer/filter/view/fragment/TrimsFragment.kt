/*
 * Subscribes to the view model's trims stream when the view is created and routes facet and error
 * states to the base rendering methods. The subscription joins compositeDisposable and ends in
 * onDestroyView.
 */
package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.View
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.uimodel.UiFacetsState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Shows the trim facets on the Filter screen
 */
class TrimsFragment : FilterFacetsFragment() {

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super assigns filterViewModel and the Done click handler, so it has to run before
        // subscribing.
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable.add(
            filterViewModel.observeUiTrims()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A facet state replaces every row in the container.
                    if (it is UiFacetsState) {
                        renderUi(it)
                    } else if (it is UiErrorState) {
                        handleErrorState(it)
                    }
                }
        )
    }
}
