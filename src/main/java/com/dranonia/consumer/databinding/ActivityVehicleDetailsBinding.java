/*
 * Declares the data binding class for the vehicle details screen, exposing a fragment container
 * and an included progress binding. Unlike the other bindings here, it is abstract and extends
 * ViewDataBinding. Its inflate and bind methods therefore go through that library's
 * inflateInternal and bind instead of doing their own findViewById lookups. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), and those that take a component
 * are deprecated.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dranonia.consumer.R;

public abstract class ActivityVehicleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBarBinding progress;

  /**
   * The constructor is protected, so only subclasses build this class. The two view fields are set
   * after the superclass constructor runs.
   */
  protected ActivityVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, ProgressBarBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.progress = progress;
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which layout is inflated and bound. It must match the one
    // used in bind below.
    return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, null, false, component);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on binding R.layout.activity_vehicle_details yielding an instance of this
    // type.
    return (ActivityVehicleDetailsBinding)bind(component, view, R.layout.activity_vehicle_details);
  }
}
