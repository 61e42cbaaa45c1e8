/*
 * Provides the shared screen behind color filter fragments. It takes the filter view model from
 * the activity scope, so every fragment in one activity gets the same instance. While the fragment
 * is resumed, network availability enables or disables the done button. Subclasses supply the
 * color stream and pass each update to renderUi or handleErrorState. renderUi rebuilds one
 * checkable row per color, and a cancel call runs the cancel action of the last rendered state.
 */
package com.dranonia.consumer.filter.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FragmentFilterColorsBinding
import com.dranonia.consumer.filter.view.FilterCanceledListener
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.uimodel.UiColorState
import com.dranonia.consumer.uimodel.UiErrorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

open class FilterColorFragment :
    BaseFragment<FragmentFilterColorsBinding>(FragmentFilterColorsBinding::inflate) , FilterCanceledListener{
    /**
     * This is read in onViewCreated, so injection has to be finished before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the last rendered state for onCanceledFiltering. It stays null until the first render,
     * and in that case cancel does nothing.
     */
    private var uiColorState: UiColorState? = null
    protected lateinit var filterViewModel: FilterViewModel
    protected var compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable because these subscriptions follow the resume/pause
     * cycle, not the view lifetime.
     */
    private val resumeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(FilterViewModel::class.java)

        binding.btnDoneColors.setOnClickListener { filterViewModel.showFilterOptions() }
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is added on every resume. Because onPause clears them, at most one is
        // active at a time.
        resumeDisposable.add(
            filterViewModel.observeInternetConnection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Timber.d("hasNetworkConnection - FilterColorFragment: %s", it)
                    binding.btnDoneColors.isEnabled = it
                }
        )
    }

    override fun onPause() {
        // clear() disposes the current subscriptions but leaves the container usable for the next
        // onResume.
        resumeDisposable.clear()
        super.onPause()
    }

    override fun onDestroyView() {
        // The subclasses subscribe in onViewCreated, so their subscriptions last until the view goes.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    protected fun renderUi(uiColorState: UiColorState) {
        this.uiColorState = uiColorState

        binding.filterColorsEmptyView.root.visibility = View.GONE
        binding.btnDoneColors.visibility = View.VISIBLE

        // Each render starts from an empty container, so a repeated update replaces the rows
        // instead of adding more.
        binding.colorContent.removeAllViews()

        val inflater = LayoutInflater.from(context)

        // The !! throws if the list is null. An empty list leaves no rows, but the done button is
        // still shown.
        uiColorState.actionableUiColor!!.forEach { uiActionableColor ->

            val view = inflater.inflate(R.layout.facet_filter_item, binding.colorContent, false)
                .apply {
                    val facetName = findViewById<TextView>(R.id.facetName)
                    val itemsCount = findViewById<TextView>(R.id.itemsCount)
                    val facetCheckbox = findViewById<CheckBox>(R.id.filterCheckbox)


                    // Places the color's drawable at the start of the name text.
                    facetName.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireActivity() as Context,
                            uiActionableColor.uiColor!!.drawableId
                        ), null, null, null
                    )
                    facetName.apply {
                        text = uiActionableColor.uiColor!!.colorName
                        contentDescription =
                            "${uiActionableColor.uiColor!!.colorName} ${getString(R.string.color_string)}"
                    }

                    itemsCount.apply {
                        text = getString(
                            R.string.label_filter_color_count,
                            uiActionableColor.uiColor!!.colorCount
                        )
                        contentDescription =
                            "${uiActionableColor.uiColor!!.colorCount} ${getString(R.string.vehicles_with_color_string)}"
                    }

                    facetCheckbox.apply {
                        isChecked = uiActionableColor.uiColor!!.isSelected
                        contentDescription =
                            "${uiActionableColor.uiColor!!.colorName} ${getString(R.string.color_string)}"
                    }

                    // A click on any part of the row flips the checkbox on screen before calling
                    // the handler. The checkbox shows the flipped state until the next render
                    // resets it from isSelected.
                    setOnClickListener {
                        facetCheckbox.apply {
                            isChecked = !facetCheckbox.isChecked
                        }
                        uiActionableColor.clickHandler.invoke()
                    }
                }

            binding.colorContent.addView(view)
        }
    }

    /**
     * This is the reverse of renderUi: the done button is hidden and the empty view shows the
     * error's title and message resources. Rows that were already added stay in the container.
     */
    protected fun handleErrorState(uiError: UiErrorState) {
        binding.btnDoneColors.visibility = View.GONE
        binding.filterColorsEmptyView.root.visibility = View.VISIBLE

        binding.filterColorsEmptyView.errorTitle.text = getString(uiError.errorTitleId)
        binding.filterColorsEmptyView.errorMessage.text = getString(uiError.errorMessageId)
    }

    /**
     * Uses the state saved by the last renderUi. This does nothing if nothing has been rendered or
     * the state has no cancel action.
     */
    override fun onCanceledFiltering() {
        uiColorState?.onCancelAction?.invoke()
    }
}
