/*
 * Binds activity_dealer_inventory: a LinearLayout root with a contact-dealer container, an
 * EndlessRecyclerView of dealer cars, a ProgressWheel and two nested bindings. The nested bindings
 * are ContactButtonLayoutBinding for callView and ViewCarfoxWithStatusBinding for
 * carfoxStatusView. inflate builds the tree, and bind finds each child in field order, wrapping
 * the two nested roots in their own bindings before the private constructor stores everything. The
 * root is stored both as rootView and as mainContent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.EndlessRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class ActivityDealerInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view under R.id.callView, not that view itself.
   */
  @NonNull
  public final ContactButtonLayoutBinding callView;

  /**
   * A nested binding over the view under R.id.carfoxStatusView.
   */
  @NonNull
  public final ViewCarfoxWithStatusBinding carfoxStatusView;

  @NonNull
  public final LinearLayout contactDealerContainer;

  @NonNull
  public final EndlessRecyclerView dealerCarsRecyclerView;

  /**
   * Same LinearLayout as rootView, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressWheel progressWheel;

  private ActivityDealerInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull ContactButtonLayoutBinding callView,
      @NonNull ViewCarfoxWithStatusBinding carfoxStatusView,
      @NonNull LinearLayout contactDealerContainer,
      @NonNull EndlessRecyclerView dealerCarsRecyclerView, @NonNull LinearLayout mainContent,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.callView = callView;
    this.carfoxStatusView = carfoxStatusView;
    this.contactDealerContainer = contactDealerContainer;
    this.dealerCarsRecyclerView = dealerCarsRecyclerView;
    this.mainContent = mainContent;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_dealer_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerInventoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.callView;
      // Looked up as a plain View and passed to ContactButtonLayoutBinding.bind only after the
      // null check, so a missing callView is reported by its own ID here.
      View callView = rootView.findViewById(id);
      if (callView == null) {
        break missingId;
      }
      ContactButtonLayoutBinding binding_callView = ContactButtonLayoutBinding.bind(callView);

      id = R.id.carfoxStatusView;
      View carfoxStatusView = rootView.findViewById(id);
      if (carfoxStatusView == null) {
        break missingId;
      }
      // Likewise wrapped only after its null check. The constructor stores this wrapper, not the
      // raw view.
      ViewCarfoxWithStatusBinding binding_carfoxStatusView = ViewCarfoxWithStatusBinding.bind(carfoxStatusView);

      id = R.id.contactDealerContainer;
      LinearLayout contactDealerContainer = rootView.findViewById(id);
      if (contactDealerContainer == null) {
        break missingId;
      }

      id = R.id.dealerCarsRecyclerView;
      EndlessRecyclerView dealerCarsRecyclerView = rootView.findViewById(id);
      if (dealerCarsRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast between two lookups. It has no ID of its own to check.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.progressWheel;
      ProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      return new ActivityDealerInventoryBinding((LinearLayout) rootView, binding_callView,
          binding_carfoxStatusView, contactDealerContainer, dealerCarsRecyclerView, mainContent,
          progressWheel);
    }
    // For example, a tree with everything except progressWheel reports R.id.progressWheel's name.
    // By then both nested bindings were already built, and they are discarded with the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
