/*
 * Holds typed references to an image and two text views of the lead_thank_you layout. inflate adds
 * the layout's views directly into a required parent and binds against that parent, so getRoot
 * returns the parent. bind looks up the three children in order and throws naming the first one
 * not found.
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

import java.util.Objects;

public final class LeadThankYouBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emailSentImageView;

  @NonNull
  public final TextView messageSentTextView;

  @NonNull
  public final TextView thankYouTextView;

  private LeadThankYouBinding(@NonNull View rootView, @NonNull ImageView emailSentImageView,
      @NonNull TextView messageSentTextView, @NonNull TextView thankYouTextView) {
    this.rootView = rootView;
    this.emailSentImageView = emailSentImageView;
    this.messageSentTextView = messageSentTextView;
    this.thankYouTextView = thankYouTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since this class can only inflate the layout into an
    // existing container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.lead_thank_you, parent);
    // bind receives parent, so all three lookups search parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static LeadThankYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which missing ID is reported: emailSentImageView is checked first and
      // thankYouTextView last.
      id = R.id.emailSentImageView;
      ImageView emailSentImageView = rootView.findViewById(id);
      if (emailSentImageView == null) {
        break missingId;
      }

      id = R.id.messageSentTextView;
      TextView messageSentTextView = rootView.findViewById(id);
      if (messageSentTextView == null) {
        break missingId;
      }

      id = R.id.thankYouTextView;
      TextView thankYouTextView = rootView.findViewById(id);
      if (thankYouTextView == null) {
        break missingId;
      }

      return new LeadThankYouBinding(rootView, emailSentImageView, messageSentTextView,
          thankYouTextView);
    }
    // Resolves the failing numeric ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
