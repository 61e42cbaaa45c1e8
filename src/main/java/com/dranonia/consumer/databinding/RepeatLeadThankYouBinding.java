/*
 * Binds the repeat_lead_thank_you layout, an icon and two TextViews, whose children are placed
 * straight into a caller's ViewGroup. Its only inflate overload requires a parent, attaches to it,
 * and then binds against that parent. The binding's root is therefore the parent rather than a
 * view from the layout.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class RepeatLeadThankYouBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emailSentHeaderIcon;

  @NonNull
  public final TextView messageSentText;

  @NonNull
  public final TextView thankYouText;

  private RepeatLeadThankYouBinding(@NonNull View rootView,
      @NonNull ImageView emailSentHeaderIcon, @NonNull TextView messageSentText,
      @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.emailSentHeaderIcon = emailSentHeaderIcon;
    this.messageSentText = messageSentText;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatLeadThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because a root is given.
    // bind then searches all of parent, not only the newly inflated views.
    inflater.inflate(R.layout.repeat_lead_thank_you, parent);
    return bind(parent);
  }

  @NonNull
  public static RepeatLeadThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.email_sent_header_icon;
      ImageView emailSentHeaderIcon = rootView.findViewById(id);
      if (emailSentHeaderIcon == null) {
        break missingId;
      }

      id = R.id.message_sent_text;
      TextView messageSentText = rootView.findViewById(id);
      if (messageSentText == null) {
        break missingId;
      }

      id = R.id.thank_you_text;
      TextView thankYouText = rootView.findViewById(id);
      if (thankYouText == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, since the root is whatever view the caller
      // supplied.
      return new RepeatLeadThankYouBinding(rootView, emailSentHeaderIcon, messageSentText,
          thankYouText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
