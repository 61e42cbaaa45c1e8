/*
 * Configures BasePillarsScreen for the non-filter search. It supplies the activity-scoped
 * InitialSearchViewModel and the search button's texts and background. On each resume it sets the
 * ranking parameters and shows the view model's error messages.
 */
package com.dranonia.consumer.fragment

import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.util.extensions.showMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PillarsScreen: BasePillarsScreen() {

    override fun onResume() {
        super.onResume()

        // showMessage touches the UI, so messages are moved to the main thread. The subscription
        // goes into compositeDisposable, which this class inherits.
        compositeDisposable.add(viewModel.errorMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message -> requireActivity().showMessage(message) }
        )

        viewModel.setTpParameters(POSITIONS, VALUE_BADGES, QUALITY_THRESHOLD)
        viewModel.bestMatchSortEnabled = true
    }

    override fun getUsedViewModel(): InitialSearchViewModel {
        return ViewModelProvider(requireActivity(), viewModelFactory)[InitialSearchViewModel::class.java]
    }

    override fun getInitialButtonText() = resources.getString(R.string.btn_show_me)

    override fun getButtonText(numberOfResults: Int) =
        resources.getQuantityString(R.plurals.resultCount, numberOfResults, numberOfResults)

    override fun getButtonBackgroundRes() = R.drawable.dark_blue_round_btn_selector

    override fun isFilterSearch() = false

    companion object {
        const val POSITIONS = "1"
        const val VALUE_BADGES = "GOOD,GREAT"
        const val QUALITY_THRESHOLD = 150.0
    }
}
