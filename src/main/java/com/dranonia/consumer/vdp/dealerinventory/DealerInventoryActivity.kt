package com.dranonia.consumer.vdp.dealerinventory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.adapters.DealerInventoryAdapter
import com.dranonia.consumer.databinding.ActivityDealerInventoryBinding
import com.dranonia.consumer.kotlin.uimodel.ActionableInventoryResult
import com.dranonia.consumer.navigation.DealerInventoryNavigator
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.util.extensions.setTintOnLeftDrawable
import com.dranonia.consumer.vdp.DealerListing
import com.dranonia.consumer.view.RxRecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Shows one dealer's vehicles in a paged list. onCreate wires the adapter and view model from the
 * intent extras, onResume subscribes to the view model's streams, and onPause clears those
 * subscriptions so that each resume starts a fresh set.
 */
class DealerInventoryActivity :
        ViewBindingActivity<ActivityDealerInventoryBinding>(ActivityDealerInventoryBinding::inflate) {

    /**
     * Read from the intent in onCreate. If the extra is missing, the non-null cast there throws
     * and the activity fails on start.
     */
    private lateinit var dealerListing: DealerListing
    /**
     * Stays null when the launching intent had no badge, and is passed on as is to the adapter
     * with the dealer info.
     */
    private var dealerBadge: String? = null
    private lateinit var navigator: DealerInventoryNavigator
    private lateinit var viewModel: DealerInventoryViewModel
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var recyclerAdapter: DealerInventoryAdapter
    /**
     * Holds the latest value from the photo pager state stream. While it is true, incoming search
     * results do not replace the vehicle list.
     */
    private var photoPagerPositionState: Boolean = false

    companion object {
        private const val DEALER_EXTRA_KEY = "dealer_key"
        private const val DEALER_EXTRA_BUNDLE = "dealer_bundle_key"
        private const val DEALER_BADGE = "dealer_badge"

        /**
         * Both arguments accept null, but onCreate casts the dealer extra to a non-null
         * DealerListing, so a null dealer here makes the launched activity throw.
         */
        fun getLaunchingIntent(context: Context, dealer: DealerListing?, dealerBadge: String?): Intent {
            return Intent(context, DealerInventoryActivity::class.java).apply {
                putExtra(DEALER_EXTRA_KEY, dealer)
                putExtra(DEALER_BADGE, dealerBadge)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per activity instance. onPause only clears it, so the same container takes
        // the new subscriptions on every onResume.
        compositeDisposable = CompositeDisposable()

        val phoneDrawable = ContextCompat.getDrawable(this, R.drawable.ic_call_drawable)
        phoneDrawable.setTintOnLeftDrawable(this, binding.callView.bottomBarContactButton, R.color.body_white)
        binding.callView.bottomBarContactButton.setText(R.string.label_call_dealer)

        binding.dealerCarsRecyclerView.layoutManager = LinearLayoutManager(this)
        UclApplication.activityComponent(this).inject(this)
        recyclerAdapter = DealerInventoryAdapter()
        binding.dealerCarsRecyclerView.setAdapter(recyclerAdapter)
        binding.dealerCarsRecyclerView.setProgressView(R.layout.item_progress)

        dealerListing = intent.getSerializableExtra(DEALER_EXTRA_KEY) as DealerListing
        dealerListing = intent.getSerializableExtra(DEALER_EXTRA_KEY) as DealerListing

        dealerBadge = intent.getStringExtra(DEALER_BADGE)

        viewModel = ViewModelProvider(this, viewModelFactory).get(DealerInventoryViewModel::class.java)
        navigator = DealerInventoryNavigator(this)

        viewModel.setNavigator(navigator)
        // The navigator passed to the view model is the same one this activity uses to show errors
        // from the search stream.
        viewModel.init(dealerListing)

        binding.callView.root.setOnClickListener {
            viewModel.callDealer(CallContext.BottomCtaDealerMicrosite)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning to the screen tracks the event
        // again.
        viewModel.trackSRPEvent()

        // Each subscription moves to the main thread before touching views, and all of them are
        // dropped in onPause, so views update only while the activity is resumed.
        compositeDisposable.add(viewModel.getTitle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { title -> setActionBarTitle(title) })

        compositeDisposable.add(viewModel.cpoPartnersObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { cpoPartners ->
                    if (cpoPartners != null) {
                        recyclerAdapter.setDealerInfo(viewModel.getActionableDealerInfo(), dealerBadge, cpoPartners)
                        viewModel.cpoPartners = cpoPartners
                    }
                })

        compositeDisposable.add(viewModel.getActionableSearchResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchResult ->
                    when (searchResult.status) {
                        Status.LOADING -> {
                            Timber.d("Showing local data while doing network search")
                            binding.dealerCarsRecyclerView.setRefreshing(true)
                        }
                        Status.SUCCESS -> {
                            Timber.d("Local searches updated from network")
                            binding.dealerCarsRecyclerView.setRefreshing(false)
                        }
                        Status.ERROR -> {
                            Timber.d("Network update failed, loading local if any")
                            binding.dealerCarsRecyclerView.setRefreshing(false)
                            navigator.showMessageForGenericThrowable(searchResult.throwable)
                        }
                        else -> Unit
                    }
                    // While the photo pager keeps its position the list is not replaced
                    if (!photoPagerPositionState) {
                        // The data is cast to ActionableInventoryResult and its result is asserted
                        // non-null for every status, LOADING and ERROR included. An emission
                        // without a result makes the subscriber throw.
                        recyclerAdapter.setVehicleList((searchResult.data as ActionableInventoryResult).result!!)
                    } else {
                        // The skipped emission triggers a reset of the pager state in the view
                        // model instead of a list update.
                        viewModel.resetPhotoPagerState()
                    }
                })

        // Only emitted positions above 1 pass the filter. For example, 0 and 1 are dropped, while
        // 2 asks the view model for the next page.
        compositeDisposable.add(RxRecyclerView.scrollLimit(binding.dealerCarsRecyclerView, 0)
                .filter { pos -> pos > 1 }
                .flatMapMaybe { pos ->
                    Timber.d("-+-Scroll position is %s:", pos)
                    // With flatMapMaybe, an empty Maybe emits nothing, so the refresh spinner
                    // turns on only when fetchNextPage yields a value.
                    viewModel.fetchNextPage()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.dealerCarsRecyclerView.setRefreshing(true) }
        )

        compositeDisposable.add(viewModel.photoPagerPositionStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state -> photoPagerPositionState = state }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the current subscriptions but leaves the container usable for the next
        // onResume, unlike dispose.
        compositeDisposable.clear()
    }
}
