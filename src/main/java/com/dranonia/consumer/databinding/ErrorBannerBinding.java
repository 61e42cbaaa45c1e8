/*
 * Binds the error_banner layout into a ViewBinding: a LinearLayout root with a close-button image,
 * a message TextView and an icon. inflate builds the tree and passes it to bind. bind looks up the
 * three children in a fixed order and either returns a binding holding all of them or throws
 * naming the first missing id.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class ErrorBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerErrorCloseBtn;

  @NonNull
  public final TextView bannerErrorTxt;

  @NonNull
  public final ImageView errorIcon;

  private ErrorBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerErrorCloseBtn, @NonNull TextView bannerErrorTxt,
      @NonNull ImageView errorIcon) {
    this.rootView = rootView;
    this.bannerErrorCloseBtn = bannerErrorCloseBtn;
    this.bannerErrorTxt = bannerErrorTxt;
    this.errorIcon = errorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params. The addView step
    // below does the attaching, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order close button, text, icon. If both the text and the icon are absent,
    // only bannerErrorTxt is named in the exception.
    missingId: {
      id = R.id.bannerErrorCloseBtn;
      ImageView bannerErrorCloseBtn = rootView.findViewById(id);
      if (bannerErrorCloseBtn == null) {
        break missingId;
      }

      id = R.id.bannerErrorTxt;
      TextView bannerErrorTxt = rootView.findViewById(id);
      if (bannerErrorTxt == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      return new ErrorBannerBinding((LinearLayout) rootView, bannerErrorCloseBtn, bannerErrorTxt,
          errorIcon);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
