package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * A view binding class for the "activity_onboarding" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout conversionLayout;

  @NonNull
  public final FoxtapAppbarToolbarBinding foxtapAppbarToolbar;

  @NonNull
  public final FragmentContainerView topZone;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout conversionLayout, @NonNull FoxtapAppbarToolbarBinding foxtapAppbarToolbar, @NonNull FragmentContainerView topZone) {
    this.rootView = rootView;
    this.conversionLayout = conversionLayout;
    this.foxtapAppbarToolbar = foxtapAppbarToolbar;
    this.topZone = topZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversionLayout;
      FrameLayout conversionLayout = rootView.findViewById(id);
      if (conversionLayout == null) {
        break missingId;
      }

      id = R.id.foxtap_appbar_toolbar;
      View foxtapAppbarToolbar = rootView.findViewById(id);
      if (foxtapAppbarToolbar == null) {
        break missingId;
      }
      FoxtapAppbarToolbarBinding binding_foxtapAppbarToolbar = FoxtapAppbarToolbarBinding.bind(foxtapAppbarToolbar);

      id = R.id.topZone;
      FragmentContainerView topZone = rootView.findViewById(id);
      if (topZone == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((LinearLayout) rootView, conversionLayout, binding_foxtapAppbarToolbar, topZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
