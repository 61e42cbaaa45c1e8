/*
 * Declares the data-binding type for the fragment_similar_vehicles layout, which exposes a single
 * RecyclerView, along with static factories that create it. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id, which resolves to a concrete
 * subclass. The non-deprecated overloads add only DataBindingUtil's default component.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonia.consumer.R;

/**
 * Abstract: a subclass locates the list and hands it to the protected constructor.
 */
public abstract class FragmentSimilarVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView similarCarsList;

  protected FragmentSimilarVehiclesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView similarCarsList) {
    // _localFieldCount is forwarded to ViewDataBinding and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.similarCarsList = similarCarsList;
  }

  @NonNull
  public static FragmentSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's meaning; the layout id chooses both the tree
    // and the binding class.
    return ViewDataBinding.<FragmentSimilarVehiclesBinding>inflateInternal(inflater, R.layout.fragment_similar_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false yields a tree that has no parent.
    return ViewDataBinding.<FragmentSimilarVehiclesBinding>inflateInternal(inflater, R.layout.fragment_similar_vehicles, null, false, component);
  }

  @NonNull
  public static FragmentSimilarVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarVehiclesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_similar_vehicles tree, since
    // the layout id passed here selects the binding type.
    return (FragmentSimilarVehiclesBinding)bind(component, view, R.layout.fragment_similar_vehicles);
  }
}
