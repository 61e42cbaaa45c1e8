/*
 * Collects a VIN, typed or scanned, for RunReportsViewModel and shows the credit labels the view
 * model publishes. The scan button goes through the SCAN_VIN permission check before launching
 * CaptureActivity with request code 1. onActivityResult writes the scanned VIN into the field and
 * first sets the view tag, so the text-change stream passes true to setVin2. The click
 * subscription lives with the view, while text and credit subscriptions are added in onStart and
 * cleared in onStop.
 */
package com.dranonia.consumer.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.util.AppSettingsNavigator;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.util.PermissionRequest;
import com.dranonia.consumer.util.TrackingService;
import com.dranonia.consumer.viewmodel.RunReportsViewModel;
import com.google.zxing.client.android.CaptureActivity;

import i.a.b_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RunReportByVinFragment extends Fragment {

    @BindView(R.id.vin_text)
    EditText vinText;

    @BindView(R.id.btnScan)
    AppCompatButton btnScan;

    @BindView(R.id.label_reports_remaining)
    TextView labelReportsRemaining;

    @BindView(R.id.label_expiration_period)
    TextView labelExpirationPeriod;

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    /**
     * A TrackingService, used here to record each scan-button click.
     */
    @Inject
    protected TrackingService permissionHelper;

    private Unbinder binding;
    private RunReportsViewModel viewModel;
    private CompositeDisposable compositeDisposable;
    // lives until the view is destroyed, so it survives onStop
    private Disposable scanClickDisposable;

    public static RunReportByVinFragment newInstance() {
        return new RunReportByVinFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one passed to startActivityForResult for CaptureActivity; any
        // other code goes to the superclass.
        switch (requestCode) {
            case 1:
                // read data only in case of success scan.
                String vin = resultCode == Activity.RESULT_OK
                        ? c.a.a.a_2.a(data)
                        : null;
                // isEmpty covers both the null from an unsuccessful result and an empty one; in
                // either case the field is left untouched.
                if (!TextUtils.isEmpty(vin)) {
                    // Set before the text so the text change it causes already sees the tag. The
                    // tag is not cleared in this class, so later typed edits also pass true.
                    vinText.setTag(true);
                    vinText.setText(vin);
                    // Moves the cursor after the inserted VIN.
                    vinText.setSelection(vinText.length());
                }

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * RestrictedApi is suppressed for setSupportBackgroundTintList, which AppCompat marks as
     * restricted.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_run_report_by_vin, container, false);
        binding = ButterKnife.bind(this, view);

        UclApplication.getComponent(getActivity()).injectRunReportByVin(this);
        compositeDisposable = new CompositeDisposable();

        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(RunReportsViewModel.class);

        // tint the scan button on API 21 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btnScan.setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(),
                    R.color.colorAccent));
        }

        RxPermissions rxPermissions = new RxPermissions(this.getActivity());
        PermissionRequest scanVinPermissionRequest = PermissionRequest.SCAN_VIN;
        // Each click passes a step that calls trackScanVinClick and then rxPermissions.a with the
        // SCAN_VIN permissions; the resulting permission selects one of the three branches below.
        scanClickDisposable = RxView.clicks(btnScan)
                .a((Object o) -> permissionHelper.trackScanVinClick())
                .a(rxPermissions.a(scanVinPermissionRequest.getPermissions()))
                .c(permission -> {
                    if (permission.granted) {
                        // Request code 1 ties the result to the matching case in onActivityResult.
                        startActivityForResult(new Intent(this.getActivity(), CaptureActivity.class), 1);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied, but a rationale may be shown: the message carries the rationale
                        // text and an OK action that requests the same permissions again through
                        // ActivityCompat with the request's own code.
                        ArgsJoiner.showActionMessage(getActivity(),
                                scanVinPermissionRequest.getRationaleMessageId(),
                                R.string.all_permission_dialog_ok,
                                v -> ActivityCompat.requestPermissions(getActivity(),
                                        scanVinPermissionRequest.getPermissions(),
                                        scanVinPermissionRequest.getRequestCode()),
                                ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    } else {
                        // Denied with no rationale to show: the message puts the camera permission
                        // name into the settings alert text, and its action opens the app
                        // settings.
                        String permissionText = getContext().getString(R.string.all_permission_setting_alert_message, getContext().getString(R.string.all_permission_camera));
                        ArgsJoiner.showActionMessageText(
                                getActivity(),
                                permissionText,
                                R.string.all_permission_setting_alert_ok,
                                view1 -> AppSettingsNavigator.openAppSettings(getActivity()),
                                ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    }
                });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        // Both end with the view: the container for the onStart subscriptions and the click
        // subscription made in onCreateView.
        compositeDisposable.dispose();
        scanClickDisposable.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each VIN text change goes to setVin2 with true once the scan tag has been set on the
        // field, and false before that.
        compositeDisposable.add(RxTextView.textChanges(vinText)
                .h(CharSequence::toString)
                .c(s -> {
                    viewModel.setVin2(s, vinText.getTag() != null);
                }));

        compositeDisposable.add(viewModel.getCreditsMessage()
                .a(AndroidSchedulers.mainThread())
                .a((Consumer<String>) s -> labelReportsRemaining.setText(s), (Consumer<Throwable>) b_2::a));

        compositeDisposable.add(viewModel.getCreditsDetail()
                .a(AndroidSchedulers.mainThread())
                .a((Consumer<String>) s -> {
                    // Null or empty detail hides the label.
                    labelExpirationPeriod.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
                    labelExpirationPeriod.setText(s);
                }, (Consumer<Throwable>) b_2::a));

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears only the subscriptions added in onStart, which the next onStart rebuilds.
        compositeDisposable.clear();
    }
}
