/*
 * Shows a payment calculator for one listing. It fills a loan-term spinner and pushes the listing
 * id into PaymentCalculatorViewModel on first creation. While resumed, it writes the view model's
 * outputs into the views and sends the user's edits back to the view model. The view model comes
 * from the injected factory, so injection must finish in onCreateView before it is fetched.
 * Subscriptions are added to compositeDisposable in onResume and cleared in onPause, so fields and
 * view model are linked only while the fragment is in the foreground.
 */
package com.dranonia.consumer.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.viewmodel.PaymentCalculatorViewModel;
import com.dranonia.consumer.widget.PrefixEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.CompositeDisposable;

public class PaymentCalculatorFragment extends Fragment {

    /**
     * Supplied by the application component in onCreateView and used once to obtain the view
     * model; it is null until injectPaymentCalculator runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.payment_calculator_view)
    LinearLayout paymentCalculatorView;

    @BindView(R.id.down_payment)
    PrefixEditText downPaymentEditText;

    @BindView(R.id.down_payment_percentage)
    TextView downPaymentPercentage;

    @BindView(R.id.interest_rate)
    EditText interestRateEditText;

    @BindView(R.id.loan_terms)
    Spinner loanTermsSpinner;

    @BindView(R.id.estimated_monthly_payment)
    TextView estimatedMonthlyPayment;

    @BindView(R.id.estimated_monthly_payment_disclaimer)
    TextView estimatedMonthlyPaymentDisclaimer;

    private Unbinder binding;
    private PaymentCalculatorViewModel viewModel;
    /**
     * Created with the view in onCreateView; onResume adds the subscriptions and onPause clears
     * them, which disposes them but leaves the container usable for the next resume.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Callers must create the fragment here, because onCreateView reads the listing id back from
     * the "listing_id" argument on first creation.
     */
    public static PaymentCalculatorFragment newInstance(String listingId) {
        PaymentCalculatorFragment instance = new PaymentCalculatorFragment();
        Bundle args = new Bundle();
        args.putString("listing_id", listingId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.view_payment_calculator, container, false);
        binding = ButterKnife.bind(this, view);

        // Must come before the ViewModelProviders call below, since viewModelFactory is null until
        // the component injects it.
        UclApplication.getComponent(getActivity()).injectPaymentCalculator(this);

        compositeDisposable = new CompositeDisposable();

        // Scoped to this fragment, so a configuration change returns the same view model instance
        // with the values set earlier.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentCalculatorViewModel.class);

        // fill the loan terms spinner
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.payment_calculator_loan_terms));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        loanTermsSpinner.setAdapter(arrayAdapter);

        // fill data on creating first time
        if (savedInstanceState == null) {
            // Only on first creation: after a configuration change the retained view model still
            // holds the listing id, and the spinner restores its own selection.
            String listingId = getArguments().getString("listing_id");
            viewModel.setListingId(listingId);

            // Index 2 selects the third entry of payment_calculator_loan_terms as the default
            // term; the selection stream in onResume maps it through the matching int array.
            loanTermsSpinner.setSelection(2);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references; onPause has already cleared the subscriptions
        // that write into these views.
        binding.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        compositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each down payment string from the view model replaces the field text, and the cursor is
        // moved to the end so further typing appends. Writing the field this way also fires the
        // text-change streams on the same field subscribed further down.
        compositeDisposable.add(viewModel.getDownPayment()
                .d()
                .a(AndroidSchedulers.mainThread())
                .c(s -> {
                    downPaymentEditText.setText(s);
                    downPaymentEditText.setSelection(downPaymentEditText.getText().length());
                }));

        compositeDisposable.add(viewModel.getDownPaymentPercentage()
                .d()
                .a(AndroidSchedulers.mainThread())
                .c(s -> {
                    downPaymentPercentage.setText(s);
                }));

        compositeDisposable.add(viewModel.getInterestRate()
                .d()
                .a(AndroidSchedulers.mainThread())
                .c(f -> {
                    // The float is shown through String.valueOf, so 4.5f appears as "4.5" and a
                    // whole rate such as 5f as "5.0".
                    interestRateEditText.setText(String.valueOf(f));
                    interestRateEditText.setSelection(interestRateEditText.getText().length());
                }));

        compositeDisposable.add(viewModel.getEstimatedMonthlyPayment()
                .d()
                .a(AndroidSchedulers.mainThread())
                .c(s -> {
                    // The estimated payment arrives as ready-made text and is shown unchanged.
                    estimatedMonthlyPayment.setText(s);
                }));

        // Rate edits flow back as a float. The text is turned into a String and a lone "." is
        // dropped, because Float.valueOf(".") would throw NumberFormatException. Empty text
        // becomes 0.0f and anything else is parsed, so "4.5" gives 4.5f.
        compositeDisposable.add(RxTextView.textChanges(interestRateEditText)
                .n()
                .h(CharSequence::toString)
                .a((Predicate<String>) s -> !s.equals("."))
                .h(s -> s.length() > 0
                        ? Float.valueOf(s)
                        : 0.0f)
                .d()
                .c(f -> viewModel.setInterestRate2(f)));

        // The selected position indexes payment_calculator_loan_terms_int_values, so that array
        // must line up entry for entry with the string array in the adapter; position 2 sends its
        // third value to setLoanTerms2.
        compositeDisposable.add(RxAdapterView.itemSelections(loanTermsSpinner)
                .h(position -> getResources().getIntArray(R.array.payment_calculator_loan_terms_int_values)[position])
                .c(i -> viewModel.setLoanTerms2(i)));

        // A second stream on the down payment field reads its text through changes.b(), converts
        // it with ArgsJoiner.parseInteger and reports it as the previous price.
        compositeDisposable.add(RxTextView.b(downPaymentEditText)
                .n()
                .h(changes -> changes.b().toString())
                .h(ArgsJoiner::parseInteger)
                .c(i -> viewModel.setPreviousPrice2(i)));

        // The plain text-change stream of the same field goes through the same integer parsing and
        // reports the current price.
        compositeDisposable.add(RxTextView.textChanges(downPaymentEditText)
                .n()
                .h(CharSequence::toString)
                .h(ArgsJoiner::parseInteger)
                .c(i -> viewModel.setCurrentPrice2(i)));
    }
}
