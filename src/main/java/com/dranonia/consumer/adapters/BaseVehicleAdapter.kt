/*
 * Binds a list of ActionableVehicle items into RecyclerView rows, each showing either one image or
 * a swipeable photo pager, along with phone, details, badges, a follow toggle and action buttons.
 * The adapter holds the vehicle list and a swipePhotos flag that picks the row layout when a row
 * is created. VehicleViewHolder.updateViewHolder does all per-position binding, and recycle clears
 * image loads and the page callback when a row is recycled. A companion map shared by every
 * adapter instance records the last photo page per list position: the pager callback writes it,
 * and it is read both to restore the page and to report which photo was selected.
 */
package com.dranonia.consumer.adapters

import android.graphics.Shader
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.ClickAction
import com.dranonia.consumer.R
import com.dranonia.consumer.uimodel.ActionableVehicle
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.util.ClickActions
import com.dranonia.consumer.util.UiUtils
import com.dranonia.consumer.view.FollowView
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator

abstract class BaseVehicleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Keyed by list position rather than by vehicle. Because it lives in the companion, it is
         * shared by every adapter instance and is not cleared by setVehicles.
         */
        val photoPagerPosition = HashMap<Int, Int>()
    }

    /**
     * Read only in onCreateViewHolder, so a change affects only view holders created afterwards;
     * existing rows keep the layout they were inflated with.
     */
    private var swipePhotos = false

    fun setSwipePhotos(swipePhotos: Boolean) {
        this.swipePhotos = swipePhotos
    }

    private val vehicles = arrayListOf<ActionableVehicle>()

    /**
     * The caller's items are copied into the adapter's own list, so later changes to vehicleList
     * do not show until this is called again; notifyDataSetChanged then rebinds every row.
     */
    fun setVehicles(vehicleList: List<ActionableVehicle>) {
        this.vehicles.clear()
        this.vehicles.addAll(vehicleList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = vehicles.size

    /**
     * The cast holds because onCreateViewHolder creates only VehicleViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VehicleViewHolder).updateViewHolder(vehicles[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VehicleViewHolder(parent, swipePhotos)

    /**
     * Releases the row's image loads and its page callback before the holder is reused for another
     * position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is VehicleViewHolder -> holder.recycle()

            else -> {
            }
        }
    }

    /**
     * Every position reports the same type, so all rows share one recycled pool.
     */
    override fun getItemViewType(position: Int) = 2

    /**
     * Both layouts must contain the ids looked up during binding. The two image views are the
     * exception: either may be absent, which is why recycle looks them up with safe calls.
     */
    class VehicleViewHolder(parent: ViewGroup, swipePhotos: Boolean) : RecyclerView.ViewHolder(
            if (swipePhotos) LayoutInflater.from(parent.context).inflate(R.layout.list_item_vehicle_swipe_photos, parent, false)
            else LayoutInflater.from(parent.context).inflate(R.layout.list_item_vehicle, parent, false)) {
        private val context = parent.context
        private val requestManager: RequestManager = Glide.with(parent.context)

        private var actionableVehicle: ActionableVehicle? = null
        /**
         * Used as the key into photoPagerPosition for both reading and writing the photo page.
         */
        private var vehiclePosition: Int = 0
        /**
         * Set when renderPhotoViews registers a callback, so that recycle can unregister it later.
         */
        private var pageChangeListener: OnPageChangeCallback? = null

        fun recycle() {
            itemView.findViewById<ImageView>(R.id.vehicleImage)?.let {
                requestManager.clear(it)
            }

            itemView.findViewById<ViewPager2>(R.id.vehicleImagePager)?.let {
                requestManager.clear(it)
            }

            // Non-null only after renderPhotoViews has run, so the pager is expected to exist in
            // this layout.
            pageChangeListener?.let {
                itemView.findViewById<ViewPager2>(R.id.vehicleImagePager).unregisterOnPageChangeCallback(it)
            }
        }

        /**
         * The vehicle and position are stored first because the click lambdas and
         * resolvePhotoPosition read them later, when the user taps.
         */
        fun updateViewHolder(actionableVehicle: ActionableVehicle, vehiclePosition: Int) {
            this.actionableVehicle = actionableVehicle
            this.vehiclePosition = vehiclePosition

            val vehicle = actionableVehicle.vehicle

            // A non-null photoExperiment selects the pager path. Only there can moreDetails become
            // a check-availability action, and only when that option is enabled and the vehicle is
            // available; in every other case moreDetails opens the vehicle at the current photo.
            vehicle.photoExperiment?.let {
                renderPhotoViews(vehicle)

                if (it.isCheckAvailabilityEnabled && !vehicle.isUnavailable) {
                    itemView.findViewById<TextView>(R.id.moreDetails).text = context.getString(R.string.label_check_availability)
                    itemView.findViewById<TextView>(R.id.moreDetails).setOnClickListener { actionableVehicle.onCheckAvailability?.invoke() }
                } else {
                    itemView.findViewById<TextView>(R.id.moreDetails).text = context.getString(R.string.label_more_details)
                    itemView.findViewById<TextView>(R.id.moreDetails).setOnClickListener { actionableVehicle.onVehicleSelected?.invoke(resolvePhotoPosition(vehicle)) }
                }
            } ?: run {
                bindImage(vehicle)
                itemView.findViewById<TextView>(R.id.moreDetails).text = context.getString(R.string.label_more_details)
                itemView.findViewById<TextView>(R.id.moreDetails).setOnClickListener { actionableVehicle.onVehicleSelected?.invoke(resolvePhotoPosition(vehicle)) }
            }

            bindPhone(vehicle)
            bindDetails(vehicle)
            bindBadges(vehicle)
            bindFollow(vehicle)

            // Tapping anywhere on the row opens the vehicle at the photo page currently recorded
            // for this position.
            itemView.setOnClickListener { actionableVehicle.onVehicleSelected?.invoke(resolvePhotoPosition(vehicle)) }

            when {
                // Order matters. A hidden phone is checked first, so an unavailable vehicle with a
                // hidden phone gets no actions at all. An unavailable vehicle whose phone is shown
                // gets only the primary action. Every other vehicle gets both follow and primary.
                vehicle.isPhoneHidden -> {
                    if (!vehicle.isUnavailable) {
                        UiUtils.VehicleUtils.bindActions(itemView, ClickAction(ClickActions.followLabel(vehicle.isFollowed, context), ::toggleFollow))
                    } else {
                        UiUtils.VehicleUtils.bindActions(itemView)
                    }
                }

                vehicle.isUnavailable -> {
                    UiUtils.VehicleUtils.bindActions(itemView, ClickAction(ClickActions.primaryLabel(context), ::runPrimaryAction))
                }

                else -> {
                    UiUtils.VehicleUtils.bindActions(itemView,
                            ClickAction(ClickActions.followLabel(vehicle.isFollowed, context), ::toggleFollow),
                            ClickAction(ClickActions.primaryLabel(context), ::runPrimaryAction))
                }
            }

            // A standalone "mi", or one right after a digit, in the details text becomes " miles",
            // for example "12,345mi" reads as "12,345 miles".
            itemView.contentDescription = "${vehicle.name}," +
                    "${vehicle.details.toString().replace(Regex("(?<=\\d)mi\\b|\\bmi\\b"), " miles")}," +
                    "${vehicle.price?.priceText}," +
                    "${vehicle.price?.priceBelowText}"
        }

        /**
         * The elvis applies only to the else branch. Worked examples: stored page 3 with 5 photos
         * gives 3, stored page 5 with 5 photos gives 0, and no stored entry gives 0, including
         * when photoUrls is null, since null equals null.
         */
        private fun resolvePhotoPosition(vehicle: UiVehicle) =
                if (photoPagerPosition[vehiclePosition] == vehicle.photoUrls?.size) 0 else photoPagerPosition[vehiclePosition]
                        ?: 0

        /**
         * Passes the inverted current check state to onFollowToggle and plays the animation only
         * when the returned value is true. It must run after updateViewHolder, with onFollowToggle
         * set, because of the non-null assertion.
         */
        private fun toggleFollow() {
            actionableVehicle?.onFollowToggle!!.invoke(!itemView.findViewById<FollowView>(R.id.followView).isChecked).let { followChecked ->
                if (followChecked) {
                    itemView.findViewById<FollowView>(R.id.followView).playAnimation()
                }
            }
        }

        private fun runPrimaryAction() {
            actionableVehicle?.onPrimaryAction?.invoke()
        }

        /**
         * For an unavailable vehicle the follow view is simply hidden; no listener or state is
         * set.
         */
        private fun bindFollow(vehicle: UiVehicle) {
            if (vehicle.isUnavailable) {
                itemView.findViewById<FollowView>(R.id.followView).visibility = View.GONE
            } else {
                itemView.findViewById<FollowView>(R.id.followView).visibility = View.VISIBLE
                itemView.findViewById<FollowView>(R.id.followView).configure(2)
                itemView.findViewById<FollowView>(R.id.followView).isChecked = vehicle.isFollowed
                UiUtils.FollowUtils.bindIcon(itemView.findViewById<FollowView>(R.id.followView), vehicle.followBadge, R.drawable.ic_heart_follow_empty_white, ContextCompat.getColor(context, R.color.body_white))
                itemView.findViewById<FollowView>(R.id.followView).setOnClickListener { toggleFollow() }
            }
        }

        /**
         * Text is set for all four badges, and visibility is decided separately by the matching
         * has flags.
         */
        private fun bindBadges(vehicle: UiVehicle) {
            itemView.findViewById<TextView>(R.id.noAccidentsBadge).text = UiUtils.StringUtils.display(vehicle.noAccidentsText)
            itemView.findViewById<TextView>(R.id.dranoniaOwnerBadge).text = UiUtils.StringUtils.display(vehicle.dranoniaOwnerText)
            itemView.findViewById<TextView>(R.id.useTypeBadge).text = UiUtils.StringUtils.display(vehicle.useTypeText)
            itemView.findViewById<TextView>(R.id.serviceRecordsBadge).text = UiUtils.VehicleUtils.serviceRecordsText(vehicle)

            UiUtils.ViewUtils.setBadgeVisible(itemView.findViewById(R.id.noAccidentsBadge), vehicle.hasNoAccidents)
            UiUtils.ViewUtils.setBadgeVisible(itemView.findViewById(R.id.dranoniaOwnerBadge), vehicle.hasDranoniaOwner)
            UiUtils.ViewUtils.setBadgeVisible(itemView.findViewById(R.id.useTypeBadge), vehicle.hasUseType)
            UiUtils.ViewUtils.setBadgeVisible(itemView.findViewById(R.id.serviceRecordsBadge), vehicle.hasServiceRecords)
        }

        /**
         * The phone and its divider are shown together only when the phone is not hidden and the
         * number is non-empty. Otherwise both are hidden and the text is cleared, so a reused row
         * never keeps a previous vehicle's number.
         */
        private fun bindPhone(vehicle: UiVehicle) {
            if (!vehicle.isPhoneHidden) {
                val phone = vehicle.dealerInfo?.phoneNumber
                        ?: ""
                if (!TextUtils.isEmpty(phone)) {
                    itemView.findViewById<TextView>(R.id.phoneNumber).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.verticalDivider).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.phoneNumber).text = phone
                } else {
                    itemView.findViewById<TextView>(R.id.phoneNumber).visibility = View.GONE
                    itemView.findViewById<View>(R.id.verticalDivider).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.phoneNumber).text = ""
                }
            } else {
                itemView.findViewById<TextView>(R.id.phoneNumber).visibility = View.GONE
                itemView.findViewById<View>(R.id.verticalDivider).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.phoneNumber).text = ""
            }

            // Tapping the number runs the same primary action as the action button.
            itemView.findViewById<TextView>(R.id.phoneNumber).setOnClickListener {
                runPrimaryAction()
            }

            // The number is left out of the accessibility tree; the row's own contentDescription
            // is what gets announced.
            itemView.findViewById<TextView>(R.id.phoneNumber).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        /**
         * Only the first image URL is loaded. A placeholder drawable is shown while loading, and
         * the result cross-fades in.
         */
        private fun bindImage(vehicle: UiVehicle) {
            requestManager
                    .load(vehicle.imageUrls?.firstOrNull())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.d)
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.layer_no_photo_loading))
                            .n(ContextCompat.getDrawable(context, R.drawable.layer_no_photo_soon))
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemView.findViewById<ImageView>(R.id.vehicleImage))

            itemView.findViewById<View>(R.id.vehicleImageScrim).background =
                    UiUtils.GradientUtils.scrim(0xA6000000.toInt(), 8, 48, Shader.TileMode.MIRROR)

            // A null or empty photoCountText is shown as "0".
            itemView.findViewById<TextView>(R.id.vehiclePhotosCount).text = vehicle.photoCountText?.takeUnless { TextUtils.isEmpty(it) }
                    ?: "0"
        }

        /**
         * Requires photoUrls and photoExperiment to be non-null. updateViewHolder calls this only
         * when photoExperiment is set. A new PhotoPagerAdapter is built on every bind, so the
         * pager always reflects the current vehicle.
         */
        private fun renderPhotoViews(vehicle: UiVehicle) {
            val photoUrls = vehicle.photoUrls!!
            val photoExperiment = vehicle.photoExperiment!!
            val adapter = PhotoPagerAdapter(photoUrls,
                    {
                        // With at least one photo, the tap opens the vehicle at the resolved page;
                        // otherwise it opens at 0.
                        actionableVehicle?.onVehicleSelected?.invoke(if (vehicle.photoUrls?.size!! > 0) resolvePhotoPosition(vehicle) else 0)
                    }, photoExperiment,
                    {
                        // Reports the recorded page when the user swipes.
                        actionableVehicle?.onPhotoSwiped?.invoke(resolvePhotoPosition(vehicle))
                    })

            itemView.findViewById<ViewPager2>(R.id.vehicleImagePager).adapter = adapter
            itemView.findViewById<ViewPager2>(R.id.vehicleImagePager).offscreenPageLimit = 1

            if (photoUrls.isNotEmpty() && vehicle.photoExperiment != null) {
                // The indicator is shown only when there are two or more photos.
                itemView.findViewById<IndefinitePagerIndicator>(R.id.recyclerviewPagerIndicator).visibility = if (photoUrls.size > 1) View.VISIBLE else View.GONE

                // It is attached to the pager only when the experiment reports more than one page.
                if (photoExperiment.pageCount!! > 1) {
                    itemView.findViewById<IndefinitePagerIndicator>(R.id.recyclerviewPagerIndicator).attachToViewPager2(itemView.findViewById<ViewPager2>(R.id.vehicleImagePager))
                }

                // restore the page last shown for this vehicle
                val lastPageViewed = photoPagerPosition[vehiclePosition]?.takeIf { it > 0 }
                        ?: 0
                // The jump to the restored page is made without animation, so a rebind does not
                // visibly scroll.
                if (lastPageViewed > 0) {
                    itemView.findViewById<ViewPager2>(R.id.vehicleImagePager).setCurrentItem(lastPageViewed, false)
                }

                // Each selected page is written to the shared map under this row's position;
                // resolvePhotoPosition and later restores read that value.
                pageChangeListener = object : OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        photoPagerPosition[vehiclePosition] = position
                        super.onPageSelected(position)
                    }
                }
                itemView.findViewById<ViewPager2>(R.id.vehicleImagePager).registerOnPageChangeCallback(pageChangeListener!!)
            } else {
                itemView.findViewById<IndefinitePagerIndicator>(R.id.recyclerviewPagerIndicator).visibility = View.GONE
            }

            itemView.findViewById<TextView>(R.id.vehiclePhotosCount).text = vehicle.photoCountText?.takeUnless { TextUtils.isEmpty(it) }
                    ?: "0"
        }

        /**
         * Requires a non-null price. The banner uses INVISIBLE rather than GONE, so its space
         * stays reserved even without text.
         */
        private fun bindDetails(vehicle: UiVehicle) {
            itemView.findViewById<TextView>(R.id.vehicleName).text = vehicle.name
            // SPANNABLE keeps the details text as a Spannable, so spans in it are preserved.
            itemView.findViewById<TextView>(R.id.vehicleDetails).setText(vehicle.details, TextView.BufferType.SPANNABLE)
            itemView.findViewById<TextView>(R.id.makeCertified).visibility = if (vehicle.makeCertifiedText != null) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.makeCertified).text = vehicle.makeCertifiedText
            itemView.findViewById<TextView>(R.id.vehicleBanner).visibility = if (vehicle.bannerText != null) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.vehicleBanner).text = vehicle.bannerText
            itemView.findViewById<TextView>(R.id.vehicleBanner).setBackgroundColor(vehicle.bannerColor)

            val price = vehicle.price!!

            // priceBelowBadge and vehiclePriceBelow are both shown only when priceText is
            // non-empty; vehiclePriceBelow still receives priceBelowText in either case.
            itemView.findViewById<TextView>(R.id.priceBelowBadge).visibility = if (TextUtils.isEmpty(price.priceText)) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.priceBelowBadge).text = price.priceText
            itemView.findViewById<TextView>(R.id.priceBelowBadge).background = UiUtils.PriceUtils.badgeBackground(R.drawable.ic_badge_dranonia_value, context, price.priceRating)

            if (TextUtils.isEmpty(price.priceText)) {
                itemView.findViewById<TextView>(R.id.vehiclePriceBelow).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.vehiclePriceBelow).visibility = View.VISIBLE
            }

            itemView.findViewById<TextView>(R.id.vehiclePriceBelow).text = price.priceBelowText

            // disable TP Info
            itemView.findViewById<TextView>(R.id.tpInfo).visibility = View.GONE
        }
    }
}
