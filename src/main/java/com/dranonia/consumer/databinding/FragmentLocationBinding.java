/*
 * Base data-binding type for R.layout.fragment_location. Its fields expose the miles radio buttons
 * and their RadioGroup, the done button, a label, the scroll view and an optional nested zip-code
 * binding. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do. Those in turn delegate to
 * ViewDataBinding with this layout id. FragmentLocationBindingImpl extends this class, fills the
 * fields through the protected constructor and supplies the binding cycle.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;

/**
 * Abstract, so the rebind behaviour required by ViewDataBinding, such as executeBindings, comes
 * from the subclass.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoneLocation;

  @NonNull
  public final RadioGroup locationMilesGroup;

  @NonNull
  public final ScrollView locationScrollView;

  @NonNull
  public final RadioButton milesItem10;

  @NonNull
  public final RadioButton milesItem100;

  @NonNull
  public final RadioButton milesItem150;

  @NonNull
  public final RadioButton milesItem200;

  @NonNull
  public final RadioButton milesItem25;

  @NonNull
  public final RadioButton milesItem250;

  @NonNull
  public final RadioButton milesItem50;

  @NonNull
  public final RadioButton milesItem500;

  @NonNull
  public final RadioButton milesItem75;

  @NonNull
  public final RadioButton milesItemNationwide;

  @NonNull
  public final TextView radioButtonsGroupText;

  /**
   * A nested binding that may be null; the subclass passes null when the tree has no view in the
   * zipCodeContainer slot.
   */
  @Nullable
  public final ViewZipcodeSuggestionBinding zipCodeContainer;

  /**
   * Calls super before assigning the fields, as Java requires; _localFieldCount is handed to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDoneLocation, RadioGroup locationMilesGroup, ScrollView locationScrollView,
      RadioButton milesItem10, RadioButton milesItem100, RadioButton milesItem150,
      RadioButton milesItem200, RadioButton milesItem25, RadioButton milesItem250,
      RadioButton milesItem50, RadioButton milesItem500, RadioButton milesItem75,
      RadioButton milesItemNationwide, TextView radioButtonsGroupText,
      ViewZipcodeSuggestionBinding zipCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneLocation = btnDoneLocation;
    this.locationMilesGroup = locationMilesGroup;
    this.locationScrollView = locationScrollView;
    this.milesItem10 = milesItem10;
    this.milesItem100 = milesItem100;
    this.milesItem150 = milesItem150;
    this.milesItem200 = milesItem200;
    this.milesItem25 = milesItem25;
    this.milesItem250 = milesItem250;
    this.milesItem50 = milesItem50;
    this.milesItem500 = milesItem500;
    this.milesItem75 = milesItem75;
    this.milesItemNationwide = milesItemNationwide;
    this.radioButtonsGroupText = radioButtonsGroupText;
    this.zipCodeContainer = zipCodeContainer;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload routes through the deprecated four-argument one, supplying the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_location, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type of inflateInternal, and the layout id
    // selects what is inflated.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_location, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view) {
    // Same delegation pattern as inflate: the default component is supplied and the deprecated
    // overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, whose arguments are in a different order
    // (component, view, layout id), so this is not a recursive call to this class's bind.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
