/*
 * Connects ViewProfileFragment's nine bound fields and four click handlers to views in the
 * inflated layout, and undoes that wiring in unbind. Each id is looked up in source and assigned
 * straight into the fragment's fields, so those fields must stay visible to this class. The four
 * clickable views are kept here so that unbind can detach their listeners. The fragment keeps the
 * Unbinder that ButterKnife.bind returns and calls it in onDestroyView, after disposing its
 * subscriptions.
 */
package com.dranonia.consumer.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private ViewProfileFragment target;

  private View profileImageView;

  private View editProfileView;

  private View editPasswordView;

  private View signOutView;

  public ViewProfileFragment_ViewBinding(final ViewProfileFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the profileImage field and its click handler. The description names
    // both uses, so the error for a missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onProfileImageClicked'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", SimpleDraweeView.class);
    profileImageView = view;
    view.setOnClickListener(new ProfileImageClickListener(this, target));
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_profile, "method 'onEditProfileClicked'");
    editProfileView = view;
    view.setOnClickListener(new EditProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.edit_password, "method 'onEditPasswordClicked'");
    editPasswordView = view;
    view.setOnClickListener(new EditPasswordClickListener(this, target));
    // Sign-out is only a click target and has no matching field, so only the listener holder keeps
    // the view.
    view = Utils.findRequiredView(source, R.id.sign_out, "method 'signOutClick'");
    signOutView = view;
    view.setOnClickListener(new SignOutClickListener(this, target));
  }

  @Override
  public void unbind() {
    ViewProfileFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so any callback that still runs after
    // onDestroyView must not touch them.
    target.profileImage = null;
    target.username = null;
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.password = null;
    target.zipCode = null;
    target.swipeToRefresh = null;
    target.versionName = null;

    // Each listener is cleared before its view reference is dropped, so later clicks no longer
    // reach the fragment through this binding.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    editPasswordView.setOnClickListener(null);
    editPasswordView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
  }
}
