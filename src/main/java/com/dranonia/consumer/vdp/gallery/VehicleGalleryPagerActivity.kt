/*
 * Shows a full-screen, swipeable gallery of one vehicle's photos, with a bottom contact bar and
 * follow and share action items. onCreate reads the extras written by getLaunchingIntent, sets up
 * the view model and the pager, and subscribes to the view model's UI state. Each state emission
 * records the sold flag, rebuilds the options menu and shows or hides the email and call buttons.
 * Each menu rebuild replaces the follow-state subscription, so the heart icon tracks the current
 * follow status. Share outcomes arrive through onActivityResult or an event-bus ShareComponent;
 * both set the share context value before reporting it to the view model.
 */
package com.dranonia.consumer.vdp.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.RequestManager
import com.dranonia.consumer.BaseVehicleActivity
import com.dranonia.consumer.R
import com.dranonia.consumer.adapters.VehicleGalleryPagerAdapter
import com.dranonia.consumer.databinding.ActivityVehicleGalleryPagerBinding
import com.dranonia.consumer.emaillead.viewmodel.LeadSource
import com.dranonia.consumer.navigation.VdpNavigator
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import com.dranonia.consumer.tracking.omniture.context.CallContext
import com.dranonia.consumer.tracking.omniture.context.FollowContext
import com.dranonia.consumer.tracking.omniture.context.LeadFormContext
import com.dranonia.consumer.tracking.omniture.context.ShareContext
import com.dranonia.consumer.uimodel.UiGalleryState
import com.dranonia.consumer.util.ShareComponent
import com.dranonia.consumer.util.extensions.getAppType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class VehicleGalleryPagerActivity : BaseVehicleActivity() {
    private lateinit var binding: ActivityVehicleGalleryPagerBinding
    private lateinit var viewModel: VehicleGalleryViewModel
    private lateinit var adapter: VehicleGalleryPagerAdapter
    /**
     * Assigned on each menu build while the vehicle is not sold and read by updateFollowingStatus;
     * it stays null until such a build happens.
     */
    private var followMenuOption: ImageView? = null
    /**
     * Keeps the current follow-state subscription so the next menu build can drop it from
     * compositeDisposable before adding a new one, leaving at most one live subscription.
     */
    private var followStateDisposable: Disposable? = null
    private var vehicleID: String? = null

    @Inject
    lateinit var requestManager: RequestManager

    override fun isModalActivity(): Boolean = false

    override fun onStart() {
        // Forces onCreateOptionsMenu to run again, so returning to the screen rebuilds the menu
        // from the current sold flag and re-subscribes to follow state.
        invalidateOptionsMenu()
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVehicleGalleryPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection runs before requestManager is handed to the adapter and before
        // viewModelFactory is used below.
        vehicleComponent.inject(this)

        // The cast is to a non-null Int, so a launch without this extra fails here;
        // getLaunchingIntent always writes it.
        val currentPosition: Int = intent?.extras?.get(CURRENT_POSITION) as Int
        @Suppress("UNCHECKED_CAST")
        val imageUrls: ArrayList<String> = intent?.extras?.get(IMAGE_URLS) as ArrayList<String>
        vehicleID = intent?.extras?.getString("extra_vehicle_entity")
        viewModel = ViewModelProvider(this, viewModelFactory).get(VehicleGalleryViewModel::class.java)
        viewModel.setVehicle(vehicleID)
        viewModel.navigator = VdpNavigator(null, this)

        viewModel.targetedPlacementAttr =
            intent?.extras?.get("extra_targeted_placement") as TargetedPlacementAttr?
        viewModel.init()

        adapter = VehicleGalleryPagerAdapter(requestManager, imageUrls)
        binding.vehicleGalleryViewPager.adapter = adapter
        // Keeps two pages attached on each side of the current one, so the pager can hold up to
        // five children.
        binding.vehicleGalleryViewPager.offscreenPageLimit = 2

        // The starting page is set before the listener is added, so onPageSelected does not fire
        // for it; the title is set separately at the end of onCreate.
        binding.vehicleGalleryViewPager.currentItem = currentPosition

        binding.vehicleGalleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // With position 0 and 12 images, the counter string gets 1 and 12.
                supportActionBar?.title = getString(R.string.label_gallery_counter, position + 1, imageUrls.size)
                // reset image zoom whenever user goes to another image
                // Every attached page is checked, since child order does not follow adapter position.
                for (i in 0 until binding.vehicleGalleryViewPager.childCount) {
                    val child = binding.vehicleGalleryViewPager.getChildAt(i) ?: continue
                    val imageViewTouch: ImageViewTouch? = child.findViewById(R.id.imageViewTouch)
                    // Pages at or below scale 1 are left alone; a zoomed page snaps back at once
                    // because the duration is 0.
                    if (imageViewTouch != null && imageViewTouch.scaleFactor > 1f) {
                        imageViewTouch.zoomTo(1f, 0L)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.vehicleContactsLayout.root.visibility = View.VISIBLE

        // State is observed on the main thread because renderCTA changes views and the menu.
        compositeDisposable.add(viewModel.uiState
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uiState ->
                renderCTA(uiState)
            })

        // Sets the initial counter, because the listener missed the starting page.
        setActionBarTitle(getString(R.string.label_gallery_counter, currentPosition + 1, imageUrls.size))

        viewModel.trackSinglePhotoView()
    }

    private fun renderCTA(uiState: UiGalleryState) {
        // The flag is set before invalidateOptionsMenu, so the rebuilt menu hides or shows the
        // follow item for this state.
        soldVehicle = uiState.isSold
        invalidateOptionsMenu()
        // the email button is only shown while the vehicle is not sold
        if (!uiState.isSold) {
            binding.vehicleContactsLayout.emailBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.emailBtn.setText(R.string.label_check_availability)
            binding.vehicleContactsLayout.emailBtn.setOnClickListener {
                viewModel.messageDealer(
                    LeadSource.VDP_BOTTOM,
                    LeadFormContext.LeadFormFollowFromGalleryListView,
                    false
                )
            }
        } else {
            binding.vehicleContactsLayout.emailBtn.visibility = View.GONE
        }

        // The call button and its divider become visible only when the state carries a non-empty
        // phone number, which is also shown as the button text.
        if (uiState.phoneNumber.isNotEmpty()) {
            binding.vehicleContactsLayout.verticalDivider.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.visibility = View.VISIBLE
            binding.vehicleContactsLayout.callBtn.setOnClickListener {
                viewModel.callDealer(CallContext.VdpSubScreenPhotoGalleryList)
            }
            binding.vehicleContactsLayout.callBtn.text = uiState.phoneNumber
        }
    }

    companion object {
        private const val IMAGE_URLS = "image_urls"
        private const val CURRENT_POSITION = "current_position"

        /**
         * Writes the four extras onCreate reads, under the same keys; position is the page shown
         * first.
         */
        fun getLaunchingIntent(
            context: Context,
            position: Int,
            imageUrls: ArrayList<String>,
            vehicleID: String,
            targetedPlacementAttr: TargetedPlacementAttr?
        ): Intent {
            return Intent(context, VehicleGalleryPagerActivity::class.java).apply {
                putExtra(IMAGE_URLS, imageUrls)
                putExtra(CURRENT_POSITION, position)
                putExtra("extra_vehicle_entity", vehicleID)
                putExtra("extra_targeted_placement", targetedPlacementAttr)
            }
        }
    }

    // region menu
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vehicle_menu, menu)

        // Follow vehicle
        val followVehicle = menu?.findItem(R.id.followVehicle)
        if (!soldVehicle) {
            followVehicle?.isVisible = true
            // The cast to a non-null ImageView assumes the menu's follow item has an action view.
            followMenuOption = followVehicle?.actionView as ImageView
            followMenuOption!!.setOnClickListener {
                viewModel.followVehicle(FollowContext.VdpFollowPhotoSingleView)
            }
            // CompositeDisposable.remove also disposes the old subscription, so earlier menu
            // builds stop updating the icon.
            followStateDisposable?.let { compositeDisposable.remove(it) }
            compositeDisposable.add(viewModel.followStateObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isFollowed ->
                    updateFollowingStatus(isFollowed)
                }
                .also { followStateDisposable = it })
        } else {
            followVehicle?.isVisible = false
        }

        // Share vehicle
        val shareVehicle = menu?.findItem(R.id.shareVehicle)
        // The share button is wired on every menu build, sold or not.
        val shareButton = shareVehicle?.actionView as ImageView
        shareButton.setOnClickListener {
            viewModel.shareVehicle(ShareContext.VdpSharePhotoSingleView)
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun updateFollowingStatus(followStatus: Boolean) {
        followMenuOption?.setImageResource(
            if (followStatus) {
                // A true status shows the filled heart; false shows the empty one.
                R.drawable.ic_heart_followed_filled_white
            } else {
                R.drawable.ic_heart_follow_empty_white
            }
        )
    }
    // endregion menu

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription, including the follow-state one.
        compositeDisposable.clear()
    }

    // region activity result
    override fun onActivityResult(requestCode: Int, resultCode: Int, shareIntentData: Intent?) {

        // Only a successful result for the single-photo share request is handled here; every
        // result still goes on to super.
        if (requestCode == ShareContext.VdpSharePhotoSingleView.requestCode && resultCode == Activity.RESULT_OK) {
            val appName = viewModel.navigator?.openSelectedApplication(shareIntentData)
            // The app type derived from the chosen app is stored on the shared context before
            // onShareVehicle reads it.
            ShareContext.VdpSharePhotoSingleView.value = appName.getAppType()
            viewModel.onShareVehicle(ShareContext.VdpSharePhotoSingleView)
            // The returned share intent is started here after tracking, so the chosen app opens.
            startActivity(shareIntentData)
        }
        super.onActivityResult(requestCode, resultCode, shareIntentData)
    }
    // endregion activity result

    @Subscribe
    fun onEvent(shareComponent: ShareComponent) {
        // Same tracking as onActivityResult, but no activity is started on this path.
        ShareContext.VdpSharePhotoSingleView.value = shareComponent.appName.getAppType()
        viewModel.onShareVehicle(ShareContext.VdpSharePhotoSingleView)
    }
}
