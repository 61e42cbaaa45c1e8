/*
 * Shows a vertical list of vehicles similar to a message's vehicle, built from the payload and
 * vehicle ids that createIntent puts in the launching intent. onCreate reads those extras, gets
 * the view model, initializes it only on a fresh start, asks it to load, and wires up the list and
 * its adapter. onResume then subscribes to the view model's vehicle and error streams and feeds
 * their results into the adapter on the main thread, and onPause drops those subscriptions. The
 * one-time entry animation is tracked in animationDone, which survives recreation through the
 * saved state bundle.
 */
package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranonia.consumer.adapters.SimilarVehiclesAdapter
import com.dranonia.consumer.api.MessageContentPayload
import com.dranonia.consumer.navigation.Navigator
import com.dranonia.consumer.vdp.dealerinventory.SimilarVehiclesViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SimilarVehiclesActivity : BaseActivity() {

    companion object IntentFactory {
        /**
         * The extra keys written here must match the ones onCreate reads back, or the screen gets
         * missing values.
         */
        fun createIntent(context: Context, messageContent: MessageContentPayload, similarVehicleIds: Array<String>, canOpenInventory: Boolean): Intent {
            return Intent(context, SimilarVehiclesActivity::class.java).also { intent ->
                intent.putExtra("extra_message_content", messageContent)
                intent.putExtra("extra_similar_vehicles", similarVehicleIds)
                intent.putExtra("extra_can_open_inventory", canOpenInventory)
            }
        }
    }

    /**
     * Holds only the stream subscriptions made in onResume; clear() in onPause disposes them but
     * leaves the container usable for the next resume.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private lateinit var viewModel: SimilarVehiclesViewModel
    private lateinit var adapter: SimilarVehiclesAdapter
    /**
     * Becomes true once the entry animation is scheduled, so the animation plays for the first
     * delivered list only and not for later updates or after rotation.
     */
    private var animationDone: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_vehicles)

        setToolbarTitle(getString(R.string.title_check_availability))

        UclApplication.component(this).inject(this)

        // The cast fails if the extra is absent, so this screen has to be started with an intent
        // from createIntent.
        val messageContent = intent.getSerializableExtra("extra_message_content") as MessageContentPayload
        val similarVehicleIds = intent.getStringArrayExtra("extra_similar_vehicles")
        // A missing flag reads as false.
        val canOpenInventory = intent.getBooleanExtra("extra_can_open_inventory", false)
        val factory = getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(SimilarVehiclesViewModel::class.java)
        // initialize runs only on a first start; on recreation only the animation flag is read
        // back from the bundle.
        if (savedInstanceState == null) {
            viewModel.initialize(messageContent, similarVehicleIds)
        } else {
            animationDone = savedInstanceState.getBoolean("animation_done", false)
        }

        viewModel.setNavigator(Navigator(this))
        viewModel.loadSimilarVehicles()

        findViewById<RecyclerView>(R.id.similar_cars_list).apply {
            layoutManager = LinearLayoutManager(this@SimilarVehiclesActivity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            // With no layout animation set when it has already run, a recreated screen does not
            // replay it.
            layoutAnimation = if (!animationDone) AnimationUtils.loadLayoutAnimation(this@SimilarVehiclesActivity, R.anim.layout_animation_from_bottom) else null
        }

        val glide = Glide.with(this)
        adapter = SimilarVehiclesAdapter(canOpenInventory, glide)
        adapter.setOnOpenInventoryClickListener { viewModel.onOpenInventoryClicked() }
        findViewById<RecyclerView>(R.id.similar_cars_list).adapter = adapter
    }

    override fun showsBackButton(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on the io scheduler and observing on the main thread keeps adapter updates
        // on the UI thread; each resume adds fresh subscriptions because onPause cleared the old
        // ones.
        disposables.add(viewModel.observeSimilarVehicles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { elementModels ->
                    if (!animationDone) {
                        animationDone = true
                        findViewById<RecyclerView>(R.id.similar_cars_list).scheduleLayoutAnimation()
                    }
                    adapter.setVehicles(elementModels)
                }, ListErrorLogger))

        disposables.add(viewModel.observeErrors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { error -> adapter.showError(error) }, StringErrorLogger))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("animation_done", animationDone)
        super.onSaveInstanceState(outState)
    }

    private object StringErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            h.a.a_2.d(throwable)
        }
    }

    private object ListErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            h.a.a_2.d(throwable)
        }
    }
}
