/*
 * Declares a data binding for the vehicle-details drawer layout. It exposes its child views as
 * final fields and holds one bindable variable, a VehicleEntity. A concrete subclass implements
 * setDataContext and fills the views from it. The static inflate and bind methods resolve that
 * subclass through the data binding runtime, using the binding component they are given or the
 * default one.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.vdp.VehicleEntity;

/**
 * Abstract because the view-filling logic lives in a subclass that the data binding runtime
 * creates from the layout resource.
 */
public abstract class BottomDrawerVehicleDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkAvailabilityMessage;

  @NonNull
  public final TextView vehicleDetails;

  @NonNull
  public final ImageView vehicleDetailsImage;

  @NonNull
  public final ConstraintLayout vehicleDetailsLayout;

  @NonNull
  public final TextView vehiclePriceMileage;

  @NonNull
  public final Guideline vehicleTextStartGuideline;

  /**
   * Set only through setDataContext in the subclass; getDataContext returns null until a value has
   * been set.
   */
  @Bindable
  protected VehicleEntity mDataContext;

  /**
   * The base ViewDataBinding receives _localFieldCount, the number of observable fields the
   * subclass tracks, and keeps _root as the binding's root view.
   */
  protected BottomDrawerVehicleDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkAvailabilityMessage, TextView vehicleDetails,
      ImageView vehicleDetailsImage, ConstraintLayout vehicleDetailsLayout,
      TextView vehiclePriceMileage, Guideline vehicleTextStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAvailabilityMessage = checkAvailabilityMessage;
    this.vehicleDetails = vehicleDetails;
    this.vehicleDetailsImage = vehicleDetailsImage;
    this.vehicleDetailsLayout = vehicleDetailsLayout;
    this.vehiclePriceMileage = vehiclePriceMileage;
    this.vehicleTextStartGuideline = vehicleTextStartGuideline;
  }

  /**
   * The subclass stores the entity and schedules the views to be refreshed; passing null is
   * allowed.
   */
  public abstract void setDataContext(@Nullable VehicleEntity dataContext);

  @Nullable
  public VehicleEntity getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static BottomDrawerVehicleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so no component needs to be passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDrawerVehicleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, then builds the
    // binding through the given component.
    return ViewDataBinding.<BottomDrawerVehicleDetailsLayoutBinding>inflateInternal(inflater, R.layout.bottom_drawer_vehicle_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDrawerVehicleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDrawerVehicleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a standalone tree that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<BottomDrawerVehicleDetailsLayoutBinding>inflateInternal(inflater, R.layout.bottom_drawer_vehicle_details_layout, null, false, component);
  }

  @NonNull
  public static BottomDrawerVehicleDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDrawerVehicleDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind(component, view, layoutId) returns a general ViewDataBinding, which is cast
    // back here; the view must hold this layout for the cast to hold.
    return (BottomDrawerVehicleDetailsLayoutBinding)bind(component, view, R.layout.bottom_drawer_vehicle_details_layout);
  }
}
