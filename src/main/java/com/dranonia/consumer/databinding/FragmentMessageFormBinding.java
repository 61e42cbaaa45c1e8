/*
 * Holds typed references to the views of the message form layout, together with the view model
 * that the layout's expressions read. The static inflate and bind methods produce an instance
 * either by inflating R.layout.fragment_message_form or by attaching to a view already built from
 * it, and every path ends in ViewDataBinding, which resolves the concrete subclass for that
 * layout. The view fields are final and set once in the constructor, while mDataContext changes
 * only through setDataContext, which that subclass implements. The usual order is to inflate or
 * bind first, then set the data context, then read or change the views.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the layout-specific subclass returned by ViewDataBinding can supply
 * setDataContext and the expression updates, while callers work only with this type and its public
 * view fields.
 */
public abstract class FragmentMessageFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomBarButton;

  @NonNull
  public final TextView callDealerPhone;

  @NonNull
  public final View callDealerPhoneDivider;

  @NonNull
  public final TextView checkAvailabilityTitle;

  @NonNull
  public final CheckBox checkboxStillAvailable;

  @NonNull
  public final CheckBox checkboxTestDrive;

  @NonNull
  public final CheckBox checkboxWhatPayments;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final AppCompatAutoCompleteTextView emailAutocomplete;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputlayout;

  @NonNull
  public final TextView iAmInThe;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputlayout;

  @NonNull
  public final ConstraintLayout layoutMessageForm;

  @NonNull
  public final Group leadFormLayout;

  @NonNull
  public final Group leadThankYouLayout;

  @NonNull
  public final Group leadTitleAndPhoneNumber;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView myNameIs;

  @NonNull
  public final Group optionalMessageGroup;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView personalizeMessage;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView reachMeAt;

  @NonNull
  public final TextView sendToDealerName;

  @NonNull
  public final FrameLayout similarVehiclesLayout;

  @NonNull
  public final CheckBox subscribeToSearch;

  @NonNull
  public final TextView vehicleNameAndYear;

  @NonNull
  public final Barrier verticalBarrier;

  @NonNull
  public final AppCompatEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  @Bindable
  protected MessageFormViewModel mDataContext;

  /**
   * Every view arrives already looked up from _root, and _localFieldCount tells ViewDataBinding
   * how many observable fields to track. Several parameters share a type, such as the four
   * CheckBoxes and the many TextViews, so passing them out of order would compile but silently
   * swap those views.
   */
  protected FragmentMessageFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomBarButton, TextView callDealerPhone, View callDealerPhoneDivider,
      TextView checkAvailabilityTitle, CheckBox checkboxStillAvailable, CheckBox checkboxTestDrive,
      CheckBox checkboxWhatPayments, EditText commentEditText, TextView disclaimerText,
      AppCompatAutoCompleteTextView emailAutocomplete, TextInputLayout emailInputLayout,
      TextInputEditText firstNameEditText, TextInputLayout firstNameInputlayout, TextView iAmInThe,
      TextInputEditText lastNameEditText, TextInputLayout lastNameInputlayout,
      ConstraintLayout layoutMessageForm, Group leadFormLayout, Group leadThankYouLayout,
      Group leadTitleAndPhoneNumber, ConstraintLayout mainContent, TextView myNameIs,
      Group optionalMessageGroup, TextView or, TextView personalizeMessage,
      AppCompatEditText phoneEditText, TextInputLayout phoneInputLayout, TextView reachMeAt,
      TextView sendToDealerName, FrameLayout similarVehiclesLayout, CheckBox subscribeToSearch,
      TextView vehicleNameAndYear, Barrier verticalBarrier, AppCompatEditText zipCodeEditText,
      TextInputLayout zipCodeInputLayout) {
    // ViewDataBinding records the root view and the component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarButton = bottomBarButton;
    this.callDealerPhone = callDealerPhone;
    this.callDealerPhoneDivider = callDealerPhoneDivider;
    this.checkAvailabilityTitle = checkAvailabilityTitle;
    this.checkboxStillAvailable = checkboxStillAvailable;
    this.checkboxTestDrive = checkboxTestDrive;
    this.checkboxWhatPayments = checkboxWhatPayments;
    this.commentEditText = commentEditText;
    this.disclaimerText = disclaimerText;
    this.emailAutocomplete = emailAutocomplete;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputlayout = firstNameInputlayout;
    this.iAmInThe = iAmInThe;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputlayout = lastNameInputlayout;
    this.layoutMessageForm = layoutMessageForm;
    this.leadFormLayout = leadFormLayout;
    this.leadThankYouLayout = leadThankYouLayout;
    this.leadTitleAndPhoneNumber = leadTitleAndPhoneNumber;
    this.mainContent = mainContent;
    this.myNameIs = myNameIs;
    this.optionalMessageGroup = optionalMessageGroup;
    this.or = or;
    this.personalizeMessage = personalizeMessage;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.reachMeAt = reachMeAt;
    this.sendToDealerName = sendToDealerName;
    this.similarVehiclesLayout = similarVehiclesLayout;
    this.subscribeToSearch = subscribeToSearch;
    this.vehicleNameAndYear = vehicleNameAndYear;
    this.verticalBarrier = verticalBarrier;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  /**
   * Abstract, so the subclass decides how a new model, or null, is stored in mDataContext and
   * pushed to the views.
   */
  public abstract void setDataContext(@Nullable MessageFormViewModel dataContext);

  @Nullable
  public MessageFormViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static FragmentMessageFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null, and inflates with no
    // parent, so the root view is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the caller must add binding.getRoot() to a
    // container itself. The layout id selects the binding class that inflateInternal builds.
    return ViewDataBinding.<FragmentMessageFormBinding>inflateInternal(inflater, R.layout.fragment_message_form, null, false, component);
  }

  @NonNull
  public static FragmentMessageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the one-argument form, but the root view gets layout params from
    // the parent, and when attachToRoot is true it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged, so their meaning matches
    // LayoutInflater.inflate for the same layout.
    return ViewDataBinding.<FragmentMessageFormBinding>inflateInternal(inflater, R.layout.fragment_message_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageFormBinding bind(@NonNull View view) {
    // Binds to a view hierarchy that already exists, such as a fragment's inflated view, instead
    // of creating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_message_form, because the layout id
    // passed here decides which binding class ViewDataBinding returns.
    return (FragmentMessageFormBinding)bind(component, view, R.layout.fragment_message_form);
  }
}
