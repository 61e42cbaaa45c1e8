/*
 * Holds typed references to every view of the payment calculator screen, so callers never search
 * the view hierarchy themselves. Both inflate overloads end in bind. bind looks up each required
 * id in a fixed order, stops at the first one that is absent and throws with that id's resource
 * name. Only when every lookup succeeds does bind call the private constructor, so every public
 * field of a returned instance is set. The vehicle contacts section is held as its own nested
 * binding, and the root LinearLayout doubles as paymentCalculatorLayout.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.CustomRadioButton;
import com.dranonia.consumer.view.PrefixEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPaymentCalculatorBinding implements ViewBinding {
  /**
   * Root view given to bind. bind casts it to LinearLayout, so a layout whose top element has
   * another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView downPayment;

  @NonNull
  public final PrefixEditText downPaymentEditText;

  @NonNull
  public final TextView downPaymentPercentage;

  @NonNull
  public final LinearLayout estimatedMonthlyPriceContainer;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final EditText interestRateEditText;

  @NonNull
  public final TextView interestRateGoodCredit;

  @NonNull
  public final CustomRadioButton loanTerm24;

  @NonNull
  public final CustomRadioButton loanTerm36;

  @NonNull
  public final CustomRadioButton loanTerm48;

  @NonNull
  public final CustomRadioButton loanTerm60;

  @NonNull
  public final CustomRadioButton loanTerm72;

  @NonNull
  public final TextView loanTerms;

  @NonNull
  public final RadioGroup loanTermsGroup;

  @NonNull
  public final TextView monthlyPayment;

  @NonNull
  public final TextView monthlyPaymentDisclaimer;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout paymentCalculatorLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a View. Its own views are reached through its fields, which are
   * resolved when bind hands it the included contacts view.
   */
  @NonNull
  public final com.dranonia.consumer.databinding.VehicleContactsLayoutBinding vehicleContactsLayout;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null. The fields are final and never reassigned afterwards.
   */
  private ActivityPaymentCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView downPayment,
      @NonNull PrefixEditText downPaymentEditText, @NonNull TextView downPaymentPercentage,
      @NonNull LinearLayout estimatedMonthlyPriceContainer, @NonNull TextView interestRate,
      @NonNull EditText interestRateEditText, @NonNull TextView interestRateGoodCredit,
      @NonNull CustomRadioButton loanTerm24, @NonNull CustomRadioButton loanTerm36,
      @NonNull CustomRadioButton loanTerm48, @NonNull CustomRadioButton loanTerm60,
      @NonNull CustomRadioButton loanTerm72, @NonNull TextView loanTerms,
      @NonNull RadioGroup loanTermsGroup, @NonNull TextView monthlyPayment,
      @NonNull TextView monthlyPaymentDisclaimer, @NonNull LinearLayout paymentCalculatorLayout,
      @NonNull Toolbar toolbar,
      @NonNull com.dranonia.consumer.databinding.VehicleContactsLayoutBinding vehicleContactsLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.downPayment = downPayment;
    this.downPaymentEditText = downPaymentEditText;
    this.downPaymentPercentage = downPaymentPercentage;
    this.estimatedMonthlyPriceContainer = estimatedMonthlyPriceContainer;
    this.interestRate = interestRate;
    this.interestRateEditText = interestRateEditText;
    this.interestRateGoodCredit = interestRateGoodCredit;
    this.loanTerm24 = loanTerm24;
    this.loanTerm36 = loanTerm36;
    this.loanTerm48 = loanTerm48;
    this.loanTerm60 = loanTerm60;
    this.loanTerm72 = loanTerm72;
    this.loanTerms = loanTerms;
    this.loanTermsGroup = loanTermsGroup;
    this.monthlyPayment = monthlyPayment;
    this.monthlyPaymentDisclaimer = monthlyPaymentDisclaimer;
    this.paymentCalculatorLayout = paymentCalculatorLayout;
    this.toolbar = toolbar;
    this.vehicleContactsLayout = vehicleContactsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters
    // for the root. Attaching is done separately below, so bind still receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_payment_calculator, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view with findViewById, which searches rootView and its descendants, and fails
   * fast on the first missing one.
   */
  @NonNull
  public static ActivityPaymentCalculatorBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves this labeled block and skips the constructor call, landing on the throw
    // below. The block can only be left normally through its return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.downPayment;
      TextView downPayment = rootView.findViewById(id);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.downPaymentEditText;
      PrefixEditText downPaymentEditText = rootView.findViewById(id);
      if (downPaymentEditText == null) {
        break missingId;
      }

      id = R.id.downPaymentPercentage;
      TextView downPaymentPercentage = rootView.findViewById(id);
      if (downPaymentPercentage == null) {
        break missingId;
      }

      id = R.id.estimatedMonthlyPriceContainer;
      LinearLayout estimatedMonthlyPriceContainer = rootView.findViewById(id);
      if (estimatedMonthlyPriceContainer == null) {
        break missingId;
      }

      id = R.id.interestRate;
      TextView interestRate = rootView.findViewById(id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.interestRateEditText;
      EditText interestRateEditText = rootView.findViewById(id);
      if (interestRateEditText == null) {
        break missingId;
      }

      id = R.id.interestRateGoodCredit;
      TextView interestRateGoodCredit = rootView.findViewById(id);
      if (interestRateGoodCredit == null) {
        break missingId;
      }

      id = R.id.loanTerm24;
      CustomRadioButton loanTerm24 = rootView.findViewById(id);
      if (loanTerm24 == null) {
        break missingId;
      }

      id = R.id.loanTerm36;
      CustomRadioButton loanTerm36 = rootView.findViewById(id);
      if (loanTerm36 == null) {
        break missingId;
      }

      id = R.id.loanTerm48;
      CustomRadioButton loanTerm48 = rootView.findViewById(id);
      if (loanTerm48 == null) {
        break missingId;
      }

      id = R.id.loanTerm60;
      CustomRadioButton loanTerm60 = rootView.findViewById(id);
      if (loanTerm60 == null) {
        break missingId;
      }

      id = R.id.loanTerm72;
      CustomRadioButton loanTerm72 = rootView.findViewById(id);
      if (loanTerm72 == null) {
        break missingId;
      }

      id = R.id.loanTerms;
      TextView loanTerms = rootView.findViewById(id);
      if (loanTerms == null) {
        break missingId;
      }

      id = R.id.loanTermsGroup;
      RadioGroup loanTermsGroup = rootView.findViewById(id);
      if (loanTermsGroup == null) {
        break missingId;
      }

      id = R.id.monthlyPayment;
      TextView monthlyPayment = rootView.findViewById(id);
      if (monthlyPayment == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentDisclaimer;
      TextView monthlyPaymentDisclaimer = rootView.findViewById(id);
      if (monthlyPaymentDisclaimer == null) {
        break missingId;
      }

      // The root is used directly without a lookup and id is left unchanged, so no missing-id
      // error is ever reported for this field.
      LinearLayout paymentCalculatorLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_contacts_layout;
      // Found as a plain View because only its nested binding is kept. The next call resolves the
      // views inside it.
      View vehicleContactsLayout = rootView.findViewById(id);
      if (vehicleContactsLayout == null) {
        break missingId;
      }
      com.dranonia.consumer.databinding.VehicleContactsLayoutBinding binding_vehicleContactsLayout = com.dranonia.consumer.databinding.VehicleContactsLayoutBinding.bind(vehicleContactsLayout);

      // Reached only when every lookup above returned non-null.
      return new ActivityPaymentCalculatorBinding((LinearLayout) rootView, appbar, downPayment,
          downPaymentEditText, downPaymentPercentage, estimatedMonthlyPriceContainer, interestRate,
          interestRateEditText, interestRateGoodCredit, loanTerm24, loanTerm36, loanTerm48,
          loanTerm60, loanTerm72, loanTerms, loanTermsGroup, monthlyPayment,
          monthlyPaymentDisclaimer, paymentCalculatorLayout, toolbar, binding_vehicleContactsLayout);
    }
    // getResourceName yields the full name in package:type/entry form. Example: if appbar is found
    // but downPayment is not, id still equals R.id.downPayment at the break, so the message names
    // downPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
