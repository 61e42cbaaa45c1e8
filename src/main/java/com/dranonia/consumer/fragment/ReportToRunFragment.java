/*
 * Shows a purchase-information sentence built from a string resource with the vehicle name
 * inserted, and colours and bolds the name inside it. The name arrives through the arguments set
 * by newInstance, and the styled text is built once in onCreateView.
 */
package com.dranonia.consumer.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranonia.consumer.R;

public class ReportToRunFragment extends Fragment {

    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static String VEHICLE_NAME_KEY = "vehicle_name";

    @BindView(R.id.purchase_info_text)
    TextView purchaseInfoText;

    /**
     * Resolved to a colour int by the view binding when the view is bound.
     */
    @BindColor(R.color.style_guide_badgePrimaryColor)
    int spannableTextColor;

    private Unbinder binding;

    public static ReportToRunFragment newInstance(String vehicleName) {
        ReportToRunFragment instance = new ReportToRunFragment();
        Bundle args = new Bundle();
        args.putString(VEHICLE_NAME_KEY, vehicleName);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.view_report_to_run, container, false);
        binding = ButterKnife.bind(this, view);

        // Falls back to an empty string when the argument is absent.
        String vehicleName = getArguments().getString(VEHICLE_NAME_KEY, "");

        String reportToRunText = getString(R.string.report_to_run_purchase_info_text, vehicleName);

        Spannable spannableText = new SpannableString(reportToRunText);

        // indexOf finds the first occurrence of the name; for formatted text "Report for Civic"
        // and name "Civic" the span runs from 11 to 16. An empty name gives start 0 and end 0, so
        // nothing is styled.
        int startSpanIndex = reportToRunText.indexOf(vehicleName);
        int endSpanIndex = startSpanIndex + vehicleName.length();

        // Both spans use exclusive bounds, so neither grows if text is later inserted at their
        // edges.
        spannableText.setSpan(new ForegroundColorSpan(spannableTextColor), startSpanIndex, endSpanIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), startSpanIndex, endSpanIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the Spannable keeps both spans on the displayed text.
        purchaseInfoText.setText(spannableText);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }
}
