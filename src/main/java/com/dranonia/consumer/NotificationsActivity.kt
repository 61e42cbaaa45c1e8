/*
 * Shows the account's notification choices in a list and keeps them current. onCreate wires the
 * views and the injected adapter. onStart subscribes the list to the view model's items and
 * fetches the profile, and onStop drops both subscriptions.
 */
package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory
import com.dranonia.consumer.kotlin.uimodel.DranoniaProduct
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.viewmodel.NotificationsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The notification settings of the signed-in account: which emails it gets. Pulling down fetches
 * the profile again.
 */
class NotificationsActivity : BaseVehicleActivity() {

    /**
     * The qualifier selects which RecyclerViewAdapter binding is injected.
     */
    @Inject
    @field:NamedTypeFactory("NotificationTypeFactory")
    lateinit var adapter: RecyclerViewAdapter<DranoniaProduct>

    lateinit var contentZone: LinearLayout
    lateinit var swipeToRefresh: SwipeRefreshLayout

    private lateinit var viewModel: NotificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        // Injection has to run before the list below is given its adapter, which is unset until
        // now; this call also builds vehicleComponent if it is not built yet.
        vehicleComponent.inject(this)

        contentZone = findViewById(R.id.contentZone)
        swipeToRefresh = findViewById(R.id.swipeToRefresh)
        findViewById<RecyclerView>(R.id.notificationsList).apply {
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
            adapter = this@NotificationsActivity.adapter
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]

        // Pull to refresh runs the same fetch as onStart.
        swipeToRefresh.setOnRefreshListener { refresh() }
        setActionBarTitle(getString(R.string.title_notifications))
    }

    override fun onStart() {
        super.onStart()
        // Subscribed anew on each start and cleared on stop, so one subscription is live between
        // them; each emission replaces the whole list.
        compositeDisposable.add(
            viewModel.notificationItems(getString(R.string.label_email_notifications), getString(R.string.label_product_notifications))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.updateAllItems(it) }, { Timber.e(it) })
        )
        // Every start also refetches the profile, not only a pull.
        refresh()
    }

    /**
     * The spinner shows while the fetch reports LOADING and hides on any other status, and a
     * failure is only logged.
     */
    private fun refresh() {
        compositeDisposable.add(
            viewModel.refreshProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ swipeToRefresh.isRefreshing = it.status == Status.LOADING }, { Timber.e(it) })
        )
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    companion object {
        fun getLaunchingIntent(context: Context) = Intent(context, NotificationsActivity::class.java)
    }
}
