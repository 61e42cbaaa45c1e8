/*
 * Binds the pillars screen layout, a FrameLayout root holding a results Button and four
 * HistoryBadgeSwitchView toggles for no accidents, one owner, personal use and service records.
 * inflate produces a detached root, adds it to a parent only on request, and hands it to bind.
 * bind looks up each child by id in a fixed order and either returns a binding with all five
 * references set or throws, naming the first view that is absent.
 */
package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;
import com.dranonia.consumer.view.HistoryBadgeSwitchView;

public final class FragmentPillarsScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnShowResults;

  @NonNull
  public final HistoryBadgeSwitchView noAccidents;

  @NonNull
  public final HistoryBadgeSwitchView oneOwner;

  @NonNull
  public final HistoryBadgeSwitchView personalUse;

  @NonNull
  public final HistoryBadgeSwitchView serviceRecords;

  private FragmentPillarsScreenBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnShowResults, @NonNull HistoryBadgeSwitchView noAccidents,
      @NonNull HistoryBadgeSwitchView oneOwner, @NonNull HistoryBadgeSwitchView personalUse,
      @NonNull HistoryBadgeSwitchView serviceRecords) {
    this.rootView = rootView;
    this.btnShowResults = btnShowResults;
    this.noAccidents = noAccidents;
    this.oneOwner = oneOwner;
    this.personalUse = personalUse;
    this.serviceRecords = serviceRecords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPillarsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller places getRoot() in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPillarsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's FrameLayout root. Passing parent
    // still lets it shape the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pillars_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPillarsScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // The lookup order is btnShowResults, noAccidents, oneOwner, personalUse, serviceRecords. If
    // the first two are found but oneOwner is not, id is left as R.id.oneOwner and the exception
    // names that resource.
    missingId: {
      id = R.id.btnShowResults;
      Button btnShowResults = rootView.findViewById(id);
      if (btnShowResults == null) {
        break missingId;
      }

      id = R.id.noAccidents;
      HistoryBadgeSwitchView noAccidents = rootView.findViewById(id);
      if (noAccidents == null) {
        break missingId;
      }

      id = R.id.oneOwner;
      HistoryBadgeSwitchView oneOwner = rootView.findViewById(id);
      if (oneOwner == null) {
        break missingId;
      }

      id = R.id.personalUse;
      HistoryBadgeSwitchView personalUse = rootView.findViewById(id);
      if (personalUse == null) {
        break missingId;
      }

      id = R.id.serviceRecords;
      HistoryBadgeSwitchView serviceRecords = rootView.findViewById(id);
      if (serviceRecords == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new FragmentPillarsScreenBinding((FrameLayout) rootView, btnShowResults, noAccidents,
          oneOwner, personalUse, serviceRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying its resource name, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
