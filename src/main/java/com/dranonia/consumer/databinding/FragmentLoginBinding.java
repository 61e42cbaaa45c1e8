/*
 * Holds typed references to the views of the fragment_login layout, so callers reach them without
 * doing their own lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind checks each required id in a fixed order and wraps the error_banner
 * and terms_and_privacy_container views in nested bindings. It either builds the binding or throws
 * NullPointerException naming the first id it could not find. Every reference is final and set
 * once in the private constructor, so a binding keeps pointing at the view tree it was built from.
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. bind casts the passed
   * view to RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding that ErrorBannerBinding.bind builds from the error_banner view, not
   * the view itself.
   */
  @NonNull
  public final ErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final MaterialButton loginAppleBtn;

  @NonNull
  public final FrameLayout loginBannerHolder;

  @NonNull
  public final MaterialButton loginEmailBtn;

  @NonNull
  public final MaterialButton loginFacebookBtn;

  @NonNull
  public final MaterialButton loginGoogleBtn;

  @NonNull
  public final TextView signInTitleText;

  @NonNull
  public final TextView signUpTxt;

  @NonNull
  public final ConstraintLayout socialLogInParent;

  @NonNull
  public final TermsAndPrivacyBinding termsAndPrivacyContainer;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * non-null. The constructor does no checks of its own.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorBannerBinding errorBanner, @NonNull LinearLayout footer,
      @NonNull RelativeLayout footerContainer, @NonNull MaterialButton loginAppleBtn,
      @NonNull FrameLayout loginBannerHolder, @NonNull MaterialButton loginEmailBtn,
      @NonNull MaterialButton loginFacebookBtn, @NonNull MaterialButton loginGoogleBtn,
      @NonNull TextView signInTitleText, @NonNull TextView signUpTxt,
      @NonNull ConstraintLayout socialLogInParent,
      @NonNull TermsAndPrivacyBinding termsAndPrivacyContainer) {
    this.rootView = rootView;
    this.errorBanner = errorBanner;
    this.footer = footer;
    this.footerContainer = footerContainer;
    this.loginAppleBtn = loginAppleBtn;
    this.loginBannerHolder = loginBannerHolder;
    this.loginEmailBtn = loginEmailBtn;
    this.loginFacebookBtn = loginFacebookBtn;
    this.loginGoogleBtn = loginGoogleBtn;
    this.signInTitleText = signInTitleText;
    this.signUpTxt = signUpTxt;
    this.socialLogInParent = socialLogInParent;
    this.termsAndPrivacyContainer = termsAndPrivacyContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, the inflater would return the
    // parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and falls to the error path, with id
    // still holding the lookup that failed. For example, if footer is absent, id is R.id.footer,
    // the later views are never looked up, and the ErrorBannerBinding already built is simply
    // dropped.
    missingId: {
      id = R.id.error_banner;
      View errorBanner = rootView.findViewById(id);
      if (errorBanner == null) {
        break missingId;
      }
      ErrorBannerBinding binding_errorBanner = ErrorBannerBinding.bind(errorBanner);

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      RelativeLayout footerContainer = (RelativeLayout) rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.loginAppleBtn;
      MaterialButton loginAppleBtn = (MaterialButton) rootView.findViewById(id);
      if (loginAppleBtn == null) {
        break missingId;
      }

      id = R.id.login_banner_holder;
      FrameLayout loginBannerHolder = (FrameLayout) rootView.findViewById(id);
      if (loginBannerHolder == null) {
        break missingId;
      }

      id = R.id.loginEmailBtn;
      MaterialButton loginEmailBtn = (MaterialButton) rootView.findViewById(id);
      if (loginEmailBtn == null) {
        break missingId;
      }

      id = R.id.loginFacebookBtn;
      MaterialButton loginFacebookBtn = (MaterialButton) rootView.findViewById(id);
      if (loginFacebookBtn == null) {
        break missingId;
      }

      id = R.id.loginGoogleBtn;
      MaterialButton loginGoogleBtn = (MaterialButton) rootView.findViewById(id);
      if (loginGoogleBtn == null) {
        break missingId;
      }

      id = R.id.signInTitleText;
      TextView signInTitleText = (TextView) rootView.findViewById(id);
      if (signInTitleText == null) {
        break missingId;
      }

      id = R.id.signUpTxt;
      TextView signUpTxt = (TextView) rootView.findViewById(id);
      if (signUpTxt == null) {
        break missingId;
      }

      id = R.id.socialLogInParent;
      ConstraintLayout socialLogInParent = (ConstraintLayout) rootView.findViewById(id);
      if (socialLogInParent == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy_container;
      View termsAndPrivacyContainer = rootView.findViewById(id);
      if (termsAndPrivacyContainer == null) {
        break missingId;
      }
      // The container is found as a plain View and null-checked first, so a missing include is
      // reported under its own id and the nested bind never receives null.
      TermsAndPrivacyBinding binding_termsAndPrivacyContainer = TermsAndPrivacyBinding
          .bind(termsAndPrivacyContainer);

      // Reached only when all twelve lookups succeeded.
      return new FragmentLoginBinding((RelativeLayout) rootView, binding_errorBanner, footer,
          footerContainer, loginAppleBtn, loginBannerHolder, loginEmailBtn, loginFacebookBtn,
          loginGoogleBtn, signInTitleText, signUpTxt, socialLogInParent,
          binding_termsAndPrivacyContainer);
    }
    // getResourceName gives the full name, such as "com.dranonia.consumer:id/footer", so the message
    // names the entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks one of these ids fail at bind time, instead of
    // leaving a @NonNull field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
