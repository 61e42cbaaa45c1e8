/*
 * Binds the secure-password layout to typed fields. Its LinearLayout root holds an EditText inside
 * a TextInputLayout, an ImageView, a nested LinearLayout and several TextViews. inflate builds the
 * layout and hands its root to bind, which looks up nine child ids in a fixed order. If any is
 * absent, bind throws a NullPointerException naming the first one. Callers then reach every child
 * through the public fields instead of searching the view tree themselves.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewSecurePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capitalCondition;

  @NonNull
  public final LinearLayout linearLayoutSecurity;

  @NonNull
  public final TextView lowerCaseCondition;

  @NonNull
  public final TextView minChrsCondition;

  @NonNull
  public final TextView numberCondition;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final TextView textViewSecurity;

  private ViewSecurePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capitalCondition, @NonNull LinearLayout linearLayoutSecurity,
      @NonNull TextView lowerCaseCondition, @NonNull TextView minChrsCondition,
      @NonNull TextView numberCondition, @NonNull TextInputLayout passwordInput,
      @NonNull EditText passwordText, @NonNull ImageView showPassword,
      @NonNull TextView textViewSecurity) {
    this.rootView = rootView;
    this.capitalCondition = capitalCondition;
    this.linearLayoutSecurity = linearLayoutSecurity;
    this.lowerCaseCondition = lowerCaseCondition;
    this.minChrsCondition = minChrsCondition;
    this.numberCondition = numberCondition;
    this.passwordInput = passwordInput;
    this.passwordText = passwordText;
    this.showPassword = showPassword;
    this.textViewSecurity = textViewSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecurePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params for the root.
    // Adding the root to parent is done by hand below, and with attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_secure_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecurePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.capitalCondition;
      TextView capitalCondition = rootView.findViewById(id);
      if (capitalCondition == null) {
        break missingId;
      }

      id = R.id.linearLayoutSecurity;
      LinearLayout linearLayoutSecurity = rootView.findViewById(id);
      if (linearLayoutSecurity == null) {
        break missingId;
      }

      id = R.id.lowerCaseCondition;
      TextView lowerCaseCondition = rootView.findViewById(id);
      if (lowerCaseCondition == null) {
        break missingId;
      }

      id = R.id.minChrsCondition;
      TextView minChrsCondition = rootView.findViewById(id);
      if (minChrsCondition == null) {
        break missingId;
      }

      id = R.id.numberCondition;
      TextView numberCondition = rootView.findViewById(id);
      if (numberCondition == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordText;
      EditText passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.showPassword;
      ImageView showPassword = rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.textViewSecurity;
      TextView textViewSecurity = rootView.findViewById(id);
      if (textViewSecurity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ViewSecurePasswordBinding((LinearLayout) rootView, capitalCondition,
          linearLayoutSecurity, lowerCaseCondition, minChrsCondition, numberCondition, passwordInput,
          passwordText, showPassword, textViewSecurity);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
