/*
 * First step of account conversion: collects an email and a zip code, validates both locally, and
 * passes them to the conversion ViewModel chosen by the follow flag and scoped to the activity.
 * onCreateView also builds a reactive chain on the location icon. It hides the keyboard, requests
 * the location permissions and, depending on the result, fills the zip from the current location
 * or shows a snackbar. The subscriptions are held in a CompositeDisposable that onDestroyView
 * disposes right after unbinding the views.
 */
package com.dranonia.consumer.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import c.h.a.d_2;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.location.LocationProvider;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.util.AppSettingsNavigator;
import com.dranonia.consumer.util.PermissionRequest;
import com.dranonia.consumer.viewmodel.ConvertFollowToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertSearchToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertToAccountViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ConvertSetEmailZipFragment extends Fragment {

    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.zipCode)
    EditText zipCode;
    @BindView(R.id.zipCodeLayout)
    TextInputLayout zipCodeLayout;
    @BindView(R.id.imgLocation)
    ImageView imgLocation;
    @BindView(R.id.convertToAccountText)
    TextView convertToAccountText;

    ViewModelProvider.Factory viewModelFactory;

    private Unbinder unbinder;
    private ConvertToAccountViewModel viewModel;
    /**
     * Supplies the zip-code stream used in the first permission branch below.
     */
    private LocationProvider locationHelper;
    /**
     * Created in each onCreateView and disposed in onDestroyView, ending every subscription it
     * holds at that point.
     */
    private CompositeDisposable disposables;

    public static ConvertSetEmailZipFragment newInstance(boolean follow) {
        ConvertSetEmailZipFragment fragment = new ConvertSetEmailZipFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_follow_conversion", follow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_convert_account, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        UclApplication.getAppComponent(getActivity()).inject(this);

        // Using getActivity() as the scope means every conversion fragment in this activity that
        // asks for the same class gets this same ViewModel instance.
        if (getArguments().getBoolean("is_follow_conversion")) {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertFollowToAccountViewModel.class);
        } else {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertSearchToAccountViewModel.class);
        }
        // The button label comes from the ViewModel, so the follow and search flows can show
        // different text.
        convertToAccountText.setText(viewModel.getButtonText());

        disposables = new CompositeDisposable();
        locationHelper = new LocationProvider(getActivity());
        d_2 rxPermissions = new d_2(getActivity());
        // This one request object supplies the permission list, the rationale message and the
        // request code used below, so they stay consistent.
        PermissionRequest request = PermissionRequest.DETECT_ZIP;

        // Tapping the location icon asks for the location permission and then fills in the detected zip code
        disposables.b(c.f.a.a.a_2.a(imgLocation)
                .a((Consumer<Object>) o -> ArgsJoiner.hideKeyboard(getActivity()))
                .a(rxPermissions.a(request.getPermissions()))
                .a(AndroidSchedulers.mainThread())
                .c((Consumer<c.h.a.a_2>) result -> {
                    // First branch: a zip lookup is subscribed, and its callbacks clear the field
                    // and show the detected-from-location hint, put back the usual zip hint, and
                    // write each received zip into the field. The lookup is scheduled on the main
                    // thread because these callbacks touch views.
                    if (result.b) {
                        disposables.b(locationHelper.getZipCode()
                                .c(1L)
                                .a(AndroidSchedulers.mainThread())
                                .b((Consumer<Disposable>) s -> {
                                    zipCode.setText(null);
                                    zipCodeLayout.setHint(getString(R.string.polish_tip_detected_zip_from_current_location));
                                })
                                .c(() -> zipCodeLayout.setHint(getString(R.string.polish_zip_code_hint)))
                                .c((Consumer<String>) zip -> zipCode.setText(zip)));
                    } else if (result.c) {
                        // Second branch: a snackbar shows the rationale message, and its Allow
                        // action calls requestPermissions directly with the request's permissions
                        // and request code.
                        ArgsJoiner.showSnackbar(getActivity(), request.getRationaleMessageId(), R.string.allow, v -> ActivityCompat.requestPermissions(getActivity(), request.getPermissions(), request.getRequestCode()), ContextCompat.c(getActivity(), R.color.colorAccent));
                    } else {
                        // Remaining case: a snackbar names location services, and its action opens
                        // this app's system settings page.
                        String msg = getString(R.string.copy_permission_no_selected, getString(R.string.location_services));
                        ArgsJoiner.showSnackbar(getActivity(), msg, R.string.polish_title_settings, v -> AppSettingsNavigator.openAppSettings(getActivity()), ContextCompat.c(getActivity(), R.color.colorAccent));
                    }
                }));
        return rootView;
    }

    @OnClick(R.id.sign_in)
    public void onSignInClicked() {
        // Navigation is left to the ViewModel; this fragment runs no fragment transactions itself.
        viewModel.navigateNext();
    }

    @OnClick(R.id.convertToAccountButton)
    public void onConvertToAccountClicked() {
        // Both errors are set before either is checked, so an invalid email and an invalid zip are
        // shown together in one tap.
        emailLayout.setError(ArgsJoiner.validateEmail(getActivity(), email.getText().toString()));
        zipCodeLayout.setError(ArgsJoiner.validateZipCode(getActivity(), zipCode.getText().toString()));

        // A non-null error from either validator ends the handler here, before the ViewModel is
        // touched.
        if (emailLayout.getError() != null || zipCodeLayout.getError() != null) {
            return;
        }
        // Email and zip are stored first because createAccount takes no arguments.
        viewModel.setEmail(email.getText().toString());
        viewModel.setZipCode(zipCode.getText().toString());
        viewModel.createAccount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before the disposables end, and both are created again on the next
        // onCreateView.
        unbinder.unbind();
        disposables.dispose();
    }

}
