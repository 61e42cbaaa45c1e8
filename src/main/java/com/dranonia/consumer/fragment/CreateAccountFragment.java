/*
 * Collects an email, zip code and password and creates an account through an activity-scoped
 * OnboardingViewModel. onCreateView binds the views, injects the factory and subscribes to clicks
 * on the location icon. Each click hides the keyboard, asks for the permissions of
 * PermissionRequest.DETECT_ZIP, and when they are granted fills the zip field from
 * LocationProvider. All subscriptions live in one CompositeDisposable, which onDestroyView
 * disposes before unbinding. A create-account tap validates the inputs and passes them to the view
 * model only when all three pass; the sign-in link only tells the view model to continue.
 */
package com.dranonia.consumer.fragment;

import android.app.Activity;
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

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.location.LocationProvider;
import com.dranonia.consumer.util.AppSettingsNavigator;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.util.PermissionRequest;
import com.dranonia.consumer.view.SecurePasswordView;
import com.dranonia.consumer.viewmodel.OnboardingViewModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CreateAccountFragment extends Fragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.email_layout)
    TextInputLayout emailLayout;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.zip_code)
    EditText zipCode;
    @BindView(R.id.zip_code_layout)
    TextInputLayout zipCodeLayout;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.new_password)
    SecurePasswordView passwordText;
    @BindView(R.id.create_account)
    TextView createAccountBtn;

    private Unbinder unbinder;
    private OnboardingViewModel onboardingViewModel;
    private CompositeDisposable disposables;
    private LocationProvider locationProvider;

    public static CreateAccountFragment newInstance() {
        return new CreateAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2131427458, container, false);
        unbinder = ButterKnife.bind(this, view);

        UclApplication.getAppComponent(getActivity()).inject(this);
        // Scoping to the activity lets other fragments of that activity share this view model and
        // the values stored in it.
        onboardingViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OnboardingViewModel.class);
        // A fresh container is made for each view, because anything added to a disposed
        // CompositeDisposable is disposed at once.
        disposables = new CompositeDisposable();
        locationProvider = new LocationProvider(getActivity());

        RxPermissions rxPermissions = new RxPermissions(getActivity());

        // One request object supplies the permissions asked for below, plus the rationale text and
        // request code used when asking again.
        final PermissionRequest request = PermissionRequest.DETECT_ZIP;

        // Tapping the location icon asks for the location permission and then fills in the detected zip code
        disposables.add(RxView.clicks(imgLocation)
                .doOnNext(ignored -> ArgsJoiner.hideKeyboard((Activity) getActivity()))
                .compose(rxPermissions.ensureEach(request.getPermissions()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The lookup goes into the same container, so it is disposed with the
                        // view. doOnSubscribe clears the field and sets an interim hint. take(1)
                        // ends the lookup after the first zip code, which triggers doFinally to
                        // put the regular hint back.
                        disposables.add(
                                locationProvider.getZipCode()
                                        .take(1L)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(subscription -> {
                                            zipCode.setText(null);
                                            zipCodeLayout.setHint(getString(2131820748));
                                        })
                                        .doFinally(() -> zipCodeLayout.setHint(getString(2131820755)))
                                        .subscribe(zip1 -> zipCode.setText(zip1))
                        );
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // A rationale should be shown, so the user can still be asked. The
                        // snackbar's action re-requests the same permissions through
                        // ActivityCompat using the request's code.
                        ArgsJoiner.showSnackbar(getActivity(), request.getRationaleMessageId(), 2131820635, dialogView -> ActivityCompat.requestPermissions(getActivity(), request.getPermissions(), request.getRequestCode()), ContextCompat.getColor(getActivity(), 2131099848));
                    } else {
                        // Denied with no rationale to show, so asking again is not offered.
                        // Instead the snackbar action hands off to
                        // AppSettingsNavigator.openAppSettings.
                        String message = getString(2131821033, getString(2131821034));
                        int textColor = ContextCompat.getColor(getActivity(), 2131099848);
                        ArgsJoiner.showSnackbar(getActivity(), message, 2131820647, dialogView -> AppSettingsNavigator.openAppSettings(getActivity()), textColor);
                    }
                }));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposed before unbinding: it stops a zip lookup still in flight, and the lookup's
        // doFinally then resets the hint while the views are still bound.
        disposables.dispose();
        unbinder.unbind();
    }

    @OnClick(R.id.sign_in_link)
    public void onSignInClicked() {
        // The sign-in link does no navigation itself; it only tells the view model to continue.
        onboardingViewModel.onContinue();
    }

    @OnClick(R.id.create_account)
    public void onConvertToAccountClicked() {
        emailLayout.setError(ArgsJoiner.validateEmail(getActivity(), email.getText().toString()));
        zipCodeLayout.setError(ArgsJoiner.validateZipCode(getActivity(), zipCode.getText().toString()));
        // The email and zip errors are set before the check, so both show together. The password
        // view judges its own validity through isValid. Only when all three pass are the values
        // copied into the view model, and createAccount runs after all three setters.
        if (emailLayout.getError() == null && zipCodeLayout.getError() == null && passwordText.isValid()) {
            onboardingViewModel.setEmail(email.getText().toString());
            onboardingViewModel.setPassword(passwordText.getText());
            onboardingViewModel.setZipCode(zipCode.getText().toString());
            onboardingViewModel.createAccount();
        }
    }

}
