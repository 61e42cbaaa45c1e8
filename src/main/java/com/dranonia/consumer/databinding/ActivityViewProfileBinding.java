/*
 * Binds the profile screen's layout, whose root is a SwipeRefreshLayout, to one final field per
 * required view: the text fields and their labels, three card sections with headers and edit
 * icons, and a sign-out button. inflate loads the layout and hands its root to bind. bind looks up
 * the views one at a time and returns a binding only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. The binding holds references only; filling in
 * text and handling clicks is left to its users.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ActivityViewProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView editNotificationBtn;

  @NonNull
  public final ImageView editPasswordBtn;

  @NonNull
  public final ImageView editProfileBtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelFirstName;

  @NonNull
  public final TextView labelLastName;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelZipCode;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final CardView notificationCardView;

  @NonNull
  public final TextView notificationHeaderLabel;

  @NonNull
  public final TextView password;

  @NonNull
  public final CardView passwordCardView;

  @NonNull
  public final TextView passwordHeaderLabel;

  @NonNull
  public final CardView profileCardView;

  @NonNull
  public final TextView profileHeaderLabel;

  @NonNull
  public final Button signOutBtn;

  /**
   * Points to the same object as rootView, because the swipe container is the layout root itself,
   * so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView zipCode;

  /**
   * Takes the root plus twenty-one views in field order; only bind calls it, so no argument is
   * null.
   */
  private ActivityViewProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView editNotificationBtn, @NonNull ImageView editPasswordBtn,
      @NonNull ImageView editProfileBtn, @NonNull TextView email, @NonNull TextView firstName,
      @NonNull TextView labelEmail, @NonNull TextView labelFirstName,
      @NonNull TextView labelLastName, @NonNull TextView labelPassword,
      @NonNull TextView labelZipCode, @NonNull TextView lastName,
      @NonNull CardView notificationCardView, @NonNull TextView notificationHeaderLabel,
      @NonNull TextView password, @NonNull CardView passwordCardView,
      @NonNull TextView passwordHeaderLabel, @NonNull CardView profileCardView,
      @NonNull TextView profileHeaderLabel, @NonNull Button signOutBtn,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.editNotificationBtn = editNotificationBtn;
    this.editPasswordBtn = editPasswordBtn;
    this.editProfileBtn = editProfileBtn;
    this.email = email;
    this.firstName = firstName;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelPassword = labelPassword;
    this.labelZipCode = labelZipCode;
    this.lastName = lastName;
    this.notificationCardView = notificationCardView;
    this.notificationHeaderLabel = notificationHeaderLabel;
    this.password = password;
    this.passwordCardView = passwordCardView;
    this.passwordHeaderLabel = passwordHeaderLabel;
    this.profileCardView = profileCardView;
    this.profileHeaderLabel = profileHeaderLabel;
    this.signOutBtn = signOutBtn;
    this.swipeToRefresh = swipeToRefresh;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that root is the inflated SwipeRefreshLayout rather than
    // the parent. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id set to the id that failed. For example,
    // if email is not found, id holds R.id.email and the message names it. Views found before that
    // point are dropped.
    missingId: {
      id = R.id.editNotificationBtn;
      ImageView editNotificationBtn = rootView.findViewById(id);
      if (editNotificationBtn == null) {
        break missingId;
      }

      id = R.id.editPasswordBtn;
      ImageView editPasswordBtn = rootView.findViewById(id);
      if (editPasswordBtn == null) {
        break missingId;
      }

      id = R.id.editProfileBtn;
      ImageView editProfileBtn = rootView.findViewById(id);
      if (editProfileBtn == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelFirstName;
      TextView labelFirstName = rootView.findViewById(id);
      if (labelFirstName == null) {
        break missingId;
      }

      id = R.id.labelLastName;
      TextView labelLastName = rootView.findViewById(id);
      if (labelLastName == null) {
        break missingId;
      }

      id = R.id.labelPassword;
      TextView labelPassword = rootView.findViewById(id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.labelZipCode;
      TextView labelZipCode = rootView.findViewById(id);
      if (labelZipCode == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      // The ids mix styles, such as notification_card_view against notificationHeaderLabel; the
      // field names are camel case either way, so the R.id name here must match the layout
      // exactly.
      id = R.id.notification_card_view;
      CardView notificationCardView = rootView.findViewById(id);
      if (notificationCardView == null) {
        break missingId;
      }

      id = R.id.notificationHeaderLabel;
      TextView notificationHeaderLabel = rootView.findViewById(id);
      if (notificationHeaderLabel == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_card_view;
      CardView passwordCardView = rootView.findViewById(id);
      if (passwordCardView == null) {
        break missingId;
      }

      id = R.id.passwordHeaderLabel;
      TextView passwordHeaderLabel = rootView.findViewById(id);
      if (passwordHeaderLabel == null) {
        break missingId;
      }

      id = R.id.profile_card_view;
      CardView profileCardView = rootView.findViewById(id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.profileHeaderLabel;
      TextView profileHeaderLabel = rootView.findViewById(id);
      if (profileHeaderLabel == null) {
        break missingId;
      }

      // signOutBtn is looked up as a Button, so a view with this id must be a Button or a subclass
      // of it.
      id = R.id.signOutBtn;
      Button signOutBtn = rootView.findViewById(id);
      if (signOutBtn == null) {
        break missingId;
      }

      // No lookup is made here, because the swipe container is the root view passed in; the cast
      // throws ClassCastException if the layout root is of any other type.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.zipCode;
      TextView zipCode = rootView.findViewById(id);
      if (zipCode == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityViewProfileBinding((SwipeRefreshLayout) rootView, editNotificationBtn,
          editPasswordBtn, editProfileBtn, email, firstName, labelEmail, labelFirstName,
          labelLastName, labelPassword, labelZipCode, lastName, notificationCardView,
          notificationHeaderLabel, password, passwordCardView, passwordHeaderLabel, profileCardView,
          profileHeaderLabel, signOutBtn, swipeToRefresh, zipCode);
    }
    // Reached only through a break; id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
