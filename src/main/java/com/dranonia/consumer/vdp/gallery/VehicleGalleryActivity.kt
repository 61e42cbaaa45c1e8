/*
 * Shows a vehicle's photos in a RecyclerView that a two-tab TabLayout switches between a
 * single-column list and a three-column grid, with contact, follow and share actions around it.
 * onCreate injects dependencies, reads the vehicle id and placement from the intent extras and
 * sets up the view model and a list layout. onStart then subscribes to the view model's gallery
 * list and UI state, which reach renderUi and renderCTA on the main thread. selectedTabPosition
 * decides which tracking context each click sends to the view model, and it is saved with the
 * scroll state so a recreated activity restores both. Share results arrive either through
 * onActivityResult or as EventBus ShareComponent events, which are received only between onStart
 * and onStop.
 */
package com.dranonia.consumer.vdp.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranonia.consumer.BaseVehicleActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.adapters.RecyclerViewAdapter
import com.dranonia.consumer.databinding.ActivityVdpGalleryBinding
import com.dranonia.consumer.di.vehicledetails.NamedTypeFactory
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.navigation.VdpNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.tracking.omniture.context.TapTracking
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.uimodel.ActionableVDPGallery
import com.dranonia.consumer.uimodel.UiGalleryState
import com.dranonia.consumer.util.ShareComponent
import com.dranonia.consumer.util.extensions.getAppType
import com.dranonia.consumer.view.GridItemDecorator
import com.dranonia.consumer.view.ListItemDecorator
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Displays the vehicle photo gallery as a list or a grid.
 */
class VehicleGalleryActivity : BaseVehicleActivity() {

    /**
     * Injected adapter of image URL strings; configureRecyclerView and renderTabContent attach
     * this same instance, and initializeRecyclerViewAdapter replaces its items.
     */
    @Inject
    @field:NamedTypeFactory("GalleryTypeFactory")
    lateinit var adapter: RecyclerViewAdapter<String>

    private lateinit var viewModel: VehicleGalleryViewModel
    /**
     * Layout manager state read from the saved bundle in onCreate and applied in renderUi once the
     * first gallery list arrives, so the scroll position returns after recreation.
     */
    private var recyclerViewState: Parcelable? = null
    private lateinit var listItemDecorator: ListItemDecorator
    private lateinit var gridItemDecorator: GridItemDecorator
    /**
     * Null when the intent lacks the extra; it is passed to setVehicle as it is.
     */
    private var vehicleID: String? = null
    /**
     * Last list given to renderUi; the tab listener reads it, which works because the listener is
     * only attached inside renderUi after this assignment.
     */
    private lateinit var uiGalleryList: List<ActionableUiItem<ActionableVDPGallery>>
    /**
     * Action view of the follow menu item; it stays null until onCreateOptionsMenu runs for an
     * unsold vehicle, and updateFollowingStatus changes nothing while it is null.
     */
    private var followMenuOption: ImageView? = null
    /**
     * Follow-state subscription from the latest menu build, kept so that a rebuilt menu removes
     * the previous one from compositeDisposable before subscribing again.
     */
    private var followStateDisposable: Disposable? = null
    /**
     * 0 means list and 1 means grid, matching TAB_LIST_VIEW and TAB_GRID_VIEW; click handlers read
     * it when the click happens, not when they are set.
     */
    private var selectedTabPosition = 0

    /**
     * Created in onCreate, attached to the tab layout in renderUi and removed in onDestroy.
     */
    private var listener: TabLayout.OnTabSelectedListener? = null

    private lateinit var binding: ActivityVdpGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVdpGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before configureRecyclerView, which reads the lateinit adapter.
        vehicleComponent.inject(this)
        // Key must match the one written by getLaunchingIntent.
        vehicleID = intent?.extras?.getString("extra_vehicle_entity")
        viewModel = ViewModelProvider(this, viewModelFactory)[VehicleGalleryViewModel::class.java]
        viewModel.apply {
            setVehicle(vehicleID)
            init()
            // The nullable cast yields null when the placement extra is absent.
            targetedPlacementAttr = intent?.extras?.get("extra_targeted_placement") as TargetedPlacementAttr?
            navigator = VdpNavigator(null, this@VehicleGalleryActivity)
        }
        configureRecyclerView()

        // The casts assume both keys were written by onSaveInstanceState.
        savedInstanceState?.also {
            recyclerViewState = it.get(BUNDLE_RECYCLER_MANAGER) as Parcelable
            selectedTabPosition = it.get(SELECTED_TAB_POSITION) as Int
        }
        // Reports position 0, the list tab, on every create, including a restored grid tab.
        viewModel.trackSelectedGalleryView(FIRST_INDEX)
        listener = getTabLayoutListener()
        supportActionBar?.setHomeActionContentDescription(getString(R.string.close_button_content_description))
    }

    private fun renderUi(uiGalleryList: List<ActionableUiItem<ActionableVDPGallery>>) {
        this.uiGalleryList = uiGalleryList
        // The first fill always uses image type 0, the list images, before any restored tab is
        // applied.
        initializeRecyclerViewAdapter(uiGalleryList, FIRST_INDEX)
        recyclerViewState?.apply {
            // Scroll state is applied after the items are set, so the layout manager has content
            // to position.
            binding.galleryRecyclerView.layoutManager?.onRestoreInstanceState(this)
        }
        binding.tabLayout.addOnTabSelectedListener(listener!!)
        // A restored grid tab (1) is rebuilt as a grid; the list tab (0) needs nothing more,
        // because configureRecyclerView already set up the list layout.
        if (selectedTabPosition != TAB_LIST_VIEW) renderTabContent(uiGalleryList, selectedTabPosition)
        binding.vehicleContactsLayout.root.visibility = View.VISIBLE
    }

    /**
     * Stores the sold flag and rebuilds the menu so that onCreateOptionsMenu can show or hide the
     * follow item.
     */
    private fun renderCTA(uiGalleryState: UiGalleryState) {
        soldVehicle = uiGalleryState.isSold
        invalidateOptionsMenu()
        if (!uiGalleryState.isSold) {
            binding.vehicleContactsLayout.root.visibility = View.VISIBLE
            binding.vehicleContactsLayout.emailBtn.setText(R.string.label_check_availability)
            binding.vehicleContactsLayout.emailBtn.setOnClickListener {
                // The lead form context is taken from the tab selected at click time.
                viewModel.messageDealer(LeadSource.VDP_BOTTOM, if (selectedTabPosition == TAB_LIST_VIEW) LeadFormContext.LeadFormFollowFromGalleryListView else LeadFormContext.LeadFormFollowFromGalleryGridView, false)
            }
        } else {
            binding.vehicleContactsLayout.emailBtn.visibility = View.GONE
        }
        // The call button and divider appear only for a non-empty number; an empty string leaves
        // them as the layout defines them.
        uiGalleryState.phoneNumber.let { number ->
            if (number.length > 0) {
                binding.vehicleContactsLayout.verticalDivider.visibility = View.VISIBLE
                binding.vehicleContactsLayout.callBtn.visibility = View.VISIBLE
                binding.vehicleContactsLayout.callBtn.setOnClickListener {
                    viewModel.callDealer((if (selectedTabPosition == TAB_LIST_VIEW) CallContext.VdpSubScreenPhotoGalleryList else CallContext.VdpSubScreenPhotoGalleryGrid) as TapTracking.Source.TapCallSource)
                }
                binding.vehicleContactsLayout.callBtn.text = number
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each gallery list emission re-renders the whole gallery on the main thread.
        compositeDisposable.add(viewModel
                .actionableUiGalleryStateList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiState ->
                    // on succeed
                    renderUi(uiState)
                })

        // Contact-bar state is subscribed on the computation scheduler and rendered on the main
        // thread.
        compositeDisposable.add(viewModel
                .uiState
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiState ->
                    // on succeed
                    renderCTA(uiState)
                })
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        invalidateOptionsMenu()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun configureRecyclerView() {
        listItemDecorator = ListItemDecorator(resources.getDimension(R.dimen.element_spacing).toInt())
        // Spacing for three columns, matching the span count of 3 that renderTabContent gives
        // GridLayoutManager.
        gridItemDecorator = GridItemDecorator(3, resources.getDimension(R.dimen.element_spacing).toInt())
        binding.galleryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.galleryRecyclerView.addItemDecoration(listItemDecorator)
        binding.galleryRecyclerView.setHasFixedSize(true)
        binding.galleryRecyclerView.adapter = adapter
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.title_photos))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager = binding.galleryRecyclerView.layoutManager
        outState.putParcelable(BUNDLE_RECYCLER_MANAGER, layoutManager?.onSaveInstanceState())
        // When the field still says list (0), the tab bar's own selection is saved instead; e.g. a
        // field of 0 with the grid tab shown writes 1.
        val selectedTabPosition = if (this.selectedTabPosition == TAB_LIST_VIEW) binding.tabLayout.selectedTabPosition else this.selectedTabPosition
        outState.putInt(SELECTED_TAB_POSITION, selectedTabPosition)
    }

    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_menu, menu)
        val item = menu?.findItem(R.id.followVehicle)
        // soldVehicle is set in renderCTA; sold vehicles get no follow action.
        if (!soldVehicle) {
            item?.isVisible = true
            // The cast requires the follow item's action view to be an ImageView.
            followMenuOption = item?.actionView as ImageView
            followMenuOption?.setOnClickListener {
                if (selectedTabPosition == TAB_LIST_VIEW) {
                    viewModel.followVehicle((FollowContext.VdpFollowPhotoListView) as TapTracking.Source.FollowSource)
                } else if (selectedTabPosition == TAB_GRID_VIEW) {
                    viewModel.followVehicle(FollowContext.VdpFollowPhotoGridView as TapTracking.Source.FollowSource)
                }
            }
            // Removing the old subscription from the composite also disposes it, so repeated menu
            // builds keep one active follow-state stream.
            followStateDisposable?.let { compositeDisposable.remove(it) }
            followStateDisposable = viewModel
                .followStateObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { vehicleFollowed ->
                    // on succeed
                    updateFollowingStatus(vehicleFollowed)
                }.also { compositeDisposable.add(it) }
        } else {
            item?.isVisible = false
        }

        val shareItem = menu?.findItem(R.id.shareVehicle)
        val shareActionView = shareItem?.actionView as ImageView
        // A click with a position other than 0 or 1 does nothing.
        shareActionView.setOnClickListener {
            if (selectedTabPosition == TAB_LIST_VIEW) {
                viewModel.shareVehicle(ShareContext.VdpSharePhotoListView)
            } else if (selectedTabPosition == TAB_GRID_VIEW) {
                viewModel.shareVehicle(ShareContext.VdpSharePhotoGridView)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun renderTabContent(uiGalleryList: List<ActionableUiItem<ActionableVDPGallery>>, position: Int) {
        // Both decorations are removed first, so repeated tab switches do not stack spacing.
        binding.galleryRecyclerView.removeItemDecoration(gridItemDecorator)
        binding.galleryRecyclerView.removeItemDecoration(listItemDecorator)
        if (position == TAB_LIST_VIEW) {
            selectedTabPosition = TAB_LIST_VIEW
            // The adapter is detached while the layout manager and items change, then reattached
            // at the end of this method.
            binding.galleryRecyclerView.adapter = null
            binding.galleryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.galleryRecyclerView.addItemDecoration(listItemDecorator)
            initializeRecyclerViewAdapter(uiGalleryList, FIRST_INDEX)
            binding.tabLayout.setScrollPosition(TAB_LIST_VIEW, 0f, true)
            // The selected tab's label comes from an HTML string resource; the other tab gets
            // plain text.
            binding.tabLayout.getTabAt(TAB_LIST_VIEW)?.text = HtmlCompat.fromHtml(this.getString(R.string.label_list_view_selected), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tabLayout.getTabAt(TAB_GRID_VIEW)?.text = this.getString(R.string.label_grid_view)
        } else if (position == TAB_GRID_VIEW) {
            selectedTabPosition = TAB_GRID_VIEW
            binding.galleryRecyclerView.adapter = null
            binding.galleryRecyclerView.layoutManager = GridLayoutManager(this, 3)
            binding.galleryRecyclerView.addItemDecoration(gridItemDecorator)
            // The grid passes 1 as the image type, while the list passes FIRST_INDEX, which is 0.
            initializeRecyclerViewAdapter(uiGalleryList, TAB_GRID_VIEW)
            binding.tabLayout.setScrollPosition(TAB_GRID_VIEW, 0f, true)
            binding.tabLayout.getTabAt(TAB_LIST_VIEW)?.text = this.getString(R.string.label_list_view)
            binding.tabLayout.getTabAt(TAB_GRID_VIEW)?.text = HtmlCompat.fromHtml(this.getString(R.string.label_grid_view_selected), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        binding.galleryRecyclerView.adapter = adapter
    }

    private fun initializeRecyclerViewAdapter(list: List<ActionableUiItem<ActionableVDPGallery>>, imageType: Int) {
        // Only the first list element is read, and its imagesUrls is called with the image type to
        // get the URLs. When the list or the URL result is empty, the adapter keeps its previous
        // items.
        if (list.isNotEmpty() && list[FIRST_INDEX].item?.imagesUrls!!.invoke(imageType).isNotEmpty()) {
            adapter.updateAllItems(list[FIRST_INDEX].item?.imagesUrls!!.invoke(imageType))
        }
    }

    private fun updateFollowingStatus(followStatus: Boolean) {
        followMenuOption?.apply {
            // A filled heart means followed, and the content description changes with it.
            setImageResource(if (followStatus) R.drawable.ic_heart_followed_filled_white else R.drawable.ic_heart_follow_empty_white)
            contentDescription = if (followStatus) getString(R.string.follow_vehicle_checked_state_desc) else {
                getString(R.string.follow_vehicle_not_checked_state)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, shareIntentData: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Request codes are compared only when set, so a null code never matches.
            if (ShareContext.VdpSharePhotoListView.requestCode != null && requestCode == ShareContext.VdpSharePhotoListView.requestCode) {
                // Records the chosen app's type for tracking, reports the share, then launches the
                // returned intent.
                ShareContext.VdpSharePhotoListView.value = viewModel.navigator?.openSelectedApplication(shareIntentData).getAppType()
                viewModel.onShareVehicle(ShareContext.VdpSharePhotoListView)
                startActivity(shareIntentData)
            } else if (ShareContext.VdpSharePhotoGridView.requestCode != null && requestCode == ShareContext.VdpSharePhotoGridView.requestCode) {
                ShareContext.VdpSharePhotoGridView.value = viewModel.navigator?.openSelectedApplication(shareIntentData).getAppType()
                viewModel.onShareVehicle(ShareContext.VdpSharePhotoGridView)
                startActivity(shareIntentData)
            }
        }
        super.onActivityResult(requestCode, resultCode, shareIntentData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes all subscriptions, including the follow-state one, without ending the
        // composite.
        compositeDisposable.clear()
        listener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
    }

    private fun getTabLayoutListener() =
            object : TabLayout.OnTabSelectedListener {
                // Re-selecting a tab rebuilds its layout without sending tracking.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        renderTabContent(uiGalleryList, position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                // A new selection is tracked and then rendered.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.also {
                        viewModel.trackSelectedGalleryView(it.position)
                        renderTabContent(uiGalleryList, it.position)
                    }
                }
            }

    @Subscribe
    fun onEvent(shareComponent: ShareComponent) {
        // Any request code other than the list view's is treated as a grid-view share.
        if (shareComponent.requestCode == ShareContext.VdpSharePhotoListView.requestCode) {
            ShareContext.VdpSharePhotoListView.value = shareComponent.appName.getAppType()
            viewModel.onShareVehicle(ShareContext.VdpSharePhotoListView)
        } else {
            ShareContext.VdpSharePhotoGridView.value = shareComponent.appName.getAppType()
            viewModel.onShareVehicle(ShareContext.VdpSharePhotoGridView)
        }
    }

    /**
     * Reported as a modal activity.
     */
    override fun isModalActivity(): Boolean {
        return true
    }

    companion object {

        private const val BUNDLE_RECYCLER_MANAGER = "bundle_recycler_manager"
        private const val SELECTED_TAB_POSITION = "selected_tab_position"
        private const val TAB_LIST_VIEW = 0
        private const val TAB_GRID_VIEW = 1
        private const val FIRST_INDEX = 0

        /**
         * The extra keys must match those read in onCreate; the Serializable cast picks that
         * putExtra overload, and onCreate reads the placement back with a nullable cast.
         */
        fun getLaunchingIntent(context: Context, vehicleID: String, targetedPlacementAttr: TargetedPlacementAttr?) = Intent(context, VehicleGalleryActivity::class.java).apply {
            putExtra("extra_vehicle_entity", vehicleID)
            putExtra("extra_targeted_placement", targetedPlacementAttr as Serializable?)
        }
    }
}
