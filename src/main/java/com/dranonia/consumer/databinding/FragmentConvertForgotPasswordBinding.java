/*
 * Binds fragment_convert_forgot_password, a ConstraintLayout screen with an email input wrapped in
 * a TextInputLayout, two text labels and a reset button. The static inflate overloads create the
 * tree and defer to bind. bind looks up the five children in a fixed order and throws at the first
 * absent ID, so a returned instance always has every field set.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@code fragment_convert_forgot_password.xml}.
 */
public final class FragmentConvertForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TextInputLayout container around emailText; the two are looked up separately, so each must
   * carry its own ID in the layout.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Typed as TextInputEditText, so the view under emailText in this layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextView forgotPasswordLabelText;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final Button resetPwdBtn;

  private FragmentConvertForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailText,
      @NonNull TextView forgotPasswordLabelText, @NonNull TextView forgotPasswordTextView,
      @NonNull Button resetPwdBtn) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.forgotPasswordLabelText = forgotPasswordLabelText;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.resetPwdBtn = resetPwdBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate the root's layout params
    // without adding it; with a null parent, as from the one-argument overload, the root's layout_
    // attributes are not applied.
    View root = inflater.inflate(R.layout.fragment_convert_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(R.id.emailLayout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextInputEditText emailText = rootView.findViewById(R.id.emailText);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordLabelText;
      TextView forgotPasswordLabelText = rootView.findViewById(R.id.forgotPasswordLabelText);
      if (forgotPasswordLabelText == null) {
        break missingId;
      }

      // forgotPasswordLabelText is checked before this one, so a layout missing both reports only
      // the label.
      id = R.id.forgotPasswordTextView;
      TextView forgotPasswordTextView = rootView.findViewById(R.id.forgotPasswordTextView);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.resetPwdBtn;
      Button resetPwdBtn = rootView.findViewById(R.id.resetPwdBtn);
      if (resetPwdBtn == null) {
        break missingId;
      }

      return new FragmentConvertForgotPasswordBinding((ConstraintLayout) rootView, emailLayout,
          emailText, forgotPasswordLabelText, forgotPasswordTextView, resetPwdBtn);
    }
    // Reached only by a break; the normal path returns inside the block, so this code runs only
    // when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
