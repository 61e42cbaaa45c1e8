/*
 * Presents a welcome-back sign-in form with email and password inputs inside layouts that can show
 * errors, a greeting text and a forgot-password action. onCreateView binds the views, injects the
 * factory and picks the activity-scoped view model from the is_follow_conversion flag. It then
 * pre-fills the email and greeting from that view model. A sign-in tap validates both inputs,
 * shows any errors on their layouts, and passes the values on only when both are valid. The click
 * handlers rely on the view model set in onCreateView.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.viewmodel.ConvertFollowToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertSearchToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertToAccountViewModel;

import javax.inject.Inject;

public class ConvertWelcomeBackFragment extends Fragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.email_layout)
    TextInputLayout emailLayout;
    @BindView(R.id.sign_in_welcome_back)
    TextView signInWelcomeBackText;
    @BindView(R.id.email)
    EditText emailText;
    @BindView(R.id.password_layout)
    TextInputLayout passwordLayout;
    @BindView(R.id.password)
    EditText passwordText;

    private ConvertToAccountViewModel viewModel;
    private Unbinder unbinder;

    public static ConvertWelcomeBackFragment newInstance(boolean isFollowConversion) {
        ConvertWelcomeBackFragment fragment = new ConvertWelcomeBackFragment();

        Bundle args = new Bundle();
        args.putBoolean("is_follow_conversion", isFollowConversion);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2131427457, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Injection comes first because viewModelFactory is used just below.
        UclApplication.getAppComponent(getActivity()).inject(this);

        Bundle args = getArguments();
        // Example: newInstance(true) leads to ConvertFollowToAccountViewModel and
        // newInstance(false) to ConvertSearchToAccountViewModel. Both are fetched from the
        // activity, so they are shared with other fragments hosted there.
        if (args.getBoolean("is_follow_conversion")) {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertFollowToAccountViewModel.class);
        } else {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertSearchToAccountViewModel.class);
        }

        emailText.setText(viewModel.getEmail());
        // The greeting comes from the view model rather than the layout, so it follows whichever
        // view model class was chosen above.
        signInWelcomeBackText.setText(viewModel.getSignInText());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @OnClick(R.id.welcome_back_sign_in)
    public void onSignInClicked() {
        // Show validation errors on the inputs; only sign in when both are valid
        emailLayout.setError(ArgsJoiner.validateEmail(getActivity(), emailText.getText().toString()));
        // Both validators run before the check, so each field shows its own error at once. A null
        // result clears any earlier error, and the condition below reads null on both layouts as
        // valid.
        passwordLayout.setError(ArgsJoiner.validatePassword(getActivity(), passwordText.getText().toString()));
        if (emailLayout.getError() == null && passwordLayout.getError() == null) {
            // The email is trimmed before it is stored; the password goes in exactly as typed.
            // signIn runs only after both setters.
            viewModel.setEmail(emailText.getText().toString().trim());
            viewModel.setPassword(passwordText.getText().toString());
            viewModel.signIn();
        }
    }

    @OnClick(R.id.forgot_pwd)
    public void onForgotPwdClicked() {
        viewModel.forgotPassword();
    }

}
