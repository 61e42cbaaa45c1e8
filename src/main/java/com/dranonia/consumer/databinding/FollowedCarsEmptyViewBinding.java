/*
 * Binds the followed_cars_empty_view layout, a ScrollView root, into a ViewBinding. The binding
 * exposes an icon, two TextViews, a Button, and a nested AccountAccessLayoutBinding for an
 * included sub-layout. bind looks up the children in a fixed order, delegating the included view
 * to AccountAccessLayoutBinding.bind. It throws NullPointerException with the first missing id's
 * resource name, and the root itself is also exposed as followedCarsEmptyView.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

public final class FollowedCarsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding, not a view; its root and fields come from AccountAccessLayoutBinding.bind on
   * the view with id account_access_layout.
   */
  @NonNull
  public final AccountAccessLayoutBinding accountAccessLayout;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final TextView emptyViewInfo;

  @NonNull
  public final TextView emptyViewLabel;

  @NonNull
  public final Button findAUsedCarBtn;

  /**
   * Refers to the same ScrollView object as getRoot().
   */
  @NonNull
  public final ScrollView followedCarsEmptyView;

  private FollowedCarsEmptyViewBinding(@NonNull ScrollView rootView,
      @NonNull AccountAccessLayoutBinding accountAccessLayout, @NonNull ImageView emptyViewIcon,
      @NonNull TextView emptyViewInfo, @NonNull TextView emptyViewLabel,
      @NonNull Button findAUsedCarBtn, @NonNull ScrollView followedCarsEmptyView) {
    this.rootView = rootView;
    this.accountAccessLayout = accountAccessLayout;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewInfo = emptyViewInfo;
    this.emptyViewLabel = emptyViewLabel;
    this.findAUsedCarBtn = findAUsedCarBtn;
    this.followedCarsEmptyView = followedCarsEmptyView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowedCarsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowedCarsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. addView below attaches, throwing
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.followed_cars_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowedCarsEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.account_access_layout;
      View accountAccessLayout = rootView.findViewById(id);
      if (accountAccessLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception thrown by it therefore
      // comes before the checks for emptyViewIcon and the views after it.
      AccountAccessLayoutBinding binding_accountAccessLayout = AccountAccessLayoutBinding.bind(accountAccessLayout);

      id = R.id.emptyViewIcon;
      ImageView emptyViewIcon = rootView.findViewById(id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.emptyViewInfo;
      TextView emptyViewInfo = rootView.findViewById(id);
      if (emptyViewInfo == null) {
        break missingId;
      }

      id = R.id.emptyViewLabel;
      TextView emptyViewLabel = rootView.findViewById(id);
      if (emptyViewLabel == null) {
        break missingId;
      }

      id = R.id.findAUsedCarBtn;
      Button findAUsedCarBtn = rootView.findViewById(id);
      if (findAUsedCarBtn == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ScrollView throws ClassCastException
      // only after every id lookup has succeeded.
      ScrollView followedCarsEmptyView = (ScrollView) rootView;

      return new FollowedCarsEmptyViewBinding((ScrollView) rootView, binding_accountAccessLayout,
          emptyViewIcon, emptyViewInfo, emptyViewLabel, findAUsedCarBtn, followedCarsEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
