/*
 * Wraps the account_access_layout view tree in one object that holds typed references to its
 * sign-in and sign-up text views, its guideline and its vertical divider. Either inflate overload
 * builds the tree through LayoutInflater and hands the root to bind. bind looks up each child by
 * ID and calls the private constructor only after every required view is found. The root also
 * serves as followedCarsLogInLayout, so that field and getRoot return the same ConstraintLayout.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class AccountAccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout followedCarsLogInLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final View verticalDivider;

  private AccountAccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout followedCarsLogInLayout, @NonNull Guideline guideline,
      @NonNull TextView signInButton, @NonNull TextView signUpButton,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.followedCarsLogInLayout = followedCarsLogInLayout;
    this.guideline = guideline;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent there are no parent-derived layout params and nothing
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params from
    // parent. Attaching is done by hand just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.account_access_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAccessLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast, not found by ID, so a root of another type fails with ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout followedCarsLogInLayout = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextView signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      TextView signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new AccountAccessLayoutBinding((ConstraintLayout) rootView, followedCarsLogInLayout,
          guideline, signInButton, signUpButton, verticalDivider);
    }
    // Reached only through a break, so id still holds the last ID tried. For example, if guideline
    // and signInButton were found but signUpButton was not, id is R.id.signUpButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
