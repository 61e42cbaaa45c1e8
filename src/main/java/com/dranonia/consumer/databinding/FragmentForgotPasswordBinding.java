/*
 * Binds the views of R.layout.fragment_forgot_password to typed fields so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * each required view by id, wraps the included error banner in its own ErrorBannerBinding, and
 * passes the results to the private constructor. An instance is created only when every looked-up
 * view was found; otherwise bind throws rather than returning a partial binding. getRoot returns
 * the ScrollView at the top of the tree.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * the one tree it was built from, and holding it keeps that tree reachable.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ScrollView because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText emailAddressInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Holds a nested binding for the included banner rather than the banner view itself, built in
   * bind from the view found under R.id.error_banner.
   */
  @NonNull
  public final ErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout forgotPasswordBannerHolder;

  @NonNull
  public final TextView forgotPasswordHeader;

  @NonNull
  public final TextView forgotPasswordInformationTxt;

  @NonNull
  public final ConstraintLayout forgotPasswordparent;

  @NonNull
  public final ProgressBar foxTapProgressBar;

  @NonNull
  public final TextView knowYourPasswordTxt;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final Button resetPasswordBtn;

  /**
   * Private, so only bind creates instances, and every argument has already passed bind's null
   * check.
   */
  private FragmentForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText emailAddressInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull ErrorBannerBinding errorBanner, @NonNull LinearLayout footer,
      @NonNull FrameLayout forgotPasswordBannerHolder, @NonNull TextView forgotPasswordHeader,
      @NonNull TextView forgotPasswordInformationTxt,
      @NonNull ConstraintLayout forgotPasswordparent, @NonNull ProgressBar foxTapProgressBar,
      @NonNull TextView knowYourPasswordTxt, @NonNull TextView loginTxt,
      @NonNull Button resetPasswordBtn) {
    this.rootView = rootView;
    this.emailAddressInput = emailAddressInput;
    this.emailInputLayout = emailInputLayout;
    this.errorBanner = errorBanner;
    this.footer = footer;
    this.forgotPasswordBannerHolder = forgotPasswordBannerHolder;
    this.forgotPasswordHeader = forgotPasswordHeader;
    this.forgotPasswordInformationTxt = forgotPasswordInformationTxt;
    this.forgotPasswordparent = forgotPasswordparent;
    this.foxTapProgressBar = foxTapProgressBar;
    this.knowYourPasswordTxt = knowYourPasswordTxt;
    this.loginTxt = loginTxt;
    this.resetPasswordBtn = resetPasswordBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind receives the layout's own root; with
    // true the inflater would return the parent instead, and bind would look up and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id is set before each lookup so that after a break it still names the view that was just
    // missing; for example, if footer is absent, id holds R.id.footer and the message names that
    // resource.
    missingId: {
      id = R.id.emailAddressInput;
      TextInputEditText emailAddressInput = rootView.findViewById(R.id.emailAddressInput);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = rootView.findViewById(R.id.emailInputLayout);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.error_banner;
      // Found as a plain View because the banner gets its own binding; ErrorBannerBinding.bind
      // runs only after the null check, so it never receives null.
      View errorBanner = rootView.findViewById(R.id.error_banner);
      if (errorBanner == null) {
        break missingId;
      }
      ErrorBannerBinding binding_errorBanner = ErrorBannerBinding.bind(errorBanner);

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forgot_password_banner_holder;
      FrameLayout forgotPasswordBannerHolder = rootView.findViewById(R.id.forgot_password_banner_holder);
      if (forgotPasswordBannerHolder == null) {
        break missingId;
      }

      id = R.id.forgotPasswordHeader;
      TextView forgotPasswordHeader = rootView.findViewById(R.id.forgotPasswordHeader);
      if (forgotPasswordHeader == null) {
        break missingId;
      }

      id = R.id.forgotPasswordInformationTxt;
      TextView forgotPasswordInformationTxt = rootView.findViewById(R.id.forgotPasswordInformationTxt);
      if (forgotPasswordInformationTxt == null) {
        break missingId;
      }

      id = R.id.forgotPasswordparent;
      ConstraintLayout forgotPasswordparent = rootView.findViewById(R.id.forgotPasswordparent);
      if (forgotPasswordparent == null) {
        break missingId;
      }

      id = R.id.foxTapProgressBar;
      ProgressBar foxTapProgressBar = rootView.findViewById(R.id.foxTapProgressBar);
      if (foxTapProgressBar == null) {
        break missingId;
      }

      id = R.id.knowYourPasswordTxt;
      TextView knowYourPasswordTxt = rootView.findViewById(R.id.knowYourPasswordTxt);
      if (knowYourPasswordTxt == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = rootView.findViewById(R.id.loginTxt);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.resetPasswordBtn;
      Button resetPasswordBtn = rootView.findViewById(R.id.resetPasswordBtn);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; a root of another class fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentForgotPasswordBinding((ScrollView) rootView, emailAddressInput,
          emailInputLayout, binding_errorBanner, footer, forgotPasswordBannerHolder,
          forgotPasswordHeader, forgotPasswordInformationTxt, forgotPasswordparent,
          foxTapProgressBar, knowYourPasswordTxt, loginTxt, resetPasswordBtn);
    }
    // Reached only through a break, since the block otherwise returns; the numeric id is turned
    // into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
