/*
 * Wraps the dialog_filter_picker layout: a title, two NumberPickers with from and to labels,
 * cancel and done buttons, and two included dividers. Either inflate overload creates the
 * ConstraintLayout tree and hands it to bind. bind finds each view by id in the alphabetical order
 * of the field names and wraps each divider in an InsetDividerNoPaddingBinding. The binding is
 * constructed only after every lookup succeeds, and the first failure becomes a
 * NullPointerException naming that id.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class DialogFilterPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView from;

  /**
   * Nothing in this class links highPicker and lowPicker; their ranges and values are set by
   * whoever uses the binding.
   */
  @NonNull
  public final NumberPicker highPicker;

  /**
   * Included divider exposed as its own nested binding rather than a plain View.
   */
  @NonNull
  public final InsetDividerNoPaddingBinding insetDivider;

  @NonNull
  public final NumberPicker lowPicker;

  @NonNull
  public final TextView pickerTitle;

  @NonNull
  public final TextView to;

  @NonNull
  public final InsetDividerNoPaddingBinding topInsetDivider;

  private DialogFilterPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button doneButton, @NonNull TextView from,
      @NonNull NumberPicker highPicker, @NonNull InsetDividerNoPaddingBinding insetDivider,
      @NonNull NumberPicker lowPicker, @NonNull TextView pickerTitle, @NonNull TextView to,
      @NonNull InsetDividerNoPaddingBinding topInsetDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.from = from;
    this.highPicker = highPicker;
    this.insetDivider = insetDivider;
    this.lowPicker = lowPicker;
    this.pickerTitle = pickerTitle;
    this.to = to;
    this.topInsetDivider = topInsetDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields layout params for the
    // ConstraintLayout root matching that parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.highPicker;
      NumberPicker highPicker = rootView.findViewById(id);
      if (highPicker == null) {
        break missingId;
      }

      id = R.id.insetDivider;
      View insetDivider = rootView.findViewById(id);
      if (insetDivider == null) {
        break missingId;
      }
      // The found view is the root of the included layout, and InsetDividerNoPaddingBinding.bind
      // maps its children; both dividers here use that class, while DealerInfoBinding's dividers
      // use InsetDividerBinding.
      InsetDividerNoPaddingBinding binding_insetDivider = InsetDividerNoPaddingBinding.bind(insetDivider);

      id = R.id.lowPicker;
      NumberPicker lowPicker = rootView.findViewById(id);
      if (lowPicker == null) {
        break missingId;
      }

      id = R.id.pickerTitle;
      TextView pickerTitle = rootView.findViewById(id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.topInsetDivider;
      View topInsetDivider = rootView.findViewById(id);
      if (topInsetDivider == null) {
        break missingId;
      }
      InsetDividerNoPaddingBinding binding_topInsetDivider = InsetDividerNoPaddingBinding.bind(topInsetDivider);

      // The argument order mirrors the constructor; several TextViews, NumberPickers and divider
      // bindings share types, so a swap would compile but bind the wrong views.
      return new DialogFilterPickerBinding((ConstraintLayout) rootView, cancelButton, doneButton,
          from, highPicker, binding_insetDivider, lowPicker, pickerTitle, to,
          binding_topInsetDivider);
    }
    // For instance, if only topInsetDivider is absent, every earlier check passes and id ends as
    // R.id.topInsetDivider, whose resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
