/*
 * Base for filter screens that list facets as checkable rows. Subclasses inject the factory and
 * call super.onViewCreated to get the shared FilterViewModel. They then feed each emitted state to
 * renderUi, which shows the rows and Done, or to handleErrorState, which swaps these for the error
 * view. The last rendered state supplies the cancel action.
 */
package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FragmentFilterFacetsBinding
import com.dranonia.consumer.filter.view.FilterCanceledListener
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.uimodel.UiFacetsState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A common fragment for simple filtering using a list of facets
 */
open class FilterFacetsFragment :
    BaseFragment<FragmentFilterFacetsBinding>(FragmentFilterFacetsBinding::inflate),
    FilterCanceledListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onViewCreated. Because it is lateinit, reading it earlier throws, for example from a
     * subclass before it calls super.
     */
    protected lateinit var filterViewModel: FilterViewModel
    protected var compositeDisposable = CompositeDisposable()
    private val resumeDisposable = CompositeDisposable()
    /**
     * Holds the last state passed to renderUi. It stays null until the first facet state arrives,
     * so a cancel before that does nothing.
     */
    protected var uiFacetState: UiFacetsState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity means every fragment in that activity that uses this factory
        // gets the same FilterViewModel instance.
        filterViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[FilterViewModel::class.java]
        binding.btnDone.setOnClickListener { filterViewModel.showFilterOptions() }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume and is cleared on pause, so the Done button follows
        // connectivity only while resumed. clear keeps the composite usable for the next resume.
        resumeDisposable.add(
            filterViewModel.observeInternetConnection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isConnected -> binding.btnDone.isEnabled = isConnected }
        )
    }

    override fun onPause() {
        super.onPause()
        resumeDisposable.clear()
    }

    /**
     * Clearing rather than disposing keeps compositeDisposable usable, so subscriptions a subclass
     * adds when the view is created again are not disposed at once.
     */
    override fun onDestroyView() {
        // The subclasses subscribe in onViewCreated, so their subscriptions last until the view goes.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    protected fun renderUi(uiFacetState: UiFacetsState) {
        this.uiFacetState = uiFacetState
        binding.btnDone.visibility = View.VISIBLE
        binding.filterFacetsEmptyView.root.visibility = View.GONE
        // Rebuilds the rows from scratch on each state: a state with three facets followed by one
        // with two leaves exactly two rows. A null facet list or null facet throws through the !!
        // below.
        binding.facetsContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (actionableUiFacet in uiFacetState.actionableUiFacet!!) {
            val item = inflater.inflate(
                R.layout.facet_filter_item,
                binding.facetsContainer,
                false
            )
            val label = item.findViewById<TextView>(R.id.facetName)
            val count = item.findViewById<TextView>(R.id.itemsCount)
            val checkBox = item.findViewById<CheckBox>(R.id.filterCheckbox)
            val uiFacet = actionableUiFacet.uiFacet!!
            label.text = uiFacet.facetName
            count.text = getString(R.string.label_filter_color_count, uiFacet.facetCount)
            count.contentDescription = uiFacet.facetCount.toString() + " Vehicles Available"
            checkBox.isChecked = uiFacet.isSelected
            checkBox.contentDescription = uiFacet.facetName
            // The checkbox flips before the handler runs, so the row shows the new choice without
            // waiting for a new state.
            item.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
                actionableUiFacet.clickHandler.invoke()
            }
            binding.facetsContainer.addView(item)
        }
    }

    override fun onCanceledFiltering() {
        uiFacetState?.onCancelAction?.invoke()
    }

    protected fun handleErrorState(uiError: UiErrorState) {
        binding.btnDone.visibility = View.GONE
        binding.filterFacetsEmptyView.root.visibility = View.VISIBLE
        binding.filterFacetsEmptyView.errorTitle.text = getString(uiError.errorTitleId)
        binding.filterFacetsEmptyView.errorMessage.text = getString(uiError.errorMessageId)
    }
}
