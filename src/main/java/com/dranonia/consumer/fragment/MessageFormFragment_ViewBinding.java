package com.dranonia.consumer.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Connects MessageFormFragment's text fields, checkboxes and expandable section to its layout, and
 * routes user actions to its handlers. Three views forward plain clicks: the dealer phone, the
 * personalize header and the send view. Four checkboxes forward changes to their checked state.
 * Each view with a listener is kept in a private field, so unbind can detach the listener after
 * the fragment's own fields have been set to null. A second unbind throws.
 */
public class MessageFormFragment_ViewBinding implements Unbinder {
  private MessageFormFragment target;

  /**
   * Each of these seven references exists only so unbind can detach a listener; only
   * callDealerPhone and the four checkboxes also have a fragment field.
   */
  private View callDealerPhoneView;

  private View subscribeToSearchView;

  private View stillAvailableView;

  private View whatPaymentsView;

  private View testDriveView;

  private View personalizeMessageView;

  private View sendView;

  public MessageFormFragment_ViewBinding(final MessageFormFragment target, View source) {
    this.target = target;

    View view;
    target.sendToDealerName = Utils.findRequiredViewAsType(source, R.id.sendToDealerName, "field 'sendToDealerName'", TextView.class);
    // The phone number view is both a field and a click target, so one lookup serves both and the
    // cast checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.callDealerPhone, "field 'callDealerPhone' and method 'callDealerPhoneClicked'");
    target.callDealerPhone = Utils.castView(view, R.id.callDealerPhone, "field 'callDealerPhone'", TextView.class);
    callDealerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callDealerPhoneClicked();
      }
    });
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", EditText.class);
    target.vehicleNameAndYear = Utils.findRequiredViewAsType(source, R.id.vehicleNameAndYear, "field 'vehicleNameAndYear'", TextView.class);
    target.zipCodeEditText = Utils.findRequiredViewAsType(source, R.id.zipCodeEditText, "field 'zipCodeEditText'", EditText.class);
    // The email field is an AutoCompleteTextView, so the cast fails if the layout uses a plain
    // EditText for this id.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", AutoCompleteTextView.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'commentEditText'", EditText.class);
    target.disclaimerText = Utils.findRequiredViewAsType(source, R.id.disclaimerText, "field 'disclaimerText'", TextView.class);
    target.bottomButton = Utils.findRequiredViewAsType(source, R.id.bottomButton, "field 'bottomButton'", TextView.class);
    // Checkboxes use a checked-change listener rather than a debounced click, so the handler runs
    // on every change of state, including one set from code. The new isChecked value is not passed
    // on, and the handler gets no arguments.
    view = Utils.findRequiredView(source, R.id.subscribeToSearch, "field 'subscribeToSearch' and method 'checkboxSubscribeChanged'");
    target.subscribeToSearch = Utils.castView(view, R.id.subscribeToSearch, "field 'subscribeToSearch'", CheckBox.class);
    subscribeToSearchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkboxSubscribeChanged();
      }
    });
    // The ids of the next three checkboxes start with a capital letter, unlike the other ids here,
    // and must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.CheckboxStillAvailable, "field 'checkboxStillAvailable' and method 'checkboxStillAvailableChanged'");
    target.checkboxStillAvailable = Utils.castView(view, R.id.CheckboxStillAvailable, "field 'checkboxStillAvailable'", CheckBox.class);
    stillAvailableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkboxStillAvailableChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.CheckboxWhatPayments, "field 'checkboxWhatPayments' and method 'checkboxWhatPaymentsChanged'");
    target.checkboxWhatPayments = Utils.castView(view, R.id.CheckboxWhatPayments, "field 'checkboxWhatPayments'", CheckBox.class);
    whatPaymentsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkboxWhatPaymentsChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.CheckboxTestDrive, "field 'checkboxTestDrive' and method 'checkboxTestDriveChanged'");
    target.checkboxTestDrive = Utils.castView(view, R.id.CheckboxTestDrive, "field 'checkboxTestDrive'", CheckBox.class);
    testDriveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkboxTestDriveChanged();
      }
    });
    target.expandCollapseArrow = Utils.findRequiredViewAsType(source, R.id.expandCollapseArrow, "field 'expandCollapseArrow'", ImageView.class);
    // ExpandableLayout comes from an external library, so the layout must use that class for this
    // id or the lookup fails.
    target.expandableZone = Utils.findRequiredViewAsType(source, R.id.expandableZone, "field 'expandableZone'", ExpandableLayout.class);
    // Only a click handler is bound to this view; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.personalizeMessageView, "method 'togglePersonalizeMessage'");
    personalizeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.togglePersonalizeMessage();
      }
    });
    // Sending is wired to sendView, while bottomButton, bound above, is a separate TextView field
    // with no listener here.
    view = Utils.findRequiredView(source, R.id.sendView, "method 'onSendClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClicked();
      }
    });
  }

  /**
   * Fields are set to null first, then each listener is detached through the references kept in
   * this class. That order works because these private references do not depend on the fragment's
   * fields.
   */
  @Override
  public void unbind() {
    MessageFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendToDealerName = null;
    target.callDealerPhone = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.vehicleNameAndYear = null;
    target.zipCodeEditText = null;
    target.emailEditText = null;
    target.phoneEditText = null;
    target.commentEditText = null;
    target.disclaimerText = null;
    target.bottomButton = null;
    target.subscribeToSearch = null;
    target.checkboxStillAvailable = null;
    target.checkboxWhatPayments = null;
    target.checkboxTestDrive = null;
    target.expandCollapseArrow = null;
    target.expandableZone = null;

    callDealerPhoneView.setOnClickListener(null);
    callDealerPhoneView = null;
    ((CompoundButton) subscribeToSearchView).setOnCheckedChangeListener(null);
    subscribeToSearchView = null;
    ((CompoundButton) stillAvailableView).setOnCheckedChangeListener(null);
    stillAvailableView = null;
    ((CompoundButton) whatPaymentsView).setOnCheckedChangeListener(null);
    whatPaymentsView = null;
    ((CompoundButton) testDriveView).setOnCheckedChangeListener(null);
    testDriveView = null;
    // The two views with no fragment field are detached last, with the same plain click-listener
    // reset used for the phone view.
    personalizeMessageView.setOnClickListener(null);
    personalizeMessageView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
