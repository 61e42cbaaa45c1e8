/*
 * Binds the More screen layout, a ScrollView root holding eleven TextView rows for items such as
 * about, feedback, profile, reports, sign-in, sign-up and version. Callers get the binding in one
 * of two ways: from inflate, which inflates the layout detached and adds it to a parent only on
 * request, or from bind on an already inflated view. Either way, every row field is non-null
 * afterwards. The binding only exposes views and sets no text or listeners itself.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView feedbackItem;

  @NonNull
  public final TextView myDranoniaItem;

  @NonNull
  public final TextView optimizelyItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final TextView profileItem;

  @NonNull
  public final TextView reportsItem;

  @NonNull
  public final TextView runReportItem;

  @NonNull
  public final TextView signInItem;

  @NonNull
  public final TextView signUpItem;

  @NonNull
  public final TextView versionItem;

  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull TextView aboutItem,
      @NonNull TextView feedbackItem, @NonNull TextView myDranoniaItem,
      @NonNull TextView optimizelyItem, @NonNull TextView privacyItem,
      @NonNull TextView profileItem, @NonNull TextView reportsItem,
      @NonNull TextView runReportItem, @NonNull TextView signInItem, @NonNull TextView signUpItem,
      @NonNull TextView versionItem) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.myDranoniaItem = myDranoniaItem;
    this.optimizelyItem = optimizelyItem;
    this.privacyItem = privacyItem;
    this.profileItem = profileItem;
    this.reportsItem = reportsItem;
    this.runReportItem = runReportItem;
    this.signInItem = signInItem;
    this.signUpItem = signUpItem;
    this.versionItem = versionItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent. The caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ScrollView root that bind
    // expects. parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // The lookups run in field order and stop at the first miss. For example, if aboutItem is
    // found but feedbackItem is not, the break leaves id as R.id.feedbackItem, and the exception
    // below names that resource rather than any later one.
    missingId: {
      id = R.id.aboutItem;
      TextView aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      TextView feedbackItem = rootView.findViewById(id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.myDranoniaItem;
      TextView myDranoniaItem = rootView.findViewById(id);
      if (myDranoniaItem == null) {
        break missingId;
      }

      id = R.id.optimizelyItem;
      TextView optimizelyItem = rootView.findViewById(id);
      if (optimizelyItem == null) {
        break missingId;
      }

      id = R.id.privacyItem;
      TextView privacyItem = rootView.findViewById(id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.profileItem;
      TextView profileItem = rootView.findViewById(id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.reportsItem;
      TextView reportsItem = rootView.findViewById(id);
      if (reportsItem == null) {
        break missingId;
      }

      id = R.id.runReportItem;
      TextView runReportItem = rootView.findViewById(id);
      if (runReportItem == null) {
        break missingId;
      }

      id = R.id.signInItem;
      TextView signInItem = rootView.findViewById(id);
      if (signInItem == null) {
        break missingId;
      }

      id = R.id.signUpItem;
      TextView signUpItem = rootView.findViewById(id);
      if (signUpItem == null) {
        break missingId;
      }

      id = R.id.versionItem;
      TextView versionItem = rootView.findViewById(id);
      if (versionItem == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new FragmentMoreBinding((ScrollView) rootView, aboutItem, feedbackItem, myDranoniaItem,
          optimizelyItem, privacyItem, profileItem, reportsItem, runReportItem, signInItem,
          signUpItem, versionItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // runs only on this failure path. A missing view therefore surfaces as NullPointerException,
    // never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
