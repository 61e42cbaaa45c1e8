/*
 * Declares the typed data-binding class for the list_item_cpo_logo layout: one ImageView plus a
 * bindable String name. Behaviour lives in a subclass that implements setName; this class only
 * exposes the view, the getter and static factories. Each inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with R.layout.list_item_cpo_logo. When no component
 * is given, DataBindingUtil's default component is used.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;

public abstract class ListItemCpoLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  /**
   * Written by the subclass's setName and read by getName; it stays null until a name is set.
   */
  @Bindable
  protected String mName;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * listeners.
   */
  protected ListItemCpoLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ListItemCpoLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCpoLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload reaches this method with the default
    // component.
    return ViewDataBinding.<ListItemCpoLogoBinding>inflateInternal(inflater, R.layout.list_item_cpo_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCpoLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCpoLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCpoLogoBinding>inflateInternal(inflater, R.layout.list_item_cpo_logo, null, false, component);
  }

  @NonNull
  public static ListItemCpoLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCpoLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view using the list_item_cpo_logo layout ID, and the
    // result is cast to this type.
    return (ListItemCpoLogoBinding)bind(component, view, R.layout.list_item_cpo_logo);
  }
}
