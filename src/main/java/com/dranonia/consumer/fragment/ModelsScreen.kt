/*
 * Shows the models of one make, named in the navigation arguments, in a RecyclerView with an empty
 * view. onViewCreated sets up the adapter and picks the activity-scoped view model:
 * FilterViewModel when the arguments say isFiltering, InitialSearchViewModel otherwise. onResume
 * then sets the action bar title and subscribes to getModels(make). onPause clears that
 * subscription, so the models are requested again on each resume.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.adapters.ModelAdapter
import com.dranonia.consumer.databinding.FragmentModelsScreenBinding
import com.dranonia.consumer.filter.viewmodel.FilterViewModel
import com.dranonia.consumer.search.viewmodel.InitialSearchViewModel
import com.dranonia.consumer.uimodel.UiModelState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ModelsScreen :
    BaseFragment<FragmentModelsScreenBinding>(FragmentModelsScreenBinding::inflate) {

    private lateinit var adapter: ModelAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Typed as InitialSearchViewModel so it can hold either view model; the FilterViewModel
     * assignment below compiles only because it is a subtype.
     */
    lateinit var viewModel: InitialSearchViewModel

    private val disposable = CompositeDisposable()

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(activity as FragmentActivity).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = ModelsScreenArgs.fromBundle(requireArguments())
        viewModel = if(args.isFiltering) {
            ViewModelProvider(requireActivity(), viewModelFactory).get(FilterViewModel::class.java)
        } else {
            ViewModelProvider(requireActivity(), viewModelFactory).get(InitialSearchViewModel::class.java)
        }

        with(binding) {
            modelsRecycler.layoutManager = LinearLayoutManager(context)
            modelsRecycler.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)
            adapter = ModelAdapter()
            modelsRecycler.adapter = adapter
        }

        binding.modelsRecycler.setEmptyView(binding.modelsEmptyView.root)
    }

    override fun onResume() {
        super.onResume()
        val actionBar = (activity as AppCompatActivity).supportActionBar
        // Without arguments nothing is subscribed and the title is left unchanged.
        arguments?.let {
            val make = ModelsScreenArgs.fromBundle(it).make
            actionBar?.title = getString(R.string.label_model, make)
            // Relies on onViewCreated having set viewModel and adapter, which happens before the
            // fragment first resumes.
            disposable.add(viewModel.getModels(make)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiModel ->
                    uiModel.actionableUiModelList?.let { adapter.setModels(it) }
                    handleError(uiModel)
                })
        }
    }

    private fun handleError(ui: UiModelState) {
        // The texts change only when both ids are present; otherwise whatever error text was shown
        // before stays.
        if (ui.errorTitleId != null && ui.errorMessageId != null) {
            binding.modelsEmptyView.errorTitle.text = getString(ui.errorTitleId!!)
            binding.modelsEmptyView.errorMessage.text = getString(ui.errorMessageId!!)
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() keeps the container usable, so the add in the next onResume still takes effect.
        disposable.clear()
    }
}
