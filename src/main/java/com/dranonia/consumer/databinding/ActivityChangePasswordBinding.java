/*
 * Gives the change-password screen typed access to its views through one object. These include the
 * current and new password fields with their TextInputLayouts, four rule texts (minimum
 * characters, capital, lowercase, number), a save button, a forgot-password text, and two nested
 * bindings for an error banner and a success banner. inflate builds activity_change_password and
 * passes the root to bind. bind finds every child in field order, wraps the two banner roots in
 * ErrorBannerBinding and SuccessBannerBinding, and constructs the binding only when nothing is
 * missing. The root LinearLayout is stored twice, as rootView and as coordinatorLayout.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as coordinatorLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentZone;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final TextView createAccountHeader;

  @NonNull
  public final TextInputEditText currentPassword;

  /**
   * A nested binding over the view found under R.id.error_banner, not that view itself. Reach the
   * banner's children through this object.
   */
  @NonNull
  public final ErrorBannerBinding errorBanner;

  @NonNull
  public final TextView forgotPasswordTxt;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final FrameLayout loginBannerHolder;

  @NonNull
  public final TextView minimumCharacterTxtChangePassword;

  @NonNull
  public final TextInputEditText newPasswordInputField;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextView oneCapitalTxtChangePassword;

  @NonNull
  public final TextView oneLowercaseTxtChangePassword;

  @NonNull
  public final TextView oneNumberTxtChangePassword;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button saveChangesBtn;

  /**
   * A nested binding over the view found under R.id.success_banner, built the same way as
   * errorBanner.
   */
  @NonNull
  public final SuccessBannerBinding successBanner;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentZone, @NonNull LinearLayout coordinatorLayout,
      @NonNull TextView createAccountHeader, @NonNull TextInputEditText currentPassword,
      @NonNull ErrorBannerBinding errorBanner, @NonNull TextView forgotPasswordTxt,
      @NonNull LinearLayout fragmentLayout, @NonNull FrameLayout loginBannerHolder,
      @NonNull TextView minimumCharacterTxtChangePassword,
      @NonNull TextInputEditText newPasswordInputField, @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextView oneCapitalTxtChangePassword,
      @NonNull TextView oneLowercaseTxtChangePassword, @NonNull TextView oneNumberTxtChangePassword,
      @NonNull TextInputLayout passwordLayout, @NonNull Button saveChangesBtn,
      @NonNull SuccessBannerBinding successBanner) {
    this.rootView = rootView;
    this.contentZone = contentZone;
    this.coordinatorLayout = coordinatorLayout;
    this.createAccountHeader = createAccountHeader;
    this.currentPassword = currentPassword;
    this.errorBanner = errorBanner;
    this.forgotPasswordTxt = forgotPasswordTxt;
    this.fragmentLayout = fragmentLayout;
    this.loginBannerHolder = loginBannerHolder;
    this.minimumCharacterTxtChangePassword = minimumCharacterTxtChangePassword;
    this.newPasswordInputField = newPasswordInputField;
    this.newPasswordLayout = newPasswordLayout;
    this.oneCapitalTxtChangePassword = oneCapitalTxtChangePassword;
    this.oneLowercaseTxtChangePassword = oneLowercaseTxtChangePassword;
    this.oneNumberTxtChangePassword = oneNumberTxtChangePassword;
    this.passwordLayout = passwordLayout;
    this.saveChangesBtn = saveChangesBtn;
    this.successBanner = successBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent. The caller is left to place getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attaching happens by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed.
    missingId: {
      id = R.id.contentZone;
      ConstraintLayout contentZone = rootView.findViewById(id);
      if (contentZone == null) {
        break missingId;
      }

      // The root is taken as coordinatorLayout by cast, with no ID lookup, so it can never be
      // reported missing.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.createAccountHeader;
      TextView createAccountHeader = rootView.findViewById(id);
      if (createAccountHeader == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      TextInputEditText currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.error_banner;
      // Found as a plain View and wrapped only after the null check, so a missing banner is
      // reported by its own ID here.
      View errorBanner = rootView.findViewById(id);
      if (errorBanner == null) {
        break missingId;
      }
      // The banner's root is passed to ErrorBannerBinding.bind, and the constructor receives that
      // result, not the raw view.
      ErrorBannerBinding binding_errorBanner = ErrorBannerBinding.bind(errorBanner);

      id = R.id.forgotPasswordTxt;
      TextView forgotPasswordTxt = rootView.findViewById(id);
      if (forgotPasswordTxt == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      LinearLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.login_banner_holder;
      FrameLayout loginBannerHolder = rootView.findViewById(id);
      if (loginBannerHolder == null) {
        break missingId;
      }

      id = R.id.minimumCharacterTxtChangePassword;
      TextView minimumCharacterTxtChangePassword = rootView.findViewById(id);
      if (minimumCharacterTxtChangePassword == null) {
        break missingId;
      }

      id = R.id.newPasswordInputField;
      TextInputEditText newPasswordInputField = rootView.findViewById(id);
      if (newPasswordInputField == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      TextInputLayout newPasswordLayout = rootView.findViewById(id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.oneCapitalTxtChangePassword;
      TextView oneCapitalTxtChangePassword = rootView.findViewById(id);
      if (oneCapitalTxtChangePassword == null) {
        break missingId;
      }

      id = R.id.oneLowercaseTxtChangePassword;
      TextView oneLowercaseTxtChangePassword = rootView.findViewById(id);
      if (oneLowercaseTxtChangePassword == null) {
        break missingId;
      }

      id = R.id.oneNumberTxtChangePassword;
      TextView oneNumberTxtChangePassword = rootView.findViewById(id);
      if (oneNumberTxtChangePassword == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.saveChangesBtn;
      Button saveChangesBtn = rootView.findViewById(id);
      if (saveChangesBtn == null) {
        break missingId;
      }

      id = R.id.success_banner;
      // Same pattern as the error banner: looked up as a View, checked for null, then wrapped.
      View successBanner = rootView.findViewById(id);
      if (successBanner == null) {
        break missingId;
      }
      // Last lookup. Once it succeeds every field has a value, which matches the @NonNull
      // annotations on the fields.
      SuccessBannerBinding binding_successBanner = SuccessBannerBinding.bind(successBanner);

      return new ActivityChangePasswordBinding((LinearLayout) rootView, contentZone,
          coordinatorLayout, createAccountHeader, currentPassword, binding_errorBanner,
          forgotPasswordTxt, fragmentLayout, loginBannerHolder, minimumCharacterTxtChangePassword,
          newPasswordInputField, newPasswordLayout, oneCapitalTxtChangePassword,
          oneLowercaseTxtChangePassword, oneNumberTxtChangePassword, passwordLayout, saveChangesBtn,
          binding_successBanner);
    }
    // For example, if passwordLayout is absent, the message names R.id.passwordLayout's resource,
    // and saveChangesBtn and success_banner are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
