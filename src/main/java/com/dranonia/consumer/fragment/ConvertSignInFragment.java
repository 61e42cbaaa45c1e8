/*
 * Shows a sign-in form for converting to an account, pre-filled from a view model shared with the
 * host activity. newInstance stores a follow-conversion flag in the arguments. onCreateView binds
 * the views, injects the factory and then uses that flag to choose which view model class to
 * fetch. Button taps copy the form into the view model and hand sign-in, account creation and
 * password recovery to it. The view model is set in onCreateView, and every click handler depends
 * on it.
 */
package com.dranonia.consumer.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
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
import com.dranonia.consumer.viewmodel.ConvertFollowToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertSearchToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertToAccountViewModel;

import javax.inject.Inject;

public class ConvertSignInFragment extends Fragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.email)
    EditText emailText;
    @BindView(R.id.password)
    EditText passwordText;
    @BindView(R.id.sign_in)
    Button signInBtn;

    private ConvertToAccountViewModel viewModel;
    private Unbinder unbinder;

    /**
     * The flag travels in the fragment's arguments, which Android restores when it recreates the
     * fragment, so the choice survives recreation.
     */
    public static ConvertSignInFragment newInstance(boolean isFollowConversion) {
        ConvertSignInFragment fragment = new ConvertSignInFragment();

        Bundle args = new Bundle();
        args.putBoolean("is_follow_conversion", isFollowConversion);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2131427482, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Injection has to come before the view model lookup below, which passes viewModelFactory
        // to ViewModelProviders.
        UclApplication.getAppComponent(getActivity()).inject(this);

        Bundle args = getArguments();
        // Assumes the fragment came from newInstance, since the arguments are read without a null
        // check. Example: true selects ConvertFollowToAccountViewModel and false selects
        // ConvertSearchToAccountViewModel. Both are scoped to the activity, so other fragments of
        // that activity get the same instance.
        if (args.getBoolean("is_follow_conversion")) {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertFollowToAccountViewModel.class);
        } else {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertSearchToAccountViewModel.class);
        }

        emailText.setText(viewModel.getEmail());
        signInBtn.setText(viewModel.getSignInText());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields so the fragment does not keep the destroyed view hierarchy
        // alive between onDestroyView and a later onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.sign_in)
    public void onSignInClicked() {
        // The email is trimmed of surrounding spaces; the password is passed on unchanged.
        viewModel.setEmail(emailText.getText().toString().trim());
        viewModel.setPassword(passwordText.getText().toString());
        viewModel.signIn();
    }

    @OnClick(R.id.create_account)
    public void onCreateAccountClicked() {
        viewModel.createAccount();
    }

    @OnClick(R.id.forgot_pwd)
    public void onForgotPwdClicked() {
        viewModel.forgotPassword();
    }

}
