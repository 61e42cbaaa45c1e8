/*
 * Shows the list of body types from the activity-scoped FilterViewModel in a RecyclerView, and
 * fills an error title and message when the stream emits an ErrorUiModel instead. onCreateView
 * injects dependencies and looks up the view model, onViewCreated builds the list and its adapter,
 * and onResume builds the body-type stream chain and hands it to disposables.c, with
 * disposables.d() called in onPause. Row actions come back through handleAction.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.BodyTypesAdapter
import com.dranonia.consumer.handler.ActionHandler
import com.dranonia.consumer.uimodel.BodyTypeUiModel
import com.dranonia.consumer.uimodel.ErrorUiModel
import com.dranonia.consumer.uimodel.UiAction
import com.dranonia.consumer.view.SearchItemDecoration
import com.dranonia.consumer.viewmodel.FilterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_body_type_screen.*

class BodyTypeFragment : Fragment(), ActionHandler {
    // Filled by the inject call in onCreateView; it must be set before the ViewModelProvider
    // lookup on the next step reads it.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()
    private lateinit var filterViewModel: FilterViewModel
    // Created in onViewCreated and read by the onResume lambda, which relies on the fragment
    // lifecycle running onViewCreated before onResume.
    private lateinit var bodyTypeAdapter: BodyTypesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the view-model lookup below, because viewModelFactory is lateinit and
        // reading it first would throw.
        UclApplication.getAppComponent(activity as FragmentActivity).inject(this)

        // Scoping to requireActivity() means any fragment asking the same activity for
        // FilterViewModel gets this same instance and its state.
        filterViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(FilterViewModel::class.java)
        return inflater.inflate(R.layout.fragment_body_type_screen, container, false)
    }

    override fun onPause() {
        super.onPause()
        disposables.d()
    }

    override fun onResume() {
        super.onResume()
        disposables.c(
            filterViewModel.observeUiBodyTypes()
                .l0(AndroidSchedulers.mainThread())
                .A0(
                    {
                        // Model types other than these two fall through the when and are ignored;
                        // a BodyTypeUiModel replaces the adapter contents and hides the empty view
                        // even when its list is empty.
                        when (it) {
                            is BodyTypeUiModel -> {
                                bodyTypeAdapter.update(it.bodyTypes)
                                bodyTypeEmptyView.visibility = View.GONE
                            }
                            is ErrorUiModel -> showError(it)
                        }
                    }
                )
        )
    }

    // Only the two texts change here; no view visibility is switched.
    private fun showError(uiModel: ErrorUiModel) {
        errorTitle.text = getString(uiModel.titleRes)
        errorMessage.text = getString(uiModel.messageRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        bodyTypeRecycler.run {
            layoutManager = LinearLayoutManager(this@BodyTypeFragment.context)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                this@BodyTypeFragment.context,
                R.anim.layout_animation_from_bottom
            )
        }

        bodyTypeAdapter =
            BodyTypesAdapter(this)
        bodyTypeRecycler.run {
            adapter = bodyTypeAdapter
            // If a decoration is already present, the one at index 0 is removed before adding, so
            // SearchItemDecoration is not stacked twice.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(SearchItemDecoration(requireContext()), 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The adapter gets this fragment as its ActionHandler, and each UiAction passed here is run at
    // once through call().
    override fun handleAction(action: UiAction) {
        action.call()
    }
}
