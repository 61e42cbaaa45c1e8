package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Contract with the layout file "fragment_edit_lead_info.xml".
 * You can access this class in your java code as:
 * FragmentEditLeadInfoBinding binding = FragmentEditLeadInfoBinding.inflate(layoutInflater);
 */
public abstract class FragmentEditLeadInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView editInfoTitle;

  /**
   * Nested binding for an included layout rather than a View; its views are reached through this
   * object.
   */
  @NonNull
  public final BottomDrawerVehicleDetailsLayoutBinding editVehicleDetailsLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialCheckBox emailMeCheckbox;

  @NonNull
  public final LinearLayout firstLastNameLayout;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextInputEditText lastNameEdittext;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final MaterialButton sendLeadButton;

  /**
   * Bound variable used by the layout. It stays null until a value is assigned, so getDataContext
   * can return null.
   */
  @Bindable
  protected MessageFormViewModel mDataContext;

  /**
   * A boxed Boolean, so it has three states: true, false and null when never set.
   */
  @Bindable
  protected Boolean mNewUser;

  /**
   * Called by subclasses. _bindingComponent, _root and _localFieldCount go to ViewDataBinding, and
   * each view argument is stored as given.
   */
  protected FragmentEditLeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView disclaimerText, TextView editInfoTitle,
      BottomDrawerVehicleDetailsLayoutBinding editVehicleDetailsLayout,
      TextInputLayout emailLayout, MaterialCheckBox emailMeCheckbox,
      LinearLayout firstLastNameLayout, TextInputLayout firstNameLayout, View headerDivider,
      TextInputEditText lastNameEdittext, TextInputLayout lastNameLayout,
      TextInputLayout phoneLayout, MaterialButton sendLeadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerText = disclaimerText;
    this.editInfoTitle = editInfoTitle;
    this.editVehicleDetailsLayout = editVehicleDetailsLayout;
    this.emailLayout = emailLayout;
    this.emailMeCheckbox = emailMeCheckbox;
    this.firstLastNameLayout = firstLastNameLayout;
    this.firstNameLayout = firstNameLayout;
    this.headerDivider = headerDivider;
    this.lastNameEdittext = lastNameEdittext;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.sendLeadButton = sendLeadButton;
  }

  /**
   * @return The data passed to view.
   */
  @Nullable
  public MessageFormViewModel getDataContext() {
    // Returns null until a view model has been assigned.
    return mDataContext;
  }

  /**
   * @return The data passed to view.
   */
  @Nullable
  public Boolean getNewUser() {
    // Null means no value has been assigned yet, which is distinct from false.
    return mNewUser;
  }

  /**
   * Abstract: a subclass supplies the implementation. This class only declares the setter and
   * exposes the field through its getter.
   */
  public abstract void setDataContext(@Nullable MessageFormViewModel dataContext);

  public abstract void setNewUser(@Nullable Boolean newUser);

  /**
   * This method returns an instance of the auto-generated binding class for the view by specifying
   * the parent (aka root) of the view that the binding will be inflated  and true/false if the
   * layout should be attached to the passed parent.
   *
   * Sample usage is: FragmentEditLeadInfoBinding.inflate(layoutInflater, parent, attachToParent);
   *
   * @param inflater the layout inflater, used to inflate the view for the binding.
   * @param root passed parent aka root of the view.
   * @param attachToRoot true if the inflated binding should be attached to the passed parent.
   *
   * @return The inflated binding.
   */
  @NonNull
  public static FragmentEditLeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so callers of them
    // never supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns an instance of the auto-generated binding class for the view by specifying
   * the parent (aka root) of the view that the binding will be inflated  and true/false if the
   * layout should be attached to the passed parent.
   *
   * Sample usage is: FragmentEditLeadInfoBinding.inflate(layoutInflater, parent, attachToParent);
   *
   * @param inflater the layout inflater, used to inflate the view for the binding.
   * @param root passed parent aka root of the view.
   * @param attachToRoot true if the inflated binding should be attached to the passed parent.
   *
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static FragmentEditLeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding. The cast relies on fragment_edit_lead_info
    // producing this binding type.
    return (FragmentEditLeadInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_lead_info, root, attachToRoot, component);
  }

  /**
   * This method returns an instance of the auto-generated binding class for the view by specifying
   * the layout inflater.
   *
   * Sample usage is: FragmentEditLeadInfoBinding.inflate(layoutInflater);
   *
   * @param inflater the layout inflater, used to inflate the view for the binding.
   *
   * @return The inflated binding.
   */
  @NonNull
  public static FragmentEditLeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns an instance of the auto-generated binding class for the view by specifying
   * the layout inflater.
   *
   * Sample usage is: FragmentEditLeadInfoBinding.inflate(layoutInflater);
   *
   * @param inflater the layout inflater, used to inflate the view for the binding.
   *
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static FragmentEditLeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout's root layout_ attributes are not applied.
    return (FragmentEditLeadInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_lead_info, null, false, component);
  }

  /**
   * This method returns an instance of the auto-generated binding class for the view by specifying
   * the existing root view.
   *
   * Sample usage is: FragmentEditLeadInfoBinding.bind(root);
   *
   * @param view the existing root view of the layout.
   *
   * @return The bound binding.
   */
  @NonNull
  public static FragmentEditLeadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method returns an instance of the auto-generated binding class for the view by specifying
   * the existing root view.
   *
   * Sample usage is: FragmentEditLeadInfoBinding.bind(root);
   *
   * @param view the existing root view of the layout.
   *
   * @return The bound binding.
   */
  @NonNull
  @Deprecated
  public static FragmentEditLeadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from fragment_edit_lead_info, so the result can be
    // cast to this type.
    return (FragmentEditLeadInfoBinding)bind(component, view, R.layout.fragment_edit_lead_info);
  }
}
