/*
 * Gives a fragment typed fields for the email signup screen's views in place of repeated
 * findViewById calls. inflate builds the tree from R.layout.fragment_email_signup and passes its
 * root to bind. bind looks up each required child by id and wraps the three included layouts
 * (error banner, success banner, terms and privacy) in their own binding classes. It then hands
 * everything to the private constructor. If any view is absent, bind throws a NullPointerException
 * naming that resource instead of returning a partial binding.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances only come from bind, and every field is final: a
 * binding describes one view tree and cannot be pointed at another.
 */
public final class FragmentEmailSignupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createAccountHeader;

  @NonNull
  public final TextInputEditText emailAddressInput;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  /**
   * Holds a nested binding rather than a View: the view found under R.id.error_banner is passed to
   * ErrorBannerBinding.bind, and callers reach the banner's children through this object.
   */
  @NonNull
  public final ErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView minimumCharacterTxt;

  @NonNull
  public final TextView oneCapitalTxt;

  @NonNull
  public final TextView oneLowercaseTxt;

  @NonNull
  public final TextView oneNumberTxt;

  @NonNull
  public final TextInputEditText passwordInputField;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final ConstraintLayout signUpParentView;

  @NonNull
  public final FrameLayout signupBannerHolder;

  @NonNull
  public final SuccessBannerBinding successBanner;

  @NonNull
  public final TermsAndPrivacyBinding termsAndPrivacy;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private FragmentEmailSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createAccountHeader, @NonNull TextInputEditText emailAddressInput,
      @NonNull TextInputLayout emailAddressLayout, @NonNull ErrorBannerBinding errorBanner,
      @NonNull LinearLayout footer, @NonNull TextView loginTxt,
      @NonNull TextView minimumCharacterTxt, @NonNull TextView oneCapitalTxt,
      @NonNull TextView oneLowercaseTxt, @NonNull TextView oneNumberTxt,
      @NonNull TextInputEditText passwordInputField, @NonNull TextInputLayout passwordLayout,
      @NonNull Button signUpBtn, @NonNull ConstraintLayout signUpParentView,
      @NonNull FrameLayout signupBannerHolder, @NonNull SuccessBannerBinding successBanner,
      @NonNull TermsAndPrivacyBinding termsAndPrivacy) {
    this.rootView = rootView;
    this.createAccountHeader = createAccountHeader;
    this.emailAddressInput = emailAddressInput;
    this.emailAddressLayout = emailAddressLayout;
    this.errorBanner = errorBanner;
    this.footer = footer;
    this.loginTxt = loginTxt;
    this.minimumCharacterTxt = minimumCharacterTxt;
    this.oneCapitalTxt = oneCapitalTxt;
    this.oneLowercaseTxt = oneLowercaseTxt;
    this.oneNumberTxt = oneNumberTxt;
    this.passwordInputField = passwordInputField;
    this.passwordLayout = passwordLayout;
    this.signUpBtn = signUpBtn;
    this.signUpParentView = signUpParentView;
    this.signupBannerHolder = signupBannerHolder;
    this.successBanner = successBanner;
    this.termsAndPrivacy = termsAndPrivacy;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root's XML layout parameters have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done separately below, and bind receives the same root in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_email_signup, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed; only a complete set of views reaches the return.
    missingId: {
      // Lookups run in a fixed order, so if several views are absent the exception names the first
      // one checked, e.g. createAccountHeader before emailAddressInput.
      id = R.id.createAccountHeader;
      TextView createAccountHeader = rootView.findViewById(id);
      if (createAccountHeader == null) {
        break missingId;
      }

      id = R.id.emailAddressInput;
      TextInputEditText emailAddressInput = rootView.findViewById(id);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.emailAddressLayout;
      TextInputLayout emailAddressLayout = rootView.findViewById(id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.error_banner;
      View error_banner = rootView.findViewById(id);
      if (error_banner == null) {
        break missingId;
      }
      // An included layout is first found as a plain View and only then given to its binding's
      // bind, which resolves the children inside it.
      ErrorBannerBinding errorBanner = ErrorBannerBinding.bind(error_banner);

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = rootView.findViewById(id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.minimumCharacterTxt;
      TextView minimumCharacterTxt = rootView.findViewById(id);
      if (minimumCharacterTxt == null) {
        break missingId;
      }

      id = R.id.oneCapitalTxt;
      TextView oneCapitalTxt = rootView.findViewById(id);
      if (oneCapitalTxt == null) {
        break missingId;
      }

      id = R.id.oneLowercaseTxt;
      TextView oneLowercaseTxt = rootView.findViewById(id);
      if (oneLowercaseTxt == null) {
        break missingId;
      }

      id = R.id.oneNumberTxt;
      TextView oneNumberTxt = rootView.findViewById(id);
      if (oneNumberTxt == null) {
        break missingId;
      }

      id = R.id.passwordInputField;
      TextInputEditText passwordInputField = rootView.findViewById(id);
      if (passwordInputField == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      Button signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.signUpParentView;
      ConstraintLayout signUpParentView = rootView.findViewById(id);
      if (signUpParentView == null) {
        break missingId;
      }

      id = R.id.signup_banner_holder;
      FrameLayout signupBannerHolder = rootView.findViewById(id);
      if (signupBannerHolder == null) {
        break missingId;
      }

      id = R.id.success_banner;
      View success_banner = rootView.findViewById(id);
      if (success_banner == null) {
        break missingId;
      }
      SuccessBannerBinding successBanner = SuccessBannerBinding.bind(success_banner);

      id = R.id.terms_and_privacy;
      View terms_and_privacy = rootView.findViewById(id);
      if (terms_and_privacy == null) {
        break missingId;
      }
      TermsAndPrivacyBinding termsAndPrivacy = TermsAndPrivacyBinding.bind(terms_and_privacy);

      // This cast runs only after every lookup has passed; a layout whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentEmailSignupBinding((RelativeLayout) rootView, createAccountHeader,
          emailAddressInput, emailAddressLayout, errorBanner, footer, loginTxt, minimumCharacterTxt,
          oneCapitalTxt, oneLowercaseTxt, oneNumberTxt, passwordInputField, passwordLayout,
          signUpBtn, signUpParentView, signupBannerHolder, successBanner, termsAndPrivacy);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, e.g.
    // com.dranonia.consumer:id/loginTxt, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind's result; callers never receive a null or
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
