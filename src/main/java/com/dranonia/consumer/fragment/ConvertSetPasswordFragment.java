/*
 * Password step of account conversion. onCreateView binds the save button and the secure password
 * view, injects the factory, and picks the follow or search ViewModel scoped to the activity. It
 * then enables the save button according to the password view's validity stream. Save stores the
 * password text on the ViewModel and calls loginWithPassword; the do-later button calls
 * finishConversion without any password. The validity subscription lives in a CompositeDisposable
 * that onDestroyView disposes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dranonia.consumer.R;
import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.view.SecurePasswordView;
import com.dranonia.consumer.viewmodel.ConvertFollowToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertSearchToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertToAccountViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ConvertSetPasswordFragment extends Fragment {

    @BindView(R.id.savePassword)
    Button savePasswordBtn;
    @BindView(R.id.passwordText)
    SecurePasswordView passwordText;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private Unbinder unbinder;
    private ConvertToAccountViewModel viewModel;
    private CompositeDisposable disposables;

    public static ConvertSetPasswordFragment newInstance(boolean isFollow) {
        ConvertSetPasswordFragment fragment = new ConvertSetPasswordFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_follow_conversion", isFollow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_convert_create_password, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Injection must precede the ViewModelProviders calls, which need viewModelFactory set.
        UclApplication.getAppComponent(getActivity()).inject(this);

        if (getArguments().getBoolean("is_follow_conversion")) {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertFollowToAccountViewModel.class);
        } else {
            viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ConvertSearchToAccountViewModel.class);
        }
        disposables = new CompositeDisposable();
        // The button follows each emitted validity value, so it is enabled exactly while the
        // latest value is true; before the first value its state is whatever the layout sets.
        disposables.b(
                passwordText.passwordValidity()
                        .c((Consumer<Boolean>) isValid -> savePasswordBtn.setEnabled(isValid)));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before unbinding, so a late validity value cannot reach savePasswordBtn after
        // it has been nulled.
        disposables.dispose();
        unbinder.unbind();
    }

    @OnClick(R.id.savePassword)
    public void onSavePasswordClicked() {
        // The password is stored first because loginWithPassword takes no argument.
        viewModel.setLoginPassword(passwordText.getText());
        viewModel.loginWithPassword();
    }

    @OnClick(R.id.doLater)
    public void onDoLaterClicked() {
        // Ends the conversion without setting a password on the ViewModel.
        viewModel.finishConversion();
    }


}
