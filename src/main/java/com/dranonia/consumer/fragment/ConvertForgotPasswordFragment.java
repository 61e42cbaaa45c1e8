/*
 * Password-reset screen in the account-conversion flow. onCreateView binds the email field,
 * injects the ViewModel factory, and picks the follow or search conversion ViewModel from the
 * boolean argument. The ViewModel is scoped to the activity, so it is shared with any other
 * fragment in that activity that requests the same class. Tapping the reset button stores the
 * trimmed email on that ViewModel and then asks it to send the reset.
 */
package com.dranonia.consumer.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ConvertForgotPasswordFragment extends Fragment {

    @BindView(R.id.emailText)
    EditText emailText;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private Unbinder unbinder;
    private ConvertToAccountViewModel viewModel;

    public static ConvertForgotPasswordFragment newInstance(boolean isFollow) {
        ConvertForgotPasswordFragment fragment = new ConvertForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_follow_conversion", isFollow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Injection must come before the ViewModelProviders calls below, which need
        // viewModelFactory already set.
        UclApplication.getAppComponent(getActivity()).inject(this);

        // The flag comes from newInstance; a fragment created without arguments gets null from
        // getArguments() and fails here.
        if (getArguments().getBoolean("is_follow_conversion")) {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertFollowToAccountViewModel.class);
        } else {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertSearchToAccountViewModel.class);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.resetPasswordButton)
    public void onResetPasswordClicked() {
        // Leading and trailing whitespace is removed, so a value pasted with a trailing space is
        // stored without it.
        viewModel.setEmail(emailText.getText().toString().trim());
        // The email is stored on the ViewModel first because sendPasswordReset takes no argument.
        viewModel.sendPasswordReset();
    }
}
