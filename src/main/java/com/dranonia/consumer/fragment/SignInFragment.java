/*
 * Shows the sign-in form and passes valid input to an OnboardingViewModel that is shared with the
 * host activity. onCreateView binds the views, injects the view-model factory and fetches the view
 * model. It then pre-fills the email field and the sign-in button label from the view model's
 * state. The sign-in button runs validation and calls signIn only when both fields pass. The other
 * two buttons forward straight to the view model.
 */
package com.dranonia.consumer.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.viewmodel.OnboardingViewModel;

import javax.inject.Inject;

public class SignInFragment extends Fragment {

    @BindView(R.id.email_layout)
    TextInputLayout emailLayout;
    @BindView(R.id.email_text)
    EditText emailText;
    @BindView(R.id.password_layout)
    TextInputLayout passwordLayout;
    @BindView(R.id.password_text)
    EditText passwordText;
    @BindView(R.id.sign_in_btn)
    Button signInBtn;

    private Unbinder unbinder;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Comes from the activity's ViewModelProviders scope, so any fragment of the same activity
     * that asks for OnboardingViewModel gets this same instance and its email and title.
     */
    private OnboardingViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come before the next line, which reads viewModelFactory; in the other
        // order the provider would get a null factory.
        UclApplication.getComponent(getActivity()).inject(this);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OnboardingViewModel.class);
        emailText.setText(viewModel.getEmail());
        signInBtn.setText(viewModel.getTitle());
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.sign_in_btn)
    public void onSignInClicked() {
        final String email = emailText.getText().toString();
        // Whatever the validator returns becomes the error; the check below treats a null error as
        // "valid".
        emailLayout.setError(ArgsJoiner.validateEmail(getActivity(), email));

        final String password = passwordText.getText().toString();
        passwordLayout.setError(ArgsJoiner.validatePassword(getActivity(), password));

        // Both fields are validated before this check, so the user sees both errors at once rather
        // than one per tap.
        if (emailLayout.getError() == null && passwordLayout.getError() == null) {
            // The email is trimmed only here, after validation ran on the untrimmed text; the
            // password is stored exactly as typed.
            viewModel.setEmail(emailText.getText().toString().trim());
            viewModel.setPassword(passwordText.getText().toString());
            viewModel.signIn();
        }
    }

    @OnClick(R.id.create_account_btn)
    public void onCreateAccountClicked() {
        viewModel.onSignUpClicked();
    }

    @OnClick(R.id.forgot_password)
    public void onForgotPwdClicked() {
        viewModel.goBack();
    }

    public static SignInFragment newInstance() {
        return new SignInFragment();
    }
}
