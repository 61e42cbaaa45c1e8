/*
 * Lets the user enter a licence plate and choose a US state, sending both into
 * RunReportsViewModel, and shows the remaining-report credits message and expiry detail from it.
 * The view model is scoped to the host activity, so it is the same instance RunReportByVinFragment
 * obtains when both live in one activity. Subscriptions are added in onResume, cleared in onPause
 * and disposed with the view in onDestroyView.
 */
package com.dranonia.consumer.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.adapters.StateSpinnerAdapter;
import com.dranonia.consumer.model.StateItem;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.viewmodel.RunReportsViewModel;

import i.a.b_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;

public class RunReportByPlateFragment extends Fragment {

    @BindView(R.id.license_plate_text)
    EditText licensePlateText;

    @BindView(R.id.state_spinner)
    Spinner stateSpinner;

    @BindView(R.id.label_reports_remaining)
    TextView labelReportsRemaining;

    @BindView(R.id.label_expiration_period)
    TextView labelExpirationPeriod;

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    private Unbinder binding;
    private RunReportsViewModel viewModel;
    private CompositeDisposable compositeDisposable;

    public static RunReportByPlateFragment newInstance() {
        return new RunReportByPlateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_run_report_by_plate, container, false);
        binding = ButterKnife.bind(this, view);

        // Injection must precede the view model lookup, which reads viewModelFactory.
        UclApplication.getComponent(getActivity()).injectRunReportByPlate(this);

        compositeDisposable = new CompositeDisposable();

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(RunReportsViewModel.class);

        StateSpinnerAdapter spinnerAdapter = new StateSpinnerAdapter();
        // The spinner entries are US states from resources; an entry named "State" is sent to the
        // view model as an empty state.
        spinnerAdapter.setItems(StateItem.getListOfUSStateItems(getResources()));
        stateSpinner.setAdapter(spinnerAdapter);

        // Close soft keyboard on stateSpinner touch.
        stateSpinner.setOnTouchListener((v, motionEvent) -> {
            // Only on ACTION_UP, so the keyboard closes once per tap rather than on every touch
            // event.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                ArgsJoiner.hideKeyboard((Activity) getActivity());
            }
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // drop-down.
            return false;
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        // Disposed rather than cleared: the view is gone, and the next onCreateView makes a new
        // container.
        compositeDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the subscriptions added in onResume so the labels stop updating while paused; the
        // container stays reusable.
        compositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every plate text change is passed to the view model as a String.
        compositeDisposable.add(RxTextView.textChanges(licensePlateText)
                .h(CharSequence::toString)
                .c(s -> viewModel.setPlate2(s)));

        // The selected position is turned into that item's name; choosing "Texas" sends "Texas",
        // while the "State" entry sends "".
        compositeDisposable.add(RxAdapterView.itemSelections(stateSpinner)
                .n()
                .h(i -> {
                    StateSpinnerAdapter.StateSpinnerItem item = (StateSpinnerAdapter.StateSpinnerItem) stateSpinner.getItemAtPosition(i);
                    return item.getName();
                })
                .c(s -> viewModel.setState2("State".equals(s)
                        ? ""
                        : s)));

        compositeDisposable.add(viewModel.getCreditsMessage()
                .a(AndroidSchedulers.mainThread())
                .a((Consumer<String>) s -> labelReportsRemaining.setText(s), (Consumer<Throwable>) b_2::a));

        compositeDisposable.add(viewModel.getCreditsDetail()
                .a(AndroidSchedulers.mainThread())
                .a((Consumer<String>) s -> {
                    // The detail label is hidden for null or empty text and shown otherwise, so ""
                    // gives GONE.
                    labelExpirationPeriod.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
                    labelExpirationPeriod.setText(s);
                }, (Consumer<Throwable>) b_2::a));

    }
}
