/*
 * Starts the onboarding flow at a chosen screen. Intents carry the screen as its enum constant
 * name, plus an optional vehicle JSON string when the flow opens at SIGN_IN with a vehicle.
 * onCreate turns the name back into an OnboardingStartupScreen. It then gives the view model a
 * navigator over the fragment container and loading indicator, and shows the start screen only on
 * a fresh launch.
 */
package com.dranonia.consumer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dranonia.consumer.navigation.OnboardingNavigator;
import com.dranonia.consumer.viewmodel.OnboardingStartupScreen;
import com.dranonia.consumer.viewmodel.OnboardingViewModel;

public class OnboardingActivity extends TheBaseActivity {

    public static Intent createIntent( Context context, OnboardingStartupScreen startupScreen ) {
        Intent intent = new Intent( context, OnboardingActivity.class );
        // Stored by name so onCreate can read it back with valueOf.
        intent.putExtra( "startup_screen", startupScreen.name() );
        return intent;
    }

    public static Intent createIntentWithVehicle( Context context, String vehicleJson ) {
        Intent intent = new Intent( context, OnboardingActivity.class );
        intent.putExtra( "startup_screen", OnboardingStartupScreen.SIGN_IN.name() );
        intent.putExtra( "vehicle_name", vehicleJson );
        return intent;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_onboarding );
        // valueOf throws if the extra is missing or not a constant name, so this activity must be
        // started with an intent from one of the two factory methods.
        OnboardingStartupScreen startupScreen =
                OnboardingStartupScreen.valueOf( getIntent().getStringExtra( "startup_screen" ) );
        // Null when started through createIntent, which sets no vehicle extra.
        String vehicleToSave = getIntent().getStringExtra( "vehicle_name" );

        OnboardingViewModel viewModel = ViewModelProviders.of( this, baseViewModelFactory ).get( OnboardingViewModel.class );
        viewModel.setNavigator( new OnboardingNavigator( this, R.id.fragmentContainer, R.id.loadingIndicator ) );

        // Skipped on recreation, so the start screen is requested once per launch.
        if ( savedInstanceState == null ) {
            viewModel.showStartupScreen( startupScreen, vehicleToSave );
        }
    }
}
