/*
 * Declares the data-bound holder for the dealer CPO info layout. It holds four child views plus
 * two bindable variables, a set of franchise partnerships and a single partner string, whose
 * setters are left abstract for the implementing class. Every inflate and bind overload funnels
 * into ViewDataBinding's inflateInternal or bind with R.layout.fragment_dealer_cpo_info. When no
 * component is passed, they use DataBindingUtil's default component.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonia.consumer.R;

import java.util.Set;

public abstract class FragmentDealerCpoInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView cpoLabel;

  @NonNull
  public final ImageView cpoLogoSingle;

  @NonNull
  public final RecyclerView cpoLogosList;

  /**
   * Backing fields are read by the getters and written by the subclass setters, which also mark
   * bindings dirty; assigning these fields directly skips that rebind.
   */
  @Bindable
  protected Set<String> mFranchisePartnerships;

  @Bindable
  protected String mPartnerSingle;

  protected FragmentDealerCpoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, TextView cpoLabel, ImageView cpoLogoSingle,
      RecyclerView cpoLogosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.cpoLabel = cpoLabel;
    this.cpoLogoSingle = cpoLogoSingle;
    this.cpoLogosList = cpoLogosList;
  }

  /**
   * Abstract so the implementing subclass can record the change, flag it dirty and request a
   * rebind; null is accepted.
   */
  public abstract void setFranchisePartnerships(@Nullable Set<String> FranchisePartnerships);

  @Nullable
  public Set<String> getFranchisePartnerships() {
    return mFranchisePartnerships;
  }

  public abstract void setPartnerSingle(@Nullable String PartnerSingle);

  @Nullable
  public String getPartnerSingle() {
    return mPartnerSingle;
  }

  @NonNull
  public static FragmentDealerCpoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDealerCpoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDealerCpoInfoBinding>inflateInternal(inflater, R.layout.fragment_dealer_cpo_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealerCpoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDealerCpoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDealerCpoInfoBinding>inflateInternal(inflater, R.layout.fragment_dealer_cpo_info, null, false, component);
  }

  @NonNull
  public static FragmentDealerCpoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDealerCpoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type chosen by the layout ID, so the
    // result is cast to this class here.
    return (FragmentDealerCpoInfoBinding)bind(component, view, R.layout.fragment_dealer_cpo_info);
  }
}
