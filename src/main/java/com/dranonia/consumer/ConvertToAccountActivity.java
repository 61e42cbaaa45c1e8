/*
 * Starts an account-conversion flow from either a vehicle to follow or search parameters to save.
 * The two factory methods put one of these into the intent. onCreate reads both back and picks
 * ConvertFollowToAccountViewModel or ConvertSearchToAccountViewModel. It then gives the chosen
 * view model a navigator over the fragment container and loading indicator, starts its flow only
 * on a fresh launch, and uses its title for the toolbar.
 */
package com.dranonia.consumer;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.dranonia.consumer.navigation.ConvertToAccountNavigator;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.viewmodel.ConvertFollowToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertSearchToAccountViewModel;
import com.dranonia.consumer.viewmodel.ConvertToAccountViewModel;
import com.dranonia.consumer.viewmodel.SearchParams;

public class ConvertToAccountActivity extends TheBaseActivity {

    /**
     * Factory for whichever conversion view model onCreate picks; it must be set before the
     * ViewModelProviders calls there.
     */
    ViewModelProvider.Factory viewModelFactory;

    @BindView( R.id.toolbar )
    Toolbar toolbar;

    public static Intent createFollowIntent( Context context, VehicleEntity vehicleToFollow, boolean isFollowOverCapacity ) {
        Intent intent = new Intent( context, ConvertToAccountActivity.class );
        intent.putExtra( "car_to_follow", vehicleToFollow );
        // The over-capacity flag travels under the from_srp key; onCreate reads it back as
        // isFromSrp.
        intent.putExtra( "from_srp", isFollowOverCapacity );
        return intent;
    }

    public static Intent createSearchIntent( Context context, SearchParams params ) {
        Intent intent = new Intent( context, ConvertToAccountActivity.class );
        intent.putExtra( "search_to_save", params );
        return intent;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_convert_to_account );
        UclApplication.getComponent( this ).inject( this );
        VehicleEntity vehicleToFollow = ( VehicleEntity ) getIntent().getSerializableExtra( "car_to_follow" );
        SearchParams searchToSave = ( SearchParams ) getIntent().getSerializableExtra( "search_to_save" );
        // Defaults to true when the key is absent, as with an intent built by createSearchIntent.
        boolean isFromSrp = getIntent().getBooleanExtra( "from_srp", true );
        ConvertToAccountViewModel viewModel;

        // The follow flow runs only when a vehicle is present and no search is. Every other case,
        // including both extras missing or both present, falls to the search flow, which then
        // receives searchToSave even when it is null.
        if ( vehicleToFollow != null && searchToSave == null ) {
            viewModel = ViewModelProviders.of( this, viewModelFactory ).get( ConvertFollowToAccountViewModel.class );
            viewModel.setNavigator( new ConvertToAccountNavigator( this, R.id.fragmentContainer, R.id.loadingIndicator ) );

            // After a configuration change the retained view model keeps its state, so the flow is
            // not started a second time.
            if ( savedInstanceState == null ) {
                ( ( ConvertFollowToAccountViewModel ) viewModel ).startFollow( vehicleToFollow, isFromSrp );
            }
        } else {
            viewModel = ViewModelProviders.of( this, viewModelFactory ).get( ConvertSearchToAccountViewModel.class );
            viewModel.setNavigator( new ConvertToAccountNavigator( this, R.id.fragmentContainer, R.id.loadingIndicator ) );

            if ( savedInstanceState == null ) {
                ( ( ConvertSearchToAccountViewModel ) viewModel ).startSearch( searchToSave );
            }
        }

        // The title is read after the flow has been started, from whichever view model was chosen
        // above.
        setToolbarTitle( viewModel.getTitle() );
    }

    @Override
    protected boolean shouldShowBackArrow() {
        return true;
    }
}
