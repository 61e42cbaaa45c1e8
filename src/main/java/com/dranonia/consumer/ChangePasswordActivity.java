/*
 * Screen for changing the account password, driven by a ChangePasswordViewModel taken from
 * baseViewModelFactory. Input from the current-password field and the new-password view flows into
 * the view model. The view model's submit-enabled stream flows back to enable or disable the save
 * button, and a click on save asks the view model to change the password. Every subscription made
 * in onCreate goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.dranonia.consumer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import c.f.a.b.k;

import com.dranonia.consumer.navigation.ChangePasswordNavigator;
import com.dranonia.consumer.view.SecurePasswordView;
import com.dranonia.consumer.viewmodel.ChangePasswordViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ChangePasswordActivity extends TheBaseActivity {

    @BindView( R.id.currentPassword ) EditText currentPassword;
    @BindView( R.id.newPassword ) SecurePasswordView newPassword;
    @BindView( R.id.saveChangesBtn ) Button saveChangesBtn;

    private ChangePasswordViewModel viewModel;
    private CompositeDisposable disposables;

    public static Intent createIntent( Context context ) {
        return new Intent( context, ChangePasswordActivity.class );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_change_password );
        // ViewModelProviders returns the same instance across configuration changes, so values
        // already passed to the view model outlive a rotation.
        viewModel = ViewModelProviders.of( this, baseViewModelFactory ).get( ChangePasswordViewModel.class );
        disposables = new CompositeDisposable();
        final ChangePasswordActivity activity = this;

        // The current-password text is passed through toString and trim before setOldPassword, so
        // surrounding spaces never become part of the old password.
        disposables.add( k.a( currentPassword ).h( CharSequence::toString ).h( String::trim ).c( s -> activity.viewModel.setOldPassword( s ) ) );

        // The callback's boolean becomes the submit-enabled flag. The new password itself is read
        // from the view at that moment, not taken from the callback value.
        disposables.add( newPassword.a().c( b -> {
            activity.viewModel.setSubmitEnabled( b );
            activity.viewModel.setNewPassword( activity.newPassword.getText() );
        } ) );

        disposables.add( viewModel.observeSubmitEnabled().c( b -> activity.saveChangesBtn.setEnabled( b ) ) );

        this.viewModel.setNavigator( new ChangePasswordNavigator( this ) );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing releases every subscription from onCreate, so none of them touch the views or
        // the view model after the activity is gone.
        disposables.dispose();
    }

    @Override
    protected void onPostCreate( Bundle savedInstanceState ) {
        super.onPostCreate( savedInstanceState );
        setToolbarTitle( getString( R.string.change_password_change_password ) );
    }

    /**
     * The button only becomes enabled when observeSubmitEnabled reports true, so this normally
     * runs only with valid input.
     */
    @OnClick( R.id.saveChangesBtn )
    public void onSaveChanges() {
        viewModel.changePassword();
    }

}
