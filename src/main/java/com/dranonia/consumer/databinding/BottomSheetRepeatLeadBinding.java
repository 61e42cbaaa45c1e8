/*
 * Declares the typed view holder for the bottom_sheet_repeat_lead layout. It has one final field
 * per view with an id, a nested binding for the included vehicle-details layout, and a bindable
 * MessageFormViewModel slot. The static inflate and bind factories all funnel into ViewDataBinding
 * with R.layout.bottom_sheet_repeat_lead, so the instance returned is the concrete subclass that
 * the binding component maps to that layout. A subclass must implement setDataContext, while
 * getDataContext only reads the protected field that setter writes.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Subclasses pass in views that are already located through the constructor, and no field is
 * reassigned afterwards, so each reference stays fixed for the life of the binding.
 */
public abstract class BottomSheetRepeatLeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkAvailabilityTitle;

  @NonNull
  public final ImageView closeBottomSheetButton;

  @NonNull
  public final TextView dealerLocation;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final FrameLayout editInfoContainer;

  @NonNull
  public final ImageView fromIcon;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout leadDetailsLayout;

  /**
   * This is a ConstraintLayout Group, so a change to its visibility toggles every view it
   * references together rather than a single container.
   */
  @NonNull
  public final Group leadThankYouLayout;

  @NonNull
  public final MaterialButton sendLeadButton;

  @NonNull
  public final ImageView sendToIcon;

  @NonNull
  public final ConstraintLayout sendToInfoLayout;

  @NonNull
  public final TextView sendToText;

  @NonNull
  public final Guideline sendToTextStartGuideline;

  @NonNull
  public final FrameLayout thankYouMessageContainer;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout userContactInfoLayout;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userFirstLastName;

  @NonNull
  public final TextView userPhoneNumber;

  @NonNull
  public final Guideline userTextStartGuideline;

  /**
   * Holds the binding object of the included layout rather than a View, so callers reach the
   * included views through that binding's own fields.
   */
  @NonNull
  public final BottomDrawerVehicleDetailsLayoutBinding vehicleDetailsLayout;

  @Bindable
  protected MessageFormViewModel mDataContext;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register,
   * and the view arguments are stored by position, so their order must match the subclass's super
   * call.
   */
  protected BottomSheetRepeatLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkAvailabilityTitle, ImageView closeBottomSheetButton, TextView dealerLocation,
      TextView dealerName, TextView editInfo, FrameLayout editInfoContainer, ImageView fromIcon,
      TextView fromText, View headerDivider, ConstraintLayout leadDetailsLayout,
      Group leadThankYouLayout, MaterialButton sendLeadButton, ImageView sendToIcon,
      ConstraintLayout sendToInfoLayout, TextView sendToText, Guideline sendToTextStartGuideline,
      FrameLayout thankYouMessageContainer, ConstraintLayout titleLayout,
      ConstraintLayout userContactInfoLayout, TextView userEmail, TextView userFirstLastName,
      TextView userPhoneNumber, Guideline userTextStartGuideline,
      BottomDrawerVehicleDetailsLayoutBinding vehicleDetailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAvailabilityTitle = checkAvailabilityTitle;
    this.closeBottomSheetButton = closeBottomSheetButton;
    this.dealerLocation = dealerLocation;
    this.dealerName = dealerName;
    this.editInfo = editInfo;
    this.editInfoContainer = editInfoContainer;
    this.fromIcon = fromIcon;
    this.fromText = fromText;
    this.headerDivider = headerDivider;
    this.leadDetailsLayout = leadDetailsLayout;
    this.leadThankYouLayout = leadThankYouLayout;
    this.sendLeadButton = sendLeadButton;
    this.sendToIcon = sendToIcon;
    this.sendToInfoLayout = sendToInfoLayout;
    this.sendToText = sendToText;
    this.sendToTextStartGuideline = sendToTextStartGuideline;
    this.thankYouMessageContainer = thankYouMessageContainer;
    this.titleLayout = titleLayout;
    this.userContactInfoLayout = userContactInfoLayout;
    this.userEmail = userEmail;
    this.userFirstLastName = userFirstLastName;
    this.userPhoneNumber = userPhoneNumber;
    this.userTextStartGuideline = userTextStartGuideline;
    this.vehicleDetailsLayout = vehicleDetailsLayout;
  }

  /**
   * Implementations have to store the model and also schedule a rebind; null is accepted.
   */
  public abstract void setDataContext(@Nullable MessageFormViewModel dataContext);

  @Nullable
  public MessageFormViewModel getDataContext() {
    return mDataContext;
  }

  @NonNull
  public static BottomSheetRepeatLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so any
    // adapters supplied through that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRepeatLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; when attachToRoot is
    // false the root only supplies layout parameters.
    return ViewDataBinding.<BottomSheetRepeatLeadBinding>inflateInternal(inflater, R.layout.bottom_sheet_repeat_lead, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRepeatLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRepeatLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<BottomSheetRepeatLeadBinding>inflateInternal(inflater, R.layout.bottom_sheet_repeat_lead, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it binds with the default component.
   */
  public static BottomSheetRepeatLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRepeatLeadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id, which is why
    // the result can be cast to this type.
    return (BottomSheetRepeatLeadBinding)bind(component, view, R.layout.bottom_sheet_repeat_lead);
  }
}
