/*
 * Exposes the three text rows of the privacy layout (not sharing data, privacy and terms of use)
 * as a ViewDataBinding with no bindable variables. It carries no model and only gives callers
 * typed view references. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. The overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView doNotShareDataItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final TextView termsOfUseItem;

  /**
   * The three views must be passed in the order doNotShareDataItem, privacyItem, termsOfUseItem.
   * All are TextViews, so the compiler cannot catch a swap.
   */
  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doNotShareDataItem, TextView privacyItem, TextView termsOfUseItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotShareDataItem = doNotShareDataItem;
    this.privacyItem = privacyItem;
    this.termsOfUseItem = termsOfUseItem;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
