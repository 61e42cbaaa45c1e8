/*
 * Maps the price info dialog layout onto typed fields: four arrow images and their container, a
 * nested binding for the badges container, two text views, a group image and the root. inflate
 * builds the view tree and calls bind. bind performs the lookups in field order, delegates the
 * badges subtree to that nested binding's own bind, and constructs the holder only once every view
 * is present. Any lookup that returns null leads to a NullPointerException naming that ID.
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

/**
 * A view binding class for the "fragment_dialog_price_info" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class FragmentDialogPriceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final LinearLayout arrowsContainer;

  /**
   * This holds a binding for the badges subtree rather than the raw view, so callers go through
   * that binding object instead of a View.
   */
  @NonNull
  public final DranoniaBadgesContainerPriceInfoBinding badgesContainer;

  @NonNull
  public final TextView bottomLabelDranoniaValue;

  @NonNull
  public final TextView dranoniaPrice;

  @NonNull
  public final ImageView groupImage;

  /**
   * This refers to the same LinearLayout as rootView, because bind assigns both from the one cast
   * root.
   */
  @NonNull
  public final LinearLayout priceInfoDialogLayout;

  private FragmentDialogPriceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull LinearLayout arrowsContainer,
      @NonNull DranoniaBadgesContainerPriceInfoBinding badgesContainer,
      @NonNull TextView bottomLabelDranoniaValue, @NonNull TextView dranoniaPrice,
      @NonNull ImageView groupImage, @NonNull LinearLayout priceInfoDialogLayout) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrowsContainer = arrowsContainer;
    this.badgesContainer = badgesContainer;
    this.bottomLabelDranoniaValue = bottomLabelDranoniaValue;
    this.dranoniaPrice = dranoniaPrice;
    this.groupImage = groupImage;
    this.priceInfoDialogLayout = priceInfoDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPriceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first missing view ends the block with id set to it. For
    // example, if arrow_2 and dranonia_price are both absent, only arrow_2 is named.
    missingId: {
      id = R.id.arrow_1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrows_container;
      LinearLayout arrowsContainer = rootView.findViewById(id);
      if (arrowsContainer == null) {
        break missingId;
      }

      id = R.id.badges_container;
      // This stays a plain View because only its subtree is bound here, and the nested binding is
      // built from it next.
      View badgesContainer = rootView.findViewById(id);
      if (badgesContainer == null) {
        break missingId;
      }
      // This bind runs before the checks for bottom_label_dranonia_value, dranonia_price and
      // group_image. Anything it throws therefore surfaces first.
      DranoniaBadgesContainerPriceInfoBinding binding_badgesContainer = DranoniaBadgesContainerPriceInfoBinding.bind(badgesContainer);

      id = R.id.bottom_label_dranonia_value;
      TextView bottomLabelDranoniaValue = rootView.findViewById(id);
      if (bottomLabelDranoniaValue == null) {
        break missingId;
      }

      id = R.id.dranonia_price;
      TextView dranoniaPrice = rootView.findViewById(id);
      if (dranoniaPrice == null) {
        break missingId;
      }

      id = R.id.group_image;
      ImageView groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      // Casting here, after all lookups, means a root of another type throws ClassCastException
      // only when every ID was found.
      LinearLayout priceInfoDialogLayout = (LinearLayout) rootView;

      // The argument order must match the private constructor, where binding_badgesContainer takes
      // the badgesContainer slot.
      return new FragmentDialogPriceInfoBinding((LinearLayout) rootView, arrow1, arrow2, arrow3,
          arrow4, arrowsContainer, binding_badgesContainer, bottomLabelDranoniaValue, dranoniaPrice,
          groupImage, priceInfoDialogLayout);
    }
    // id still holds the first ID whose lookup returned null, and the resource name lookup
    // converts it to readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
