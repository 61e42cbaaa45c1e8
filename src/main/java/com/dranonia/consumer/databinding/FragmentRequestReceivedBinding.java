package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * A view binding class for the "fragment_request_received" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class FragmentRequestReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView loginTxt;

  private FragmentRequestReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView emailTxt, @NonNull LinearLayout footer, @NonNull TextView loginTxt) {
    this.rootView = rootView;
    this.emailTxt = emailTxt;
    this.footer = footer;
    this.loginTxt = loginTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestReceivedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailTxt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginTxt = rootView.findViewById(id);
      if (loginTxt == null) {
        break missingId;
      }

      return new FragmentRequestReceivedBinding((LinearLayout) rootView, emailTxt, footer, loginTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
