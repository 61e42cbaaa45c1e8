/*
 * Gives typed access to the eight views of the vehicle features layout. Callers get a binding
 * either from inflate, which attaches the layout to a given container and binds that container, or
 * from bind on an existing tree. bind looks up each view by id in a fixed order and throws on the
 * first missing one, so every final field of a returned binding is set.
 */
package com.dranonia.consumer.databinding;

import com.dranonia.consumer.R;

/**
 * view binding class for the layout: res/layout/layout_vdp_features.xml
 */
public final class LayoutVdpFeaturesBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind. After inflate, this is the caller's container, not a view the
   * inflation created.
   */
  private final android.view.View rootView;

  public final android.view.View featureEnd;

  public final android.view.View featureStart;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup, and callers must
   * cast to reach anything more specific.
   */
  public final android.view.View featuresCardView;

  public final android.widget.TextView featuresTitle;

  public final android.view.View paymentCalculatorDivider;

  public final android.widget.TextView paymentCalculatorTitle;

  public final android.view.View priceHistoryDivider;

  public final android.widget.TextView pricesHistoryTitle;

  private LayoutVdpFeaturesBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull android.view.View featureEnd,
      @androidx.annotation.NonNull android.view.View featureStart,
      @androidx.annotation.NonNull android.view.View featuresCardView,
      @androidx.annotation.NonNull android.widget.TextView featuresTitle,
      @androidx.annotation.NonNull android.view.View paymentCalculatorDivider,
      @androidx.annotation.NonNull android.widget.TextView paymentCalculatorTitle,
      @androidx.annotation.NonNull android.view.View priceHistoryDivider,
      @androidx.annotation.NonNull android.widget.TextView pricesHistoryTitle) {
    this.rootView = rootView;
    this.featureEnd = featureEnd;
    this.featureStart = featureStart;
    this.featuresCardView = featuresCardView;
    this.featuresTitle = featuresTitle;
    this.paymentCalculatorDivider = paymentCalculatorDivider;
    this.paymentCalculatorTitle = paymentCalculatorTitle;
    this.priceHistoryDivider = priceHistoryDivider;
    this.pricesHistoryTitle = pricesHistoryTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  /**
   * Attaches the layout to parent and then treats parent as the root. A null parent fails at the
   * requireNonNull check before any inflation.
   */
  @androidx.annotation.NonNull
  public static LayoutVdpFeaturesBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.NonNull android.view.ViewGroup parent) {
    java.util.Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the new views to parent, which is
    // why bind can then find them under parent.
    inflater.inflate(R.layout.layout_vdp_features, parent);
    return bind(parent);
  }

  /**
   * Needs all eight ids under rootView, at any depth. A view of the wrong class for a TextView
   * field throws ClassCastException during its lookup.
   */
  @androidx.annotation.NonNull
  public static LayoutVdpFeaturesBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.featureEnd;
      android.view.View featureEnd = rootView.findViewById(id);
      if (featureEnd == null) {
        break missingId;
      }

      id = R.id.featureStart;
      android.view.View featureStart = rootView.findViewById(id);
      if (featureStart == null) {
        break missingId;
      }

      id = R.id.featuresCardView;
      android.view.View featuresCardView = rootView.findViewById(id);
      if (featuresCardView == null) {
        break missingId;
      }

      id = R.id.featuresTitle;
      android.widget.TextView featuresTitle = rootView.findViewById(id);
      if (featuresTitle == null) {
        break missingId;
      }

      id = R.id.paymentCalculatorDivider;
      android.view.View paymentCalculatorDivider = rootView.findViewById(id);
      if (paymentCalculatorDivider == null) {
        break missingId;
      }

      id = R.id.paymentCalculatorTitle;
      android.widget.TextView paymentCalculatorTitle = rootView.findViewById(id);
      if (paymentCalculatorTitle == null) {
        break missingId;
      }

      id = R.id.priceHistoryDivider;
      android.view.View priceHistoryDivider = rootView.findViewById(id);
      if (priceHistoryDivider == null) {
        break missingId;
      }

      id = R.id.pricesHistoryTitle;
      android.widget.TextView pricesHistoryTitle = rootView.findViewById(id);
      if (pricesHistoryTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order.
      return new LayoutVdpFeaturesBinding(rootView, featureEnd, featureStart, featuresCardView,
          featuresTitle, paymentCalculatorDivider, paymentCalculatorTitle, priceHistoryDivider,
          pricesHistoryTitle);
    }
    // Converts the failing id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
