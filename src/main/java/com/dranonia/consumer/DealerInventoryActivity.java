/*
 * Shows one dealer's vehicle listings in a paged list, with an action to call the dealer. The
 * DealerListing arrives through the intent, is kept in listing and written to saved state, so a
 * recreated activity can load it again. onCreate sets up the list and adapter and loads the
 * inventory only on a fresh launch. onResume subscribes to the title, the inventory stream and
 * scroll positions, and onPause clears those subscriptions, so they exist only while the screen is
 * resumed. Inventory results drive the refresh indicator, the error display and the adapter's
 * listings.
 */
package com.dranonia.consumer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.dranonia.consumer.adapters.DealerInventoryAdapter;
import com.dranonia.consumer.navigation.DealerInventoryNavigator;
import com.dranonia.consumer.persistence.db.entity.DealerListing;
import com.dranonia.consumer.util.DrawableUtil;
import com.dranonia.consumer.view.EndlessRecyclerView;
import com.dranonia.consumer.view.RecyclerScrollEvents;
import com.dranonia.consumer.viewmodel.DealerInventoryViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class DealerInventoryActivity extends TheBaseActivity {

    @BindView( R.id.progressWheel ) ProgressWheel progressWheel;
    @BindView( R.id.dealerRecyclerView ) EndlessRecyclerView recyclerView;
    @BindView( R.id.dranoniaStatusView ) View carfoxStatusView;
    @BindView( R.id.status ) TextView status;
    @BindView( R.id.contactDealerBtn ) TextView contactDealerBtn;
    @BindView( R.id.toolbar ) Toolbar toolbar;
    @BindColor( R.color.uclBlue ) int progressWheelBarColor;

    private CompositeDisposable disposables;
    private DealerInventoryAdapter adapter;
    private DealerInventoryViewModel viewModel;
    private DealerInventoryNavigator navigator;
    private DealerListing listing;

    @OnClick( R.id.callDealerBtn )
    public void callDealer() {
        viewModel.onCallClicked();
    }

    public static Intent createIntent( Context context, DealerListing listing ) {
        Intent intent = new Intent( context, DealerInventoryActivity.class );
        intent.putExtra( "dealer_key", listing );
        return intent;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_dealer_inventory );
        disposables = new CompositeDisposable();

        // The contact button gets a call icon tinted black before its label is set.
        DrawableUtil.setTintedDrawable( ContextCompat.getDrawable( this, R.drawable.ic_call ), this, contactDealerBtn, R.color.black );
        contactDealerBtn.setText( R.string.srp_contact_the_dealer );

        recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        adapter = new DealerInventoryAdapter( );
        recyclerView.setAdapter( adapter );
        recyclerView.setProgressView( R.layout.endless_progressbar );

        // The intent uses dealer_key, while saved state uses dealer_bundle_key for the same
        // listing.
        listing = ( DealerListing ) getIntent().getSerializableExtra( "dealer_key" );
        viewModel = ViewModelProviders.of( this, baseViewModelFactory ).get( DealerInventoryViewModel.class );
        navigator = new DealerInventoryNavigator( this );
        viewModel.setNavigator( navigator );

        // On recreation this load is skipped; onRestoreInstanceState performs it with the saved
        // listing instead.
        if ( savedInstanceState == null ) {
            viewModel.loadInventory( listing );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear, unlike dispose, leaves the CompositeDisposable usable, so onResume can add fresh
        // subscriptions each time the screen returns.
        disposables.clear();
    }

    @Override
    protected void onRestoreInstanceState( Bundle savedInstanceState ) {
        super.onRestoreInstanceState( savedInstanceState );
        // Needs a bundle written by onSaveInstanceState. The inventory is loaded again here
        // because onCreate skipped the load when savedInstanceState was non-null.
        listing = ( DealerListing ) savedInstanceState.getSerializable( "dealer_bundle_key" );
        viewModel.loadInventory( listing );
    }

    @Override
    public void onResume() {
        super.onResume();
        disposables.add( viewModel.getTitle().a( AndroidSchedulers.mainThread() ).c( this::setToolbarTitle ) );

        // Dealer info reaches the adapter on every resume, before the inventory subscription
        // starts.
        adapter.setDealerInfo( viewModel.createActionableDealerInfo() );

        final DealerInventoryActivity activity = this;

        disposables.add(
            viewModel.observeInventory().a( AndroidSchedulers.mainThread() ).c( bc -> {
                // The status only decides logging and the refresh indicator; ERROR also shows its
                // message through the navigator.
                switch ( bc.getStatus() ) {
                    case ERROR:
                        i.a.b_2.a( "Network update failed, loading local if any" );
                        activity.recyclerView.setRefreshing( false );
                        navigator.showError( bc.getMessage() );
                        break;
                    case LOADING:
                        i.a.b_2.a( "Showing local data while doing network search" );
                        activity.recyclerView.setRefreshing( true );
                        break;
                    case SUCCESS:
                        i.a.b_2.a( "Local searches updated from network" );
                        activity.recyclerView.setRefreshing( false );
                        break;
                }

                // Runs for every status, including ERROR and LOADING, so getData() must be
                // non-null in each case.
                activity.adapter.setListings( bc.getData().getListings() );
            } )
        );

        // The test position > 1 is false for positions 0 and 1 and true from 2 on. Positions that
        // pass lead to fetchNextPage, and its result turns the refresh indicator on.
        disposables.add(
            RecyclerScrollEvents.positions( recyclerView, 0 )
                .a( position -> position > 1 )
                .f( position -> {
                    i.a.b_2.a( "-+-Scroll position is %s:", position );
                    return viewModel.fetchNextPage();
                } )
                .a( AndroidSchedulers.mainThread() )
                .c( dataFetchedFrom -> activity.recyclerView.setRefreshing( true ) )
        );
    }

    @Override
    public void onSaveInstanceState( Bundle out ) {
        super.onSaveInstanceState( out );
        // Stored under the key that onRestoreInstanceState reads back.
        out.putSerializable( "dealer_bundle_key", listing );
    }
}
