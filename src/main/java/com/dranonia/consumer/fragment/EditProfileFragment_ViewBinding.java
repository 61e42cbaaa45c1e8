/*
 * Connects EditProfileFragment's annotated fields to views in its inflated layout, and its save
 * handler to the save button's clicks. The constructor looks up each view by id and casts it to
 * the field's type, failing with the quoted field name when a view is missing or of the wrong
 * type. unbind reverses this: it sets the fragment's fields to null and detaches the click
 * listener. A second unbind throws because the target has already been cleared.
 */
package com.dranonia.consumer.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * Kept here so unbind can still detach the listener after the fragment's saveChangesBtn field
   * has been set to null.
   */
  private View saveChangesView;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    target.firstName = Utils.findRequiredViewAsType(source, R.id.edit_profile_view_first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.edit_profile_view_last_name, "field 'lastName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.edit_profile_view_email, "field 'email'", EditText.class);
    target.validEmail = Utils.findRequiredViewAsType(source, R.id.edit_profile_valid_email_view, "field 'validEmail'", ImageView.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.edit_profile_view_zip_code, "field 'zipCode'", EditText.class);
    target.zipCodeLayout = Utils.findRequiredViewAsType(source, R.id.edit_profile_view_zip_code_layout, "field 'zipCodeLayout'", TextInputLayout.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.edit_profile_img_location, "field 'imgLocation'", ImageView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses of this id.
    view = Utils.findRequiredView(source, R.id.button_save_changes, "field 'saveChangesBtn' and method 'onSaveChangesClick'");
    target.saveChangesBtn = Utils.castView(view, R.id.button_save_changes, "field 'saveChangesBtn'", Button.class);
    saveChangesView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks does not trigger
    // several saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveChangesClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A null target marks bindings that were already cleared, which makes a second unbind an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.validEmail = null;
    target.emailLayout = null;
    target.zipCode = null;
    target.zipCodeLayout = null;
    target.imgLocation = null;
    target.saveChangesBtn = null;

    saveChangesView.setOnClickListener(null);
    saveChangesView = null;
  }
}
