/*
 * Gives typed access to the nine views of the fragment_sign_in layout: the two text-input layouts
 * with their edit fields, the sign-in button and the surrounding text views. Inflation always runs
 * detached, attaches to the parent only on request, and then delegates to bind. bind resolves
 * every view by id and either returns a complete holder or throws with the name of the missing
 * view.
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
 * Every reference is final and is assigned once, in the private constructor that bind calls.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose ConstraintLayout return type narrows ViewBinding's
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createAccountBtn;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextView forgotPwdBtn;

  @NonNull
  public final TextView notAMember;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView signInLabel;

  /**
   * Private, so every argument has already passed bind's null checks before it is stored.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createAccountBtn, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailText, @NonNull TextView forgotPwdBtn,
      @NonNull TextView notAMember, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordText, @NonNull Button signInBtn,
      @NonNull TextView signInLabel) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.forgotPwdBtn = forgotPwdBtn;
    this.notAMember = notAMember;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.signInBtn = signInBtn;
    this.signInLabel = signInLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, because there is no container
    // to read them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach and adds the view by hand, so the root itself, not the parent, is
    // bound. parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Returns once every required view is found; otherwise reports the first missing id.
    int id;
    // The id variable is updated before each lookup, so a break carries out the id that failed.
    // For example, if emailText is missing, id holds R.id.emailText and the last six lookups are
    // skipped.
    missingId: {
      id = R.id.createAccountBtn;
      TextView createAccountBtn = rootView.findViewById(id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextInputEditText emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.forgotPwdBtn;
      TextView forgotPwdBtn = rootView.findViewById(id);
      if (forgotPwdBtn == null) {
        break missingId;
      }

      id = R.id.notAMember;
      TextView notAMember = rootView.findViewById(id);
      if (notAMember == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      Button signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signInLabel;
      TextView signInLabel = rootView.findViewById(id);
      if (signInLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentSignInBinding((ConstraintLayout) rootView, createAccountBtn, emailLayout,
          emailText, forgotPwdBtn, notAMember, passwordLayout, passwordText, signInBtn, signInLabel);
    }
    // Converts the integer id to its resource name so the exception message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
