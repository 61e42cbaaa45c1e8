/*
 * Collects an email address and asks the shared OnboardingViewModel to reset that account's
 * password. The reset button's handler first validates the typed text and shows any error on the
 * layout; only input that passes is trimmed, stored on the view model, and followed by
 * resetPassword.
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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.viewmodel.OnboardingViewModel;

public class ForgotPasswordFragment extends Fragment {
    private Unbinder unbinder;
    @Inject ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.field_email) EditText emailText;
    @BindView(R.id.email_layout) TextInputLayout emailLayout;
    private OnboardingViewModel viewModel;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Injection must come before the view-model lookup below, which needs viewModelFactory.
        UclApplication.getComponent(getActivity()).inject(this);

        // Uses the activity scope, so this fragment shares the OnboardingViewModel instance with
        // the activity's other onboarding screens.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OnboardingViewModel.class);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.button_reset_password)
    public void onResetPasswordClicked() {
        // Whatever validateEmail returns becomes the layout's error; the check below treats a null
        // error as valid input.
        emailLayout.setError(ArgsJoiner.validateEmail(getActivity(), emailText.getText().toString()));
        if (emailLayout.getError() == null) {
            // Validation ran on the untrimmed text, while the view model receives the trimmed
            // value.
            viewModel.setEmail(emailText.getText().toString().trim());
            viewModel.resetPassword();
        }
    }
}
