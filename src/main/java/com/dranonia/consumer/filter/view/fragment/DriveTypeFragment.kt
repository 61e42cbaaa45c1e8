/*
 * Drive-type filter screen built on FilterFacetsFragment. After the base setup, it subscribes on
 * the main thread to the view model's drive-type stream. It renders a UiFacetsState with renderUi
 * and a UiErrorState with handleErrorState, both from the base class. The subscription is made
 * once per view creation in onViewCreated, not on each resume.
 */
package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.View
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.uimodel.UiFacetsState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DriveTypeFragment : FilterFacetsFragment() {

    override fun initializeInjections() {
        super.initializeInjections()
        // Injects into this concrete type so its dependencies are set.
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        compositeDisposable.add(
            filterViewModel
                .observeUiDriveType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is UiFacetsState -> {
                            renderUi(state)
                        }
                        is UiErrorState -> handleErrorState(state)
                        else -> {}
                    }
                }
        )
    }
}
