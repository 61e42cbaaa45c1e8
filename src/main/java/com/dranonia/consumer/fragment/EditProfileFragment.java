/*
 * Lets the user edit their profile, backed by the activity's shared ProfileViewModel. After
 * binding views and injecting the factory, onCreateView sends the trimmed text of each of the four
 * fields to the matching view-model setter. It also wires the location icon to a permission
 * request that either starts zip detection or shows an alert. The fields are filled from the
 * stored profile only on first creation. Two subscriptions live only between onResume and onPause:
 * one drives the email check icon and error, the other enables or disables the save button.
 * Clicking save calls saveChanges.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.location.LocationProvider;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.util.AppSettingsNavigator;
import com.dranonia.consumer.util.PermissionRequest;
import com.dranonia.consumer.viewmodel.ProfileViewModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class EditProfileFragment extends Fragment {
    @Inject protected ViewModelProvider.Factory viewModelFactory;
    /**
     * Holds subscriptions tied to one view; a new container is made in each onCreateView, because
     * onDestroyView hands the old one to a().
     */
    private CompositeDisposable disposables;
    /**
     * Created once per fragment rather than per view, since onResume and onPause can run many
     * times while one view exists; each onResume passes two subscriptions to it.
     */
    private final CompositeDisposable resumeDisposables = new CompositeDisposable();
    private ProfileViewModel profileViewModel;
    /**
     * Rebuilt in each onCreateView with the current activity.
     */
    private LocationProvider locationProvider;
    private Unbinder unbinder;
    @BindView(R.id.edit_profile_view_first_name) EditText firstName;
    @BindView(R.id.edit_profile_view_last_name) EditText lastName;
    @BindView(R.id.edit_profile_view_email) EditText email;
    @BindView(R.id.edit_profile_valid_email_view) ImageView validEmail;
    @BindView(R.id.email_layout) TextInputLayout emailLayout;
    @BindView(R.id.edit_profile_view_zip_code) EditText zipCode;
    @BindView(R.id.edit_profile_view_zip_code_layout) TextInputLayout zipCodeLayout;
    @BindView(R.id.edit_profile_img_location) ImageView imgLocation;
    @BindView(R.id.button_save_changes) Button saveChangesBtn;

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.fragment_edit_profile_view, container, false);

        disposables = new CompositeDisposable();
        locationProvider = new LocationProvider(getActivity());
        unbinder = ButterKnife.bind(this, v);
        // Must run before the next line, because viewModelFactory stays null until injection fills
        // it.
        UclApplication.getComponent(getActivity()).inject(this);
        // Scoping to the activity rather than the fragment means every fragment of that activity
        // asking for ProfileViewModel gets the same instance, which also outlives a configuration
        // change.
        profileViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ProfileViewModel.class);

        // Each field's lambda trims its text before the view-model setter sees it, so typing " Ann
        // " reaches setFirstName as "Ann"; the same pattern repeats for last name, email and zip
        // code.
        disposables.b(RxTextView.a(firstName)
                .h(charSequence -> charSequence.toString().trim())
                .c(profileViewModel::setFirstName));

        disposables.b(RxTextView.a(lastName)
                .h(charSequence -> charSequence.toString().trim())
                .c(profileViewModel::setLastName));

        disposables.b(RxTextView.a(email)
                .h(charSequence -> charSequence.toString().trim())
                .c(profileViewModel::setEmail));

        disposables.b(RxTextView.a(zipCode)
                .h(charSequence -> charSequence.toString().trim())
                .c(profileViewModel::setZipCode));

        // locationRequest supplies everything the branches below need: the permission names, the
        // rationale message id and the request code.
        final RxPermissions rxPermissions = new RxPermissions(getActivity());
        final PermissionRequest locationRequest = PermissionRequest.DETECT_ZIP;
        // A tap on the location icon leads to a permission check, and the result picks one of
        // three branches: start zip detection, show a rationale with a retry, or point to the app
        // settings.
        disposables.b(RxView.a(imgLocation)
                .a(rxPermissions.a(locationRequest.getPermissions()))
                .a(AndroidSchedulers.mainThread())
                .c(permissionResult -> {
                    // In the rationale branch the dialog's action asks for the permission again
                    // through ActivityCompat with the request's own code.
                    if (permissionResult.b) {
                        // Granted: detect the zip code from the current location
                        disposables.b(locationProvider.detectZipCode().c(1L)
                                .a(AndroidSchedulers.mainThread())
                                .b(disposable -> {
                                    // The zip field is emptied before the hint changes, so an old
                                    // zip never sits next to the detecting hint; later callbacks
                                    // either set the failure hint or write the detected zip into
                                    // the field.
                                    zipCode.setText(null);
                                    zipCodeLayout.setHint(getString(R.string.zip_detecting_location));
                                })
                                .c(() -> zipCodeLayout.setHint(getString(R.string.zip_detecting_failed)))
                                .c(detectedZip -> zipCode.setText(detectedZip)));
                    } else if (permissionResult.c) {
                        // Denied, but the rationale may be shown and the permission asked again
                        ArgsJoiner.showAlert(getActivity(), locationRequest.getRationaleMessageId(),
                                R.string.title_alert_dialog_permission, v1 -> ActivityCompat.requestPermissions(getActivity(), locationRequest.getPermissions(), locationRequest.getRequestCode()),
                                ContextCompat.c(getContext(), R.color.progressColor));
                    } else {
                        // Denied for good: only the app settings can grant it
                        String message = getContext().getString(R.string.alert_location_permission_disabled_description_template,
                                getContext().getString(R.string.alert_location_permission_disabled_description_template_part1));
                        // The message is built from a template plus a separate string part, and
                        // the dialog's action opens this app's settings screen.
                        ArgsJoiner.showAlert(getActivity(), message, R.string.title_alert_dialog_permission_disabled,
                                v2 -> AppSettingsNavigator.openAppSettings(getActivity()), ContextCompat.c(getContext(), R.color.progressColor));
                    }
                }));

        // On recreation the framework restores the EditText contents itself, so copying the stored
        // profile again would overwrite what the user had typed.
        if (savedInstanceState == null) {
            firstName.setText(profileViewModel.getProfile().getFirstName());
            // Places the cursor after the last character of the prefilled first name.
            firstName.setSelection(firstName.getText().length());
            lastName.setText(profileViewModel.getProfile().getLastName());
            email.setText(profileViewModel.getProfile().getEmail());
            zipCode.setText(profileViewModel.getProfile().getZipCode());
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed while the views are still bound, so nothing from a zip detection stopped here
        // reaches a null view.
        disposables.a();
        // Unbinding sets every bound view field to null, so no code may touch them after this
        // point.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeDisposables.a();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribed on resume and handed to a() on pause, so the email indicator only reacts
        // while the fragment is resumed.
        resumeDisposables.b(profileViewModel.getEmailVerification()
                .a(AndroidSchedulers.mainThread())
                .c(emailVerification -> {
                    // NONE and WRONG_FORMAT are handled the same way: no check icon and no error.
                    // AVAILABLE shows the check, and only NOT_AVAILABLE sets the in-use error. Any
                    // other value leaves the views as they were.
                    switch (emailVerification) {
                        case NONE:
                        case WRONG_FORMAT:
                            validEmail.setVisibility(View.INVISIBLE);
                            emailLayout.setError(null);
                            break;
                        case AVAILABLE:
                            validEmail.setVisibility(View.VISIBLE);
                            emailLayout.setError(null);
                            break;
                        case NOT_AVAILABLE:
                            validEmail.setVisibility(View.INVISIBLE);
                            emailLayout.setError(getString(R.string.email_in_use_message));
                            break;
                    }
                }));

        resumeDisposables.b(profileViewModel.isSaveable()
                .a(AndroidSchedulers.mainThread())
                .c(isSaveable -> {
                    Timber.a("isSaveable() %s", isSaveable);
                    // The button's enabled state simply follows each value the view model emits.
                    saveChangesBtn.setEnabled(isSaveable);
                }));
    }

    /**
     * The click handler is attached through the generated binding, which wraps it in a debouncing
     * listener.
     */
    @OnClick(R.id.button_save_changes)
    public void onSaveChangesClick() {
        profileViewModel.saveChanges();
    }
}
