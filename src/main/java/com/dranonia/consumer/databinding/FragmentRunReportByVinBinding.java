package com.dranonia.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonia.consumer.R;

/**
 * A view binding class for the "fragment_run_report_by_vin" layout file.
 * This class provides direct access to the views with IDs in the layout.
 * Intended for use with the android viewBinding feature.
 */
public final class FragmentRunReportByVinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final TextView labelExpirationPeriod;

  @NonNull
  public final TextView labelReportsRemaining;

  @NonNull
  public final EditText vinText;

  private FragmentRunReportByVinBinding(@NonNull LinearLayout rootView, @NonNull Button btnScan, @NonNull TextView labelExpirationPeriod, @NonNull TextView labelReportsRemaining, @NonNull EditText vinText) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.labelExpirationPeriod = labelExpirationPeriod;
    this.labelReportsRemaining = labelReportsRemaining;
    this.vinText = vinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunReportByVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunReportByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_run_report_by_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunReportByVinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnScan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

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

      id = R.id.vin_text;
      EditText vinText = rootView.findViewById(id);
      if (vinText == null) {
        break missingId;
      }

      return new FragmentRunReportByVinBinding((LinearLayout) rootView, btnScan, labelExpirationPeriod, labelReportsRemaining, vinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
