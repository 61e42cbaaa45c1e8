/*
 * Shows a list of makes from the activity-scoped FilterViewModel in a RecyclerView, with a
 * bottom-up layout animation, a grouping decoration and an empty view. onViewCreated builds the
 * list and subscribes to getMakes(). Each UiMakeState arrives on the main thread, updates the
 * adapter when it carries a list, and rewrites the empty view's error texts. One
 * CompositeDisposable holds the subscription: it is cleared when the view goes and disposed when
 * the fragment is destroyed.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.MakeAdapter
import com.dranonia.consumer.contracts.OnItemClickListener
import com.dranonia.consumer.databinding.FragmentMakesScreenBinding
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.uimodel.UiMakeState
import com.dranonia.consumer.view.ItemGroupingDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class MakesScreen :
    BaseFragment<FragmentMakesScreenBinding>(FragmentMakesScreenBinding::inflate),
    OnItemClickListener {

    private lateinit var makeAdapter: MakeAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var filterViewModel: FilterViewModel

    private val compositeDisposable = CompositeDisposable()

    /**
     * Injects the activity component so viewModelFactory is set before onViewCreated reads it; the
     * cast throws if the fragment has no FragmentActivity host.
     */
    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(activity as FragmentActivity).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so fragments of the same activity that ask for FilterViewModel
        // share one instance and its state.
        filterViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(FilterViewModel::class.java)

        with(binding) {
            makesRecycler.layoutManager = LinearLayoutManager(context)
            makesRecycler.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)
            makeAdapter = MakeAdapter()
            makesRecycler.adapter = makeAdapter
        }
        // Replace any grouping decoration left from an earlier view
        if(binding.makesRecycler.itemDecorationCount > 0) {
          binding.makesRecycler.removeItemDecorationAt(0)
        }
        // Inserting at index 0 keeps the grouping decoration in the slot the check above removes
        // on the next onViewCreated.
        binding.makesRecycler.addItemDecoration(ItemGroupingDecoration(requireContext(), makeAdapter), 0)
        binding.makesRecycler.setEmptyView(binding.makesEmptyView.root)

        compositeDisposable.add(
            filterViewModel.getMakes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ui: UiMakeState ->
                    ui.actionableUiMakeList?.let { makeAdapter.setMakes(it) }
                    // Runs on every emission, so a state without error ids sets both texts to null
                    // and clears an earlier error.
                    handleError(ui)
                }
        )
    }

    /** A picked make runs what it was built to do (it is handed here by the adapter's rows). */
    override fun onItemClick(action: Action) = action.call()

    private fun handleError(ui: UiMakeState) {
        binding.makesEmptyView.errorTitle.text = ui.errorTitleId?.let { getString(it) }
        binding.makesEmptyView.errorMessage.text = ui.errorMessageId?.let { getString(it) }
    }

    /**
     * clear() drops the subscription but leaves the container usable for the next onViewCreated;
     * dispose() in onDestroy makes it reject later adds.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
