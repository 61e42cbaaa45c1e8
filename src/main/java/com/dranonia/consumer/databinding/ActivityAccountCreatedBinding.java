/*
 * Holds typed references into the activity_account_created layout: a header, an information text
 * and a navigate-to-app button under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind finds the three children by ID, reuses the root as signUpSuccessfulLayout,
 * and only then constructs the binding. A missing child ends in a NullPointerException that names
 * that child's resource.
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

public final class ActivityAccountCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCreatedHeader;

  @NonNull
  public final TextView accountCreatedInformationTxt;

  @NonNull
  public final Button navigateToAppBtn;

  @NonNull
  public final LinearLayout signUpSuccessfulLayout;

  private ActivityAccountCreatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCreatedHeader, @NonNull TextView accountCreatedInformationTxt,
      @NonNull Button navigateToAppBtn, @NonNull LinearLayout signUpSuccessfulLayout) {
    this.rootView = rootView;
    this.accountCreatedHeader = accountCreatedHeader;
    this.accountCreatedInformationTxt = accountCreatedInformationTxt;
    this.navigateToAppBtn = navigateToAppBtn;
    this.signUpSuccessfulLayout = signUpSuccessfulLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the view is not attached. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_account_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCreatedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.accountCreatedHeader;
      TextView accountCreatedHeader = rootView.findViewById(id);
      if (accountCreatedHeader == null) {
        break missingId;
      }

      id = R.id.accountCreatedInformationTxt;
      TextView accountCreatedInformationTxt = rootView.findViewById(id);
      if (accountCreatedInformationTxt == null) {
        break missingId;
      }

      id = R.id.navigateToAppBtn;
      Button navigateToAppBtn = rootView.findViewById(id);
      if (navigateToAppBtn == null) {
        break missingId;
      }

      // This cast runs after the three lookups, so a root that is not a LinearLayout shows up as
      // ClassCastException only when every child exists.
      LinearLayout signUpSuccessfulLayout = (LinearLayout) rootView;

      return new ActivityAccountCreatedBinding((LinearLayout) rootView, accountCreatedHeader,
          accountCreatedInformationTxt, navigateToAppBtn, signUpSuccessfulLayout);
    }
    // id names the first lookup that returned null. With the header missing it is
    // R.id.accountCreatedHeader, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
