/*
 * Binds an account-creation layout rooted in a ConstraintLayout: email and ZIP fields as
 * TextInputEditText with TextInputLayouts, a SecurePasswordView, a button, a location image and
 * several TextViews. Both inflate paths finish in bind, which looks up ten children in a fixed
 * order. It builds the holder only if all of them are present, and otherwise throws with the first
 * missing ID's resource name.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.SecurePasswordView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised ID as written. bind reads it from R.id.ZipCodeLayout, so
   * renaming the ID in the layout means renaming this field and its lookup together.
   */
  @NonNull
  public final TextInputLayout ZipCodeLayout;

  /**
   * Snake-case IDs such as already_member, create_account_title and img_location are looked up by
   * that exact name and stored under camel-case field names.
   */
  @NonNull
  public final TextView alreadyMember;

  @NonNull
  public final Button createAccountBtn;

  @NonNull
  public final TextView createAccountTitle;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final ImageView imgLocation;

  /**
   * The password field is the custom SecurePasswordView. The view with R.id.password must be that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException rather than
   * the missing-ID error.
   */
  @NonNull
  public final SecurePasswordView password;

  @NonNull
  public final TextView signInCreateAccountText;

  @NonNull
  public final TextInputEditText zipTextCreateAccount;

  private FragmentCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout ZipCodeLayout, @NonNull TextView alreadyMember,
      @NonNull Button createAccountBtn, @NonNull TextView createAccountTitle,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailText,
      @NonNull ImageView imgLocation, @NonNull SecurePasswordView password,
      @NonNull TextView signInCreateAccountText,
      @NonNull TextInputEditText zipTextCreateAccount) {
    this.rootView = rootView;
    this.ZipCodeLayout = ZipCodeLayout;
    this.alreadyMember = alreadyMember;
    this.createAccountBtn = createAccountBtn;
    this.createAccountTitle = createAccountTitle;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.imgLocation = imgLocation;
    this.password = password;
    this.signInCreateAccountText = signInCreateAccountText;
    this.zipTextCreateAccount = zipTextCreateAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attachment is controlled by attachToParent alone; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before the lookup, so breaking out leaves id on the absent view. Later
    // checks are skipped, which is why only one missing ID is ever reported.
    missingId: {
      id = R.id.ZipCodeLayout;
      TextInputLayout ZipCodeLayout = rootView.findViewById(id);
      if (ZipCodeLayout == null) {
        break missingId;
      }

      id = R.id.already_member;
      TextView alreadyMember = rootView.findViewById(id);
      if (alreadyMember == null) {
        break missingId;
      }

      id = R.id.createAccountBtn;
      Button createAccountBtn = rootView.findViewById(id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.create_account_title;
      TextView createAccountTitle = rootView.findViewById(id);
      if (createAccountTitle == null) {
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

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.password;
      SecurePasswordView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signInCreateAccountText;
      TextView signInCreateAccountText = rootView.findViewById(id);
      if (signInCreateAccountText == null) {
        break missingId;
      }

      id = R.id.zipTextCreateAccount;
      TextInputEditText zipTextCreateAccount = rootView.findViewById(id);
      if (zipTextCreateAccount == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the inflated root to be a ConstraintLayout.
      return new FragmentCreateAccountBinding((ConstraintLayout) rootView, ZipCodeLayout,
          alreadyMember, createAccountBtn, createAccountTitle, emailLayout, emailText, imgLocation,
          password, signInCreateAccountText, zipTextCreateAccount);
    }
    // Converts the missing numeric ID to its resource name so the message identifies the view by
    // its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
