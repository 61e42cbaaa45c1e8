/*
 * Declares the data-binding type for activity_edit_profile. It has typed fields for the first
 * name, last name, email and ZIP code inputs and their TextInputLayouts, plus two image views, a
 * card view and a save button. The class is abstract: every inflate and bind overload delegates to
 * ViewDataBinding, which returns the instance for the layout. The fields are filled through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final Button saveChangesBtn;

  @NonNull
  public final ImageView validEmail;

  @NonNull
  public final CardView vehicleCardView;

  @NonNull
  public final EditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * The first three arguments go to ViewDataBinding. The view fields are then assigned as passed,
   * with no null checks here, unlike the lookups in the view-binding classes.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, TextInputLayout emailLayout, EditText firstName,
      TextInputLayout firstNameLayout, ImageView imgLocation, EditText lastName,
      TextInputLayout lastNameLayout, Button saveChangesBtn, ImageView validEmail,
      CardView vehicleCardView, EditText zipCode, TextInputLayout zipCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.imgLocation = imgLocation;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.saveChangesBtn = saveChangesBtn;
    this.validEmail = validEmail;
    this.vehicleCardView = vehicleCardView;
    this.zipCode = zipCode;
    this.zipCodeLayout = zipCodeLayout;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and defers to the deprecated overload for
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_profile and returns its binding. root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout ID. The cast
    // assumes it yields this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
