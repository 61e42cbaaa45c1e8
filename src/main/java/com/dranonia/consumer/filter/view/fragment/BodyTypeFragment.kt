/*
 * Shows a list of body types backed by the activity-scoped FilterViewModel. While resumed, it
 * subscribes on the main thread to body-type states. A UiBodyState fills the adapter, hides the
 * empty view and is kept so its cancel action can run later. A UiErrorState shows its texts in the
 * empty view. A network stream enables the Done button only while the device is connected. Done
 * commits SearchViewModel.bodyTypes to the filter and moves to the filter options. Subscriptions
 * are cleared on pause and built again on each resume.
 */
package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.BodyTypesAdapter
import com.dranonia.consumer.contracts.OnItemClickListener
import com.dranonia.consumer.databinding.FragmentBodyTypeScreenBinding
import com.dranonia.consumer.filter.view.FilterCanceledListener
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.search.viewmodel.SearchViewModel
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.uimodel.UiBodyState
import com.dranonia.consumer.uimodel.UiErrorState
import com.dranonia.consumer.view.MakeItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class BodyTypeFragment :
    BaseFragment<FragmentBodyTypeScreenBinding>(FragmentBodyTypeScreenBinding::inflate),
    OnItemClickListener,
    FilterCanceledListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var bodyTypeAdapter: BodyTypesAdapter
    private val compositeDisposable = CompositeDisposable()
    private lateinit var uiBodyState: UiBodyState

    override fun initializeInjections() {
        super.initializeInjections()
        // Supplies viewModelFactory, which onViewCreated needs.
        UclApplication.activityComponent(activity!!).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using the activity as owner returns the same FilterViewModel that FilterActivity and the
        // sibling filter screens use.
        filterViewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner, viewModelFactory
        ).get(FilterViewModel::class.java)

        with(binding.bodyTypeRecycler) {
            layoutManager = LinearLayoutManager(context)
        }

        with(binding.bodyTypeRecycler) {
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                this@BodyTypeFragment.context, R.anim.layout_animation_from_bottom
            )
        }
        bodyTypeAdapter = BodyTypesAdapter(this, false)
        with(binding.bodyTypeRecycler) {
            adapter = bodyTypeAdapter
        }
        // Replaces any existing decoration at index 0, so decorations do not stack if this runs
        // again on the same RecyclerView.
        if (binding.bodyTypeRecycler.itemDecorationCount > 0) {
            binding.bodyTypeRecycler.removeItemDecorationAt(0)
        }
        binding.bodyTypeRecycler.addItemDecoration(
            MakeItemDecoration(requireContext()), 0
        )

        binding.btnDoneBodyTypes.setOnClickListener {
            // Takes the selection from the static SearchViewModel.bodyTypes, not from the adapter,
            // and requires it to be non-null.
            filterViewModel.setSelectedBodyType(
                SearchViewModel.bodyTypes!!, true
            )
            filterViewModel.showFilterOptions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here and clearing in onPause means the list and the button update only while
        // the screen is resumed.
        compositeDisposable.add(filterViewModel
            .observeUiBodyTypes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is UiBodyState -> {
                        bodyTypeAdapter.setBodyTypes(state.actionableUiBodyType!!)
                        binding.bodyTypeEmptyView.root.visibility = View.GONE
                        // Keeps the latest state so that onCanceledFiltering can run its cancel
                        // action.
                        uiBodyState = state
                    }
                    is UiErrorState -> handleErrorState(state)
                    else -> {}
                }
            })

        compositeDisposable.add(filterViewModel.observeInternetConnection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isValid ->
                Timber.d("hasNetworkConnection - BodyTypeFragment: %s", isValid)
                // Done is disabled while offline, so no selection can be committed then.
                binding.btnDoneBodyTypes.isEnabled = isValid
            })
    }

    override fun onPause() {
        super.onPause()
        // clear, unlike dispose, leaves the container usable for the adds in the next onResume.
        compositeDisposable.clear()
    }

    override fun onItemClick(action: Action) {
        // Each list item carries its own Action, and a click just runs it.
        action.call()
    }

    private fun handleErrorState(uiError: UiErrorState) {
        binding.bodyTypeEmptyView.errorTitle.text = getString(uiError.errorTitleId)
        binding.bodyTypeEmptyView.errorMessage.text = getString(uiError.errorMessageId)
        binding.bodyTypeEmptyView.root.visibility = View.VISIBLE
    }

    override fun onCanceledFiltering() {
        // If no UiBodyState has arrived yet, reading the lateinit field throws. The exception is
        // caught and logged, so canceling does nothing.
        try {
            uiBodyState.onCancelAction.invoke()
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e("uiBodyState did not initialized: $e")
        }
    }
}
