/*
 * Binds the views of R.layout.fragment_home_screen to typed fields. inflate builds the tree and
 * passes its root to bind. bind checks the required views in field order and fails on the first
 * one missing. The views marked @Nullable, several guidelines and imageView, are looked up without
 * a check and stored as found. Any of those fields can therefore be null, and callers must check
 * them before use. getRoot returns the top ScrollView.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * Fields are fixed at construction; their annotations mark which views bind guarantees to be
 * present and which may be null.
 */
public final class FragmentHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFindUsedCar;

  @NonNull
  public final Button btnGetReports;

  @NonNull
  public final ImageView dranoniaLogoImg;

  @NonNull
  public final TextView endBtn;

  @NonNull
  public final Guideline guidelineBegin;

  @Nullable
  public final Guideline guidelineBottom;

  @Nullable
  public final Guideline guidelineBottomContent;

  @Nullable
  public final Guideline guidelineButtons;

  @NonNull
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineImage;

  @Nullable
  public final Guideline guidelineTopContent;

  @Nullable
  public final Guideline guidelineVertical;

  /**
   * Optional and separate from dranoniaLogoImg, which bind requires.
   */
  @Nullable
  public final ImageView imageView;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final TextView shoppingForACarLabel;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView startYourSearchLabel;

  /**
   * Typed as a plain View, so bind accepts a view of any class under R.id.verticalDivider.
   */
  @NonNull
  public final View verticalDivider;

  private FragmentHomeScreenBinding(@NonNull ScrollView rootView, @NonNull Button btnFindUsedCar,
      @NonNull Button btnGetReports, @NonNull ImageView dranoniaLogoImg, @NonNull TextView endBtn,
      @NonNull Guideline guidelineBegin, @Nullable Guideline guidelineBottom,
      @Nullable Guideline guidelineBottomContent, @Nullable Guideline guidelineButtons,
      @NonNull Guideline guidelineEnd, @Nullable Guideline guidelineImage,
      @Nullable Guideline guidelineTopContent, @Nullable Guideline guidelineVertical,
      @Nullable ImageView imageView, @NonNull TextView orLabel,
      @NonNull TextView shoppingForACarLabel, @NonNull TextView startBtn,
      @NonNull TextView startYourSearchLabel, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.btnFindUsedCar = btnFindUsedCar;
    this.btnGetReports = btnGetReports;
    this.dranoniaLogoImg = dranoniaLogoImg;
    this.endBtn = endBtn;
    this.guidelineBegin = guidelineBegin;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomContent = guidelineBottomContent;
    this.guidelineButtons = guidelineButtons;
    this.guidelineEnd = guidelineEnd;
    this.guidelineImage = guidelineImage;
    this.guidelineTopContent = guidelineTopContent;
    this.guidelineVertical = guidelineVertical;
    this.imageView = imageView;
    this.orLabel = orLabel;
    this.shoppingForACarLabel = shoppingForACarLabel;
    this.startBtn = startBtn;
    this.startYourSearchLabel = startYourSearchLabel;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so that bind always receives the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its id;
    // the unchecked views are optional in this layout.
    int id;
    // Optional lookups never update id, so after a break id still names the required view that
    // failed; for example, a missing guidelineEnd leaves id at R.id.guidelineEnd even though
    // guidelineBottom, guidelineBottomContent and guidelineButtons were looked up in between.
    missingId: {
      id = R.id.btnFindUsedCar;
      Button btnFindUsedCar = rootView.findViewById(R.id.btnFindUsedCar);
      if (btnFindUsedCar == null) {
        break missingId;
      }

      id = R.id.btnGetReports;
      Button btnGetReports = rootView.findViewById(R.id.btnGetReports);
      if (btnGetReports == null) {
        break missingId;
      }

      id = R.id.dranoniaLogoImg;
      ImageView dranoniaLogoImg = rootView.findViewById(R.id.dranoniaLogoImg);
      if (dranoniaLogoImg == null) {
        break missingId;
      }

      id = R.id.endBtn;
      TextView endBtn = rootView.findViewById(R.id.endBtn);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.guidelineBegin;
      Guideline guidelineBegin = rootView.findViewById(R.id.guidelineBegin);
      if (guidelineBegin == null) {
        break missingId;
      }

      // No id assignment or check: if the view is absent, the local stays null and is passed to
      // the constructor as is.
      Guideline guidelineBottom = rootView.findViewById(R.id.guidelineBottom);

      Guideline guidelineBottomContent = rootView.findViewById(R.id.guidelineBottomContent);

      Guideline guidelineButtons = rootView.findViewById(R.id.guidelineButtons);

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }

      Guideline guidelineImage = rootView.findViewById(R.id.guidelineImage);

      Guideline guidelineTopContent = rootView.findViewById(R.id.guidelineTopContent);

      Guideline guidelineVertical = rootView.findViewById(R.id.guidelineVertical);

      ImageView imageView = rootView.findViewById(R.id.imageView);

      id = R.id.orLabel;
      TextView orLabel = rootView.findViewById(R.id.orLabel);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.shoppingForACarLabel;
      TextView shoppingForACarLabel = rootView.findViewById(R.id.shoppingForACarLabel);
      if (shoppingForACarLabel == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = rootView.findViewById(R.id.startBtn);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.startYourSearchLabel;
      TextView startYourSearchLabel = rootView.findViewById(R.id.startYourSearchLabel);
      if (startYourSearchLabel == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      // Any View subclass is accepted here, matching the plain View type of the field.
      View verticalDivider = rootView.findViewById(R.id.verticalDivider);
      if (verticalDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; another class fails with ClassCastException
      // after every lookup has succeeded.
      return new FragmentHomeScreenBinding((ScrollView) rootView, btnFindUsedCar, btnGetReports,
          dranoniaLogoImg, endBtn, guidelineBegin, guidelineBottom, guidelineBottomContent,
          guidelineButtons, guidelineEnd, guidelineImage, guidelineTopContent, guidelineVertical,
          imageView, orLabel, shoppingForACarLabel, startBtn, startYourSearchLabel, verticalDivider
          );
    }
    // Reached only through a break; the id of the missing required view is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
