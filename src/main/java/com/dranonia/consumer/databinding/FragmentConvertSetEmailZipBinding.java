/*
 * Binds fragment_convert_set_email_zip, a LinearLayout form with email and ZIP inputs, a location
 * icon, and a convert-to-account control built from a container, content, ripple view and text. It
 * also holds title, already-a-member and sign-in labels. The static inflate overloads produce the
 * view tree and hand it to bind, which walks thirteen IDs in a fixed order and builds the instance
 * only after each has been found. A missing ID ends the walk at once with a NullPointerException
 * naming it, and nothing partial is returned.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@code fragment_convert_set_email_zip.xml}.
 */
public final class FragmentConvertSetEmailZipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyMember;

  @NonNull
  public final FrameLayout convertToAccountContainer;

  @NonNull
  public final LinearLayout convertToAccountContent;

  /**
   * Declared as plain View, so any view class under convertToAccountRipple is accepted, while the
   * other fields require their specific widget types.
   */
  @NonNull
  public final View convertToAccountRipple;

  @NonNull
  public final TextView convertToAccountText;

  @NonNull
  public final TextView createAccountTitle;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * A plain EditText here, unlike the TextInputEditText used for the same emailText ID in the
   * forgot-password binding; each binding only checks against its own layout.
   */
  @NonNull
  public final EditText emailText;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * The RelativeLayout around the ZIP field; zipCodeLayout and zipText are found by their own IDs,
   * not through this container.
   */
  @NonNull
  public final RelativeLayout zipContainer;

  @NonNull
  public final EditText zipText;

  private FragmentConvertSetEmailZipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyMember, @NonNull FrameLayout convertToAccountContainer,
      @NonNull LinearLayout convertToAccountContent, @NonNull View convertToAccountRipple,
      @NonNull TextView convertToAccountText, @NonNull TextView createAccountTitle,
      @NonNull TextInputLayout emailLayout, @NonNull EditText emailText,
      @NonNull ImageView imgLocation, @NonNull TextView signIn,
      @NonNull TextInputLayout zipCodeLayout, @NonNull RelativeLayout zipContainer,
      @NonNull EditText zipText) {
    this.rootView = rootView;
    this.alreadyMember = alreadyMember;
    this.convertToAccountContainer = convertToAccountContainer;
    this.convertToAccountContent = convertToAccountContent;
    this.convertToAccountRipple = convertToAccountRipple;
    this.convertToAccountText = convertToAccountText;
    this.createAccountTitle = createAccountTitle;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.imgLocation = imgLocation;
    this.signIn = signIn;
    this.zipCodeLayout = zipCodeLayout;
    this.zipContainer = zipContainer;
    this.zipText = zipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertSetEmailZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertSetEmailZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView adds the root to parent after inflation, so parent must
    // then be non-null; the one-argument overload passes null with false and never attaches.
    View root = inflater.inflate(R.layout.fragment_convert_set_email_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertSetEmailZipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.already_member;
      TextView alreadyMember = rootView.findViewById(R.id.already_member);
      if (alreadyMember == null) {
        break missingId;
      }

      // The four convertToAccount views are looked up one by one, container first; they are linked
      // only by name, and bind does not check that they are nested in each other.
      id = R.id.convertToAccountContainer;
      FrameLayout convertToAccountContainer = rootView.findViewById(R.id.convertToAccountContainer);
      if (convertToAccountContainer == null) {
        break missingId;
      }

      id = R.id.convertToAccountContent;
      LinearLayout convertToAccountContent = rootView.findViewById(R.id.convertToAccountContent);
      if (convertToAccountContent == null) {
        break missingId;
      }

      id = R.id.convertToAccountRipple;
      View convertToAccountRipple = rootView.findViewById(R.id.convertToAccountRipple);
      if (convertToAccountRipple == null) {
        break missingId;
      }

      id = R.id.convertToAccountText;
      TextView convertToAccountText = rootView.findViewById(R.id.convertToAccountText);
      if (convertToAccountText == null) {
        break missingId;
      }

      id = R.id.create_account_title;
      TextView createAccountTitle = rootView.findViewById(R.id.create_account_title);
      if (createAccountTitle == null) {
        break missingId;
      }

      // Email views come after the six header and account views, so a layout missing both
      // create_account_title and emailLayout reports create_account_title.
      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(R.id.emailLayout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      EditText emailText = rootView.findViewById(R.id.emailText);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(R.id.img_location);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = rootView.findViewById(R.id.sign_in);
      if (signIn == null) {
        break missingId;
      }

      // ZIP views are checked last, in the order layout, container, text; e.g. a missing zip_text
      // still means the twelve earlier lookups all succeeded.
      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = rootView.findViewById(R.id.zip_code_layout);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_container;
      RelativeLayout zipContainer = rootView.findViewById(R.id.zip_container);
      if (zipContainer == null) {
        break missingId;
      }

      id = R.id.zip_text;
      EditText zipText = rootView.findViewById(R.id.zip_text);
      if (zipText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several neighbours share a
      // type, e.g. alreadyMember, convertToAccountText and createAccountTitle are all TextView, so
      // a swap would still compile.
      return new FragmentConvertSetEmailZipBinding((LinearLayout) rootView, alreadyMember,
          convertToAccountContainer, convertToAccountContent, convertToAccountRipple,
          convertToAccountText, createAccountTitle, emailLayout, emailText, imgLocation, signIn,
          zipCodeLayout, zipContainer, zipText);
    }
    // getResourceName is called only on this failure path, so a successful bind does no name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
