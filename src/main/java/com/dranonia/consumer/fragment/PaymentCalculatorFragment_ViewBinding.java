/*
 * Connects the view fields of PaymentCalculatorFragment to the views of an inflated layout and
 * disconnects them again. The constructor assigns each field from the source view by id. unbind
 * clears them so the fragment stops holding views after its view is destroyed.
 */
package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;
import com.dranonia.consumer.widget.PrefixEditText;

public class PaymentCalculatorFragment_ViewBinding implements Unbinder {
    private PaymentCalculatorFragment target;

    public PaymentCalculatorFragment_ViewBinding(PaymentCalculatorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing or the view has
        // another class; the quoted field name goes into that message.
        target.paymentCalculatorView = Utils.findRequiredViewAsType(source, R.id.payment_calculator_view, "field 'paymentCalculatorView'", LinearLayout.class);
        target.downPaymentEditText = Utils.findRequiredViewAsType(source, R.id.down_payment, "field 'downPaymentEditText'", PrefixEditText.class);
        target.downPaymentPercentage = Utils.findRequiredViewAsType(source, R.id.down_payment_percentage, "field 'downPaymentPercentage'", TextView.class);
        target.interestRateEditText = Utils.findRequiredViewAsType(source, R.id.interest_rate, "field 'interestRateEditText'", EditText.class);
        target.loanTermsSpinner = Utils.findRequiredViewAsType(source, R.id.loan_terms, "field 'loanTermsSpinner'", Spinner.class);
        target.estimatedMonthlyPayment = Utils.findRequiredViewAsType(source, R.id.estimated_monthly_payment, "field 'estimatedMonthlyPayment'", TextView.class);
        target.estimatedMonthlyPaymentDisclaimer = Utils.findRequiredViewAsType(source, R.id.estimated_monthly_payment_disclaimer, "field 'estimatedMonthlyPaymentDisclaimer'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentCalculatorFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the old view hierarchy be collected while the
        // fragment instance lives on.
        target.paymentCalculatorView = null;
        target.downPaymentEditText = null;
        target.downPaymentPercentage = null;
        target.interestRateEditText = null;
        target.loanTermsSpinner = null;
        target.estimatedMonthlyPayment = null;
        target.estimatedMonthlyPaymentDisclaimer = null;
    }
}
