/*
 * Lists the user's reports in a RecyclerView with a sticky footer, driven by ViewReportsViewModel.
 * onCreate builds the list and gives the view model a navigator. It starts loading only on a fresh
 * launch, so a recreated activity reuses the retained view model's state. While the activity is
 * resumed, three subscriptions update the action bar title, the footer message, and the list with
 * its progress wheel. onPause clears them, and onDestroy disposes the container.
 */
package com.dranonia.consumer.reports.viewReport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.adapters.MyReportsAdapter
import com.dranonia.consumer.databinding.ActivityMyReportsBinding
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.view.StickyFooterItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ViewReportsActivity : ViewBindingActivity<ActivityMyReportsBinding>(ActivityMyReportsBinding::inflate) {
    private var adapter: MyReportsAdapter? = null

    /**
     * Replaced in onCreate and refilled on each onResume. Clearing in onPause keeps it reusable,
     * while dispose in onDestroy ends it for good.
     */
    private var compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: ViewReportsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = MyReportsAdapter()
        compositeDisposable = CompositeDisposable()

        binding.reportList.layoutManager = LinearLayoutManager(this)
        binding.reportList.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        binding.reportList.addItemDecoration(StickyFooterItemDecoration())
        binding.reportList.adapter = adapter

        viewModel = ViewModelProvider(this, viewModelFactory).get(ViewReportsViewModel::class.java)
        // The view model receives a navigator bound to this activity.
        viewModel.setNavigator(ViewReportsNavigator(this))

        // After a configuration change the retained view model already holds its data, so init
        // runs only on the first creation.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribed in onResume and cleared in onPause, so updates arrive only while the activity
        // is in the foreground; each resume subscribes again.
        compositeDisposable.add(
            viewModel.screenTitle
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resId: String ->
                    setActionBarTitle(resId)
                }
        )

        // A value of -1 means there is no footer message, and the current footer is left as it is.
        compositeDisposable.add(
            viewModel.foxMessage
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resId: Int ->
                    if (resId != -1) {
                        adapter?.setFooterMessage(resId)
                    }
                }
        )

        // The upstream runs on the io scheduler and results are delivered on the main thread. Each
        // Resource toggles the progress wheel by status and then refreshes the list.
        compositeDisposable.add(
            viewModel.actionableReports
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { listResource ->
                        when (listResource.status) {
                            Status.LOADING -> {
                                Timber.d("Showing local data while refreshing")
                                binding.progressWheel.visibility = View.VISIBLE
                            }
                            Status.SUCCESS -> {
                                binding.progressWheel.visibility = View.GONE
                                Timber.d("Saved searches updated from network")
                            }
                            Status.ERROR -> {
                                binding.progressWheel.visibility = View.GONE
                                Timber.d("Network update failed, loading local if any")
                            }
                            else -> Unit
                        }

                        // Show the reports, or track the empty state when there are none to show
                        val myReports = listResource.data
                        // Null data, including during loading, triggers empty-state tracking. A
                        // non-null list, even an empty one, goes to the adapter with null items
                        // dropped, e.g. [a, null, b] shows a and b.
                        if (myReports != null && adapter != null) {
                            adapter?.setReportList(myReports.filterNotNull())
                        } else {
                            viewModel.trackMyReportsEmptyState()
                        }
                    }
        )
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun getLaunchingIntent(context: Context): Intent {
            return Intent(context, ViewReportsActivity::class.java)
        }
    }
}
