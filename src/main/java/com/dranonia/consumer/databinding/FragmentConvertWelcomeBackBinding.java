/*
 * Exposes the views of a sign-in layout rooted in a LinearLayout: email and password EditTexts
 * with their TextInputLayout wrappers, and a TextView for the forgot-password action. It also
 * exposes a FrameLayout container holding a content LinearLayout, a plain ripple View and a label.
 * inflate always goes through bind, which resolves all nine children in a fixed order and builds
 * the holder only when every one is found. The first absent ID ends the search and becomes a
 * NullPointerException.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentConvertWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The wrapper around emailText is looked up separately, so code can set errors or hints on the
   * layout independently of the text field.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final TextView forgotPwdBtn;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final FrameLayout signInWelcomeBackContainer;

  @NonNull
  public final LinearLayout signInWelcomeBackContent;

  /**
   * Typed as View, so any widget class with this ID satisfies the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View signInWelcomeBackRipple;

  @NonNull
  public final TextView signInWelcomeBackText;

  private FragmentConvertWelcomeBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailLayout, @NonNull EditText emailText,
      @NonNull TextView forgotPwdBtn, @NonNull TextInputLayout passwordLayout,
      @NonNull EditText passwordText, @NonNull FrameLayout signInWelcomeBackContainer,
      @NonNull LinearLayout signInWelcomeBackContent, @NonNull View signInWelcomeBackRipple,
      @NonNull TextView signInWelcomeBackText) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.forgotPwdBtn = forgotPwdBtn;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.signInWelcomeBackContainer = signInWelcomeBackContainer;
    this.signInWelcomeBackContent = signInWelcomeBackContent;
    this.signInWelcomeBackRipple = signInWelcomeBackRipple;
    this.signInWelcomeBackText = signInWelcomeBackText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attaching happens below, and attachToParent
    // set to true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_convert_welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertWelcomeBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first gap. If both emailText and passwordText were
    // missing, the exception names only emailText, because the break happens right after id is set
    // to R.id.emailText.
    missingId: {
      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      EditText emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.forgotPwdBtn;
      TextView forgotPwdBtn = rootView.findViewById(id);
      if (forgotPwdBtn == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordText;
      EditText passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.signInWelcomeBackContainer;
      FrameLayout signInWelcomeBackContainer = rootView.findViewById(id);
      if (signInWelcomeBackContainer == null) {
        break missingId;
      }

      id = R.id.signInWelcomeBackContent;
      LinearLayout signInWelcomeBackContent = rootView.findViewById(id);
      if (signInWelcomeBackContent == null) {
        break missingId;
      }

      id = R.id.signInWelcomeBackRipple;
      View signInWelcomeBackRipple = rootView.findViewById(id);
      if (signInWelcomeBackRipple == null) {
        break missingId;
      }

      id = R.id.signInWelcomeBackText;
      TextView signInWelcomeBackText = rootView.findViewById(id);
      if (signInWelcomeBackText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException instead of the missing-ID error.
      return new FragmentConvertWelcomeBackBinding((LinearLayout) rootView, emailLayout, emailText,
          forgotPwdBtn, passwordLayout, passwordText, signInWelcomeBackContainer,
          signInWelcomeBackContent, signInWelcomeBackRipple, signInWelcomeBackText);
    }
    // Reached only through a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
