/*
 * Declares the typed view references and the single bindable variable for the privacy consent
 * layout, and leaves the binding logic to a concrete subclass that implements setDataContext. The
 * views are a logo, a main title and description, an always-active label and a learn-more view.
 * Each of the strictly-necessary cookies and sale-of-personal-information groups also has a title,
 * a description and a divider, and the latter group has a switch as well. The static inflate and
 * bind methods resolve through ViewDataBinding with this layout id, so callers receive a binding
 * typed as this class and read the PrivacyViewModel back through getDataContext.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.viewmodel.PrivacyViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentOneTrustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dranoniaLogoImage;

  @NonNull
  public final TextView ccpaAlwaysActiveText;

  @NonNull
  public final TextView ccpaLearnMore;

  @NonNull
  public final TextView ccpaMainTextDescription;

  @NonNull
  public final TextView ccpaMainTextTitle;

  @NonNull
  public final TextView ccpaSaleOfPersonalInfoDescription;

  @NonNull
  public final View ccpaSaleOfPersonalInfoDivider;

  @NonNull
  public final SwitchMaterial ccpaSaleOfPersonalInfoSwitch;

  @NonNull
  public final TextView ccpaSaleOfPersonalInfoTitle;

  @NonNull
  public final TextView ccpaStrictlyNecessaryCookiesDescription;

  @NonNull
  public final View ccpaStrictlyNecessaryCookiesDivider;

  @NonNull
  public final TextView ccpaStrictlyNecessaryCookiesTitle;

  /**
   * Holds the PrivacyViewModel last passed to setDataContext, and may be null. It is protected so
   * the subclass can read it while binding and when handling clicks.
   */
  @Bindable
  protected PrivacyViewModel mDataContext;

  /**
   * Takes the twelve views in a fixed positional order, and a subclass must pass them in exactly
   * this order. Because most are TextViews, a swap would still compile but wire the wrong view to
   * a field. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentOneTrustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dranoniaLogoImage, TextView ccpaAlwaysActiveText, TextView ccpaLearnMore,
      TextView ccpaMainTextDescription, TextView ccpaMainTextTitle,
      TextView ccpaSaleOfPersonalInfoDescription, View ccpaSaleOfPersonalInfoDivider,
      SwitchMaterial ccpaSaleOfPersonalInfoSwitch, TextView ccpaSaleOfPersonalInfoTitle,
      TextView ccpaStrictlyNecessaryCookiesDescription, View ccpaStrictlyNecessaryCookiesDivider,
      TextView ccpaStrictlyNecessaryCookiesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dranoniaLogoImage = dranoniaLogoImage;
    this.ccpaAlwaysActiveText = ccpaAlwaysActiveText;
    this.ccpaLearnMore = ccpaLearnMore;
    this.ccpaMainTextDescription = ccpaMainTextDescription;
    this.ccpaMainTextTitle = ccpaMainTextTitle;
    this.ccpaSaleOfPersonalInfoDescription = ccpaSaleOfPersonalInfoDescription;
    this.ccpaSaleOfPersonalInfoDivider = ccpaSaleOfPersonalInfoDivider;
    this.ccpaSaleOfPersonalInfoSwitch = ccpaSaleOfPersonalInfoSwitch;
    this.ccpaSaleOfPersonalInfoTitle = ccpaSaleOfPersonalInfoTitle;
    this.ccpaStrictlyNecessaryCookiesDescription = ccpaStrictlyNecessaryCookiesDescription;
    this.ccpaStrictlyNecessaryCookiesDivider = ccpaStrictlyNecessaryCookiesDivider;
    this.ccpaStrictlyNecessaryCookiesTitle = ccpaStrictlyNecessaryCookiesTitle;
  }

  /**
   * The implementation in FragmentOneTrustBindingImpl stores the model in mDataContext, marks it
   * dirty and requests a rebind.
   */
  public abstract void setDataContext(@Nullable PrivacyViewModel dataContext);

  @Nullable
  public PrivacyViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static FragmentOneTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_one_trust and returns its binding. It attaches to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentOneTrustBinding>inflateInternal(inflater, R.layout.fragment_one_trust, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneTrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTrustBinding>inflateInternal(inflater, R.layout.fragment_one_trust, null, false, component);
  }

  public static FragmentOneTrustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneTrustBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind produces a binding for the view against the
    // fragment_one_trust layout id, and the cast narrows it to this type.
    return (FragmentOneTrustBinding)bind(component, view, R.layout.fragment_one_trust);
  }
}
