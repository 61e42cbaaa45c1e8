package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * A view binding class for the "fragment_run_report_by_plate" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class FragmentRunReportByPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelExpirationPeriod;

  @NonNull
  public final TextView labelReportsRemaining;

  @NonNull
  public final EditText licensePlateText;

  @NonNull
  public final Spinner stateSpinner;

  private FragmentRunReportByPlateBinding(@NonNull LinearLayout rootView, @NonNull TextView labelExpirationPeriod, @NonNull TextView labelReportsRemaining, @NonNull EditText licensePlateText, @NonNull Spinner stateSpinner) {
    this.rootView = rootView;
    this.labelExpirationPeriod = labelExpirationPeriod;
    this.labelReportsRemaining = labelReportsRemaining;
    this.licensePlateText = licensePlateText;
    this.stateSpinner = stateSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunReportByPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunReportByPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_run_report_by_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunReportByPlateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_expiration_period;
      TextView labelExpirationPeriod = rootView.findViewById(id);
      if (labelExpirationPeriod == null) {
        break missingId;
      }

      id = R.id.label_reports_remaining;
      TextView labelReportsRemaining = rootView.findViewById(id);
      if (labelReportsRemaining == null) {
        break missingId;
      }

      id = R.id.license_plate_text;
      EditText licensePlateText = rootView.findViewById(id);
      if (licensePlateText == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      return new FragmentRunReportByPlateBinding((LinearLayout) rootView, labelExpirationPeriod, labelReportsRemaining, licensePlateText, stateSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
