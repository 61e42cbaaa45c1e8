/*
 * Subscribes to the view model's interior-colour stream once the view exists. It passes colour
 * states to renderUi and error states to handleErrorState, both inherited from
 * FilterColorFragment.
 */
package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.View
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.uimodel.UiColorState
import com.dranonia.consumer.uimodel.UiErrorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class InteriorColorFragment : FilterColorFragment() {

    override fun initializeInjections() {
        super.initializeInjections()
        // The activity component comes from requireActivity, which throws if the fragment is not
        // attached, so this must run while attached.
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable.add(
            filterViewModel.observeUiInteriorColor()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Other emission types are ignored.
                    if (it is UiColorState) {
                        renderUi(it)
                    } else if (it is UiErrorState) {
                        handleErrorState(it)
                    }
                }
        )
    }
}
