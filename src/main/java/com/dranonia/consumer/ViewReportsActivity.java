/*
 * Lists the user's reports in a recycler view backed by MyReportsAdapter, with a progress wheel
 * shown while loading. onCreate sets up the list and the view model with its ReportNavigator,
 * initializing the view model only on first creation. Each onResume connects the view model's
 * title, custom-report count and reports streams to the toolbar, adapter and progress wheel.
 */
package com.dranonia.consumer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dranonia.consumer.adapters.MyReportsAdapter;
import com.dranonia.consumer.navigation.ReportNavigator;
import com.dranonia.consumer.view.SpacingItemDecoration;
import com.dranonia.consumer.viewmodel.ViewReportsViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ViewReportsActivity extends TheBaseActivity {

    @BindView(R.id.reports_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.reports_progress)
    ProgressWheel progressWheel;

    private CompositeDisposable disposables;
    private ViewReportsViewModel viewModel;
    private MyReportsAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ViewReportsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MyReportsAdapter();

        setContentView(R.layout.activity_view_reports);
        disposables = new CompositeDisposable();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both the divider and the spacing decoration apply, in the order added.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        recyclerView.setAdapter(adapter);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ViewReportsViewModel.class);
        viewModel.setNavigator(new ReportNavigator(this));

        // The view model comes from ViewModelProviders and survives configuration changes, so it
        // is initialized only on first creation.
        if (savedInstanceState == null) {
            viewModel.initialize();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposables.a();
    }

    @Override
    public void onResume() {
        super.onResume();

        disposables.b(viewModel.getTitle().a(AndroidSchedulers.mainThread()).c(this::setToolbarTitle));

        disposables.b(viewModel.getCustomReportCount()
                .a(AndroidSchedulers.mainThread())
                .c(customCount -> {
                        // -1 is skipped so the adapter keeps its previous count: a value of 3
                        // reaches setCustomReportCount(3), but -1 changes nothing.
                        if(customCount != -1) {
                            adapter.setCustomReportCount(customCount);
                        }
                }));

        disposables.b(viewModel.getReports()
                .b(io.reactivex.g.b_2.b())
                .a(AndroidSchedulers.mainThread())
                .c(resource -> {
                    // Only LOADING shows the wheel; SUCCESS and ERROR hide it, and any other
                    // status leaves it as it is.
                    switch(resource.getStatus()) {
                        case LOADING:
                            i.a.b_2.a("Showing local data while refreshing");
                            progressWheel.setVisibility(View.VISIBLE);
                            break;

                        case SUCCESS:
                            progressWheel.setVisibility(View.GONE);
                            i.a.b_2.a("Saved searches updated from network");
                            break;

                        case ERROR:
                            progressWheel.setVisibility(View.GONE);
                            i.a.b_2.a("Network update failed, loading local if any");
                            break;
                    }

                    // This runs for every status, not just SUCCESS, so data carried while loading
                    // or after an error still reaches the adapter.
                    adapter.setReports(resource.getData());
                }));
    }
}
