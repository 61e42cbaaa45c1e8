/*
 * Gives typed access to the views of the email login layout. inflate creates the layout and hands
 * it to bind, which looks up each required view by id, wraps the two included banners in their own
 * bindings and builds the holder. If a required view is absent, bind stops at the first one and
 * throws a NullPointerException naming its resource id. getRoot returns the root, which bind casts
 * to RelativeLayout.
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

public final class FragmentEmailLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText emailAddressInput;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  /**
   * Bindings of included layouts, built from the included root views by ErrorBannerBinding.bind
   * and SuccessBannerBinding.bind.
   */
  @NonNull
  public final ErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView forgotPasswordTxt;

  @NonNull
  public final FrameLayout loginBannerHolder;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginHeader;

  @NonNull
  public final ConstraintLayout loginParentView;

  @NonNull
  public final TextView newToDranoniaTxt;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView signUpTxt;

  @NonNull
  public final SuccessBannerBinding successBanner;

  private FragmentEmailLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailAddressInput, @NonNull TextInputLayout emailAddressLayout,
      @NonNull ErrorBannerBinding errorBanner, @NonNull LinearLayout footer,
      @NonNull TextView forgotPasswordTxt, @NonNull FrameLayout loginBannerHolder,
      @NonNull Button loginBtn, @NonNull TextView loginHeader,
      @NonNull ConstraintLayout loginParentView, @NonNull TextView newToDranoniaTxt,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView signUpTxt, @NonNull SuccessBannerBinding successBanner) {
    this.rootView = rootView;
    this.emailAddressInput = emailAddressInput;
    this.emailAddressLayout = emailAddressLayout;
    this.errorBanner = errorBanner;
    this.footer = footer;
    this.forgotPasswordTxt = forgotPasswordTxt;
    this.loginBannerHolder = loginBannerHolder;
    this.loginBtn = loginBtn;
    this.loginHeader = loginHeader;
    this.loginParentView = loginParentView;
    this.newToDranoniaTxt = newToDranoniaTxt;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.signUpTxt = signUpTxt;
    this.successBanner = successBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand when asked, so parent still supplies
    // layout params and the binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching the end of the block means
    // every view was found and the binding is returned.
    missingId: {
      id = R.id.emailAddressInput;
      TextInputEditText emailAddressInput = rootView.findViewById(R.id.emailAddressInput);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.emailAddressLayout;
      TextInputLayout emailAddressLayout = rootView.findViewById(R.id.emailAddressLayout);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.error_banner;
      View errorBanner = rootView.findViewById(R.id.error_banner);
      if (errorBanner == null) {
        break missingId;
      }
      // The banner's root view is wrapped in its own binding so the banner's inner views are
      // reachable through errorBanner.
      ErrorBannerBinding binding_errorBanner = ErrorBannerBinding.bind(errorBanner);

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTxt;
      TextView forgotPasswordTxt = rootView.findViewById(R.id.forgotPasswordTxt);
      if (forgotPasswordTxt == null) {
        break missingId;
      }

      id = R.id.login_banner_holder;
      FrameLayout loginBannerHolder = rootView.findViewById(R.id.login_banner_holder);
      if (loginBannerHolder == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(R.id.loginBtn);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginHeader;
      TextView loginHeader = rootView.findViewById(R.id.loginHeader);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.loginParentView;
      ConstraintLayout loginParentView = rootView.findViewById(R.id.loginParentView);
      if (loginParentView == null) {
        break missingId;
      }

      id = R.id.newToDranoniaTxt;
      TextView newToDranoniaTxt = rootView.findViewById(R.id.newToDranoniaTxt);
      if (newToDranoniaTxt == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = rootView.findViewById(R.id.passwordInput);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(R.id.passwordLayout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.signUpTxt;
      TextView signUpTxt = rootView.findViewById(R.id.signUpTxt);
      if (signUpTxt == null) {
        break missingId;
      }

      id = R.id.success_banner;
      View successBanner = rootView.findViewById(R.id.success_banner);
      if (successBanner == null) {
        break missingId;
      }
      // The success banner is wrapped the same way as the error banner, after its root view was
      // found.
      SuccessBannerBinding binding_successBanner = SuccessBannerBinding.bind(successBanner);

      // Casts the root to RelativeLayout, so bind requires the layout's root view to be of that
      // type.
      return new FragmentEmailLoginBinding((RelativeLayout) rootView, emailAddressInput,
          emailAddressLayout, binding_errorBanner, footer, forgotPasswordTxt, loginBannerHolder,
          loginBtn, loginHeader, loginParentView, newToDranoniaTxt, passwordInput, passwordLayout,
          signUpTxt, binding_successBanner);
    }
    // Reached only after a break: getResourceName turns the numeric id into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
