/*
 * Wraps the set-password layout, whose root is a LinearLayout, and gives callers typed references
 * to its text link, save button and SecurePasswordView. Both inflate overloads end in bind. bind
 * looks up each required child by ID and either builds the holder or throws, naming the first ID
 * it could not find.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.SecurePasswordView;

public final class FragmentConvertSetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doLater;

  @NonNull
  public final Button savePasswordBtn;

  @NonNull
  public final SecurePasswordView securePassword;

  private FragmentConvertSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doLater, @NonNull Button savePasswordBtn,
      @NonNull SecurePasswordView securePassword) {
    this.rootView = rootView;
    this.doLater = doLater;
    this.savePasswordBtn = savePasswordBtn;
    this.securePassword = securePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are resolved against it; attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_convert_set_password, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the missing view,
    // which is then turned into its resource name for the error.
    missingId: {
      id = R.id.doLater;
      TextView doLater = rootView.findViewById(id);
      if (doLater == null) {
        break missingId;
      }

      id = R.id.savePasswordBtn;
      Button savePasswordBtn = rootView.findViewById(id);
      if (savePasswordBtn == null) {
        break missingId;
      }

      id = R.id.securePassword;
      SecurePasswordView securePassword = rootView.findViewById(id);
      if (securePassword == null) {
        break missingId;
      }

      return new FragmentConvertSetPasswordBinding((LinearLayout) rootView, doLater,
          savePasswordBtn, securePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
