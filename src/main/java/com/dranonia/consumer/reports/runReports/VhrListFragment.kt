/*
 * Shows the report list from the activity-scoped RunReportsViewModel in the fragment's root
 * RecyclerView. Dependencies come from the activity component. onViewCreated then gets the view
 * model and subscribes to its report relay, which rebuilds the list on every emission. A single
 * CompositeDisposable holds that subscription. It is cleared when the view goes away, so a
 * recreated view can subscribe again, and it is disposed with the fragment.
 */
package com.dranonia.consumer.reports.runReports

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.VhrVehicleFragmentItemListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class VhrListFragment : BaseFragment<VhrVehicleFragmentItemListBinding>(VhrVehicleFragmentItemListBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: RunReportsViewModel

    /**
     * Lives as long as the fragment instance, so it spans every view the fragment creates and
     * destroys.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scope is the activity, so this is the same RunReportsViewModel instance that the
        // activity and any sibling using that scope receive.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RunReportsViewModel::class.java)
        compositeDisposable.add(viewModel.observeReportEntityRelay()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                // Set the adapter
                if (view is RecyclerView) {
                    // The smart cast succeeds only when the binding's root is the RecyclerView
                    // itself; otherwise each emission is ignored.
                    with(view) {
                        layoutManager = LinearLayoutManager(context)
                        // Each emission installs a new adapter and layout manager, which replaces
                        // the previous list wholesale instead of updating it.
                        adapter = MyVhrRecyclerViewAdapter(list)
                    }
                }
            })
    }

    override fun onDestroyView() {
        // Clearing disposes the live subscription but leaves the container usable for the next
        // onViewCreated.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * The subscription stays active until the fragment's view is destroyed, and a disposed
     * container drops anything added to it later.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    companion object {
        @JvmStatic
        fun newInstance(): VhrListFragment = VhrListFragment()
    }
}
