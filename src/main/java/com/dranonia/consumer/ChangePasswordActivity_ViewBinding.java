/*
 * Binds ChangePasswordActivity's three view fields from the inflated layout and routes clicks on
 * the save button to onSaveChanges, on top of what the base binding sets up. unbind reverses this
 * and refuses to run twice.
 */
package com.dranonia.consumer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonia.consumer.view.SecurePasswordView;

public class ChangePasswordActivity_ViewBinding extends TheBaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  private View saveChangesClickView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.currentPassword, "field 'currentPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", SecurePasswordView.class);
    // The save button is looked up once and used both as the field and as the click source, so the
    // error message names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.saveChangesBtn, "field 'saveChangesBtn' and method 'onSaveChanges'");
    target.saveChangesBtn = Utils.castView(view, R.id.saveChangesBtn, "field 'saveChangesBtn'", Button.class);
    // Kept so unbind can still detach the listener after target has been nulled.
    saveChangesClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two password changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveChanges();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPassword = null;
    target.newPassword = null;
    target.saveChangesBtn = null;

    saveChangesClickView.setOnClickListener(null);
    saveChangesClickView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
