/*
 * Gives typed access to the views of the fragment_signup layout, including two included
 * sub-layouts that are exposed as their own bindings. Inflation runs detached, attaches by hand
 * when asked, then calls bind. bind looks up twelve ids in order. It wraps the error-banner and
 * terms containers through their own bind methods as soon as each is found, and builds the holder
 * only when every lookup succeeds; otherwise it throws with the missing id's name.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.button.MaterialButton;

/**
 * All fields are final and set once from bind through the private constructor.
 */
public final class FragmentSignupBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, and getRoot returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createAccountTitle;

  /**
   * A nested binding for the included error banner rather than a raw view, so callers reach its
   * children through it.
   */
  @NonNull
  public final ErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final FrameLayout loginBannerHolder;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final MaterialButton signUpAppleBtn;

  @NonNull
  public final MaterialButton signUpEmailBtn;

  @NonNull
  public final MaterialButton signUpFacebookBtn;

  @NonNull
  public final MaterialButton signUpGoogleBtn;

  @NonNull
  public final ConstraintLayout socialSignupParent;

  /**
   * Also a nested binding, created from the included terms container's root view.
   */
  @NonNull
  public final TermsAndPrivacyBinding termsAndPolicyContainer;

  /**
   * Private, so every argument, including both nested bindings, comes from bind after its null
   * check.
   */
  private FragmentSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createAccountTitle, @NonNull ErrorBannerBinding errorBanner,
      @NonNull LinearLayout footer, @NonNull RelativeLayout footerContainer,
      @NonNull FrameLayout loginBannerHolder, @NonNull TextView loginTxt,
      @NonNull MaterialButton signUpAppleBtn, @NonNull MaterialButton signUpEmailBtn,
      @NonNull MaterialButton signUpFacebookBtn, @NonNull MaterialButton signUpGoogleBtn,
      @NonNull ConstraintLayout socialSignupParent,
      @NonNull TermsAndPrivacyBinding termsAndPolicyContainer) {
    this.rootView = rootView;
    this.createAccountTitle = createAccountTitle;
    this.errorBanner = errorBanner;
    this.footer = footer;
    this.footerContainer = footerContainer;
    this.loginBannerHolder = loginBannerHolder;
    this.loginTxt = loginTxt;
    this.signUpAppleBtn = signUpAppleBtn;
    this.signUpEmailBtn = signUpEmailBtn;
    this.signUpFacebookBtn = signUpFacebookBtn;
    this.signUpGoogleBtn = signUpGoogleBtn;
    this.socialSignupParent = socialSignupParent;
    this.termsAndPolicyContainer = termsAndPolicyContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the root itself is bound. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Returns once every required view is found; otherwise reports the first missing id.
    int id;
    // Each id is stored before its lookup, so breaking out leaves the failing one in id. For
    // example, if footer is missing, id is R.id.footer, the errorBanner binding has already been
    // built, and later lookups do not run.
    missingId: {
      id = R.id.createAccountTitle;
      TextView createAccountTitle = rootView.findViewById(id);
      if (createAccountTitle == null) {
        break missingId;
      }

      // Looked up as a plain View because this id marks an include, and findViewById returns the
      // included layout's root.
      id = R.id.error_banner;
      View errorBanner = rootView.findViewById(id);
      if (errorBanner == null) {
        break missingId;
      }
      // Built only after the null check above, so bind is never handed null.
      ErrorBannerBinding binding_errorBanner = ErrorBannerBinding.bind(errorBanner);

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      RelativeLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.login_banner_holder;
      FrameLayout loginBannerHolder = rootView.findViewById(id);
      if (loginBannerHolder == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = rootView.findViewById(id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.signUpAppleBtn;
      MaterialButton signUpAppleBtn = rootView.findViewById(id);
      if (signUpAppleBtn == null) {
        break missingId;
      }

      id = R.id.signUpEmailBtn;
      MaterialButton signUpEmailBtn = rootView.findViewById(id);
      if (signUpEmailBtn == null) {
        break missingId;
      }

      id = R.id.signUpFacebookBtn;
      MaterialButton signUpFacebookBtn = rootView.findViewById(id);
      if (signUpFacebookBtn == null) {
        break missingId;
      }

      id = R.id.signUpGoogleBtn;
      MaterialButton signUpGoogleBtn = rootView.findViewById(id);
      if (signUpGoogleBtn == null) {
        break missingId;
      }

      id = R.id.socialSignupParent;
      ConstraintLayout socialSignupParent = rootView.findViewById(id);
      if (socialSignupParent == null) {
        break missingId;
      }

      // Another include: the plain view found here is wrapped in its own binding below.
      id = R.id.terms_and_policy_container;
      View termsAndPolicyContainer = rootView.findViewById(id);
      if (termsAndPolicyContainer == null) {
        break missingId;
      }
      TermsAndPrivacyBinding binding_termsAndPolicyContainer = TermsAndPrivacyBinding.bind(termsAndPolicyContainer);

      // Reached only after all twelve lookups succeed; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new FragmentSignupBinding((RelativeLayout) rootView, createAccountTitle,
          binding_errorBanner, footer, footerContainer, loginBannerHolder, loginTxt,
          signUpAppleBtn, signUpEmailBtn, signUpFacebookBtn, signUpGoogleBtn, socialSignupParent,
          binding_termsAndPolicyContainer);
    }
    // Maps the integer id to its resource name so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
