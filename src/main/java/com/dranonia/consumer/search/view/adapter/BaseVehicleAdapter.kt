/*
 * Binds vehicle rows for a RecyclerView. setVehicleList replaces the backing list and redraws
 * every row. onCreateViewHolder inflates one of two layouts, chosen by the current swipePhotos
 * flag, and onBindViewHolder hands each vehicle and its position to
 * VehicleViewHolder.updateViewHolder. The holder fills in the photo area, text, badges, phone and
 * follow heart, and routes clicks back to the ActionableVehicle callbacks. Two companion fields
 * are shared by all adapters: photoPagerPosition, keyed by row position, and followView, set on
 * each click just before the vehicle callback runs. onViewRecycled drops the Glide image and the
 * page callback.
 */
package com.dranonia.consumer.search.view.adapter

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R
import com.dranonia.consumer.adapters.PhotoPagerAdapter
import com.dranonia.consumer.uimodel.ActionableVehicle
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.util.extensions.createCubicGradientDrawable
import com.dranonia.consumer.view.FollowView
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator

/**
 * The vehicle rows of the result lists (search results, dealer inventory): one row per
 * [ActionableVehicle], in the swipe-photos layout (a photo pager) or the single-photo layout.
 * Subclasses put their own header rows around them and pass vehicle indexes to
 * [onBindViewHolder].
 */
abstract class BaseVehicleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The only view type this adapter reports. Both layouts share it, and so share one pool of
         * recycled holders.
         */
        const val VIEW_TYPE_VEHICLE = 2

        /** The photo page last shown per row position, kept across binds and adapters. */
        val photoPagerPosition = HashMap<Int, Int>()

        /**
         * The follow view of the row last opened or messaged from the list (its details, photos or
         * check-availability), so the message screen can show it followed once the lead is sent.
         */
        var followView: FollowView? = null
    }

    /**
     * setVehicleList copies the entries into this list, so later changes to the caller's list
     * reach the rows only through another setVehicleList call.
     */
    private val vehicles = arrayListOf<ActionableVehicle>()
    private var swipePhotos = true

    /** Picks the row layout for holders created from now on (the photo pager by default). */
    fun setSwipePhotos(swipePhotos: Boolean) {
        // No notify call here. Because the view type is the same for both layouts, RecyclerView
        // may still reuse pooled holders that have the other layout.
        this.swipePhotos = swipePhotos
    }

    /** Replaces the rows with these vehicles. */
    fun setVehicleList(vehicleList: List<ActionableVehicle>) {
        vehicles.clear()
        vehicles.addAll(vehicleList)
        // Every row is rebound. photoPagerPosition is keyed by position, so when the list changes
        // a saved page stays with the position, not with the vehicle.
        notifyDataSetChanged()
    }

    override fun getItemCount() = vehicles.size

    override fun getItemViewType(position: Int) = VIEW_TYPE_VEHICLE

    /**
     * viewType is ignored; the layout comes from swipePhotos as it is when the holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VehicleViewHolder(parent, swipePhotos)

    /**
     * The cast throws for any holder not created by this class. The position given here is also
     * the key of the row's saved photo page.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VehicleViewHolder).updateViewHolder(vehicles[position], position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Without unregistering, a callback from the old bind could keep writing pages into
        // photoPagerPosition.
        super.onViewRecycled(holder)
        (holder as? VehicleViewHolder)?.recycle()
    }

    /**
     * The layout is fixed for each holder by the flag passed in; the nullable lookups below tell
     * which layout was inflated.
     */
    class VehicleViewHolder(parent: ViewGroup, swipePhotos: Boolean) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (swipePhotos) R.layout.list_item_vehicle_swipe_photos else R.layout.list_item_vehicle,
            parent, false
        )
    ) {
        private val context = parent.context
        /**
         * Set on each bind. The follow and phone click handlers read this field when they run, not
         * the value captured at the bind.
         */
        private var item: ActionableVehicle? = null
        /**
         * The key of photoPagerPosition, used both when a page is saved and when it is restored.
         */
        private var vehiclePosition = 0
        /**
         * Kept so the callback can be unregistered when the holder is recycled or rebound; each
         * bind registers a new one.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * Either view may be missing from the inflated layout; updateViewHolder takes the pager
         * path when vehicleImagePager was found.
         */
        private val vehicleImage: ImageView? = itemView.findViewById(R.id.vehicleImage)
        private val vehicleImagePager: ViewPager2? = itemView.findViewById(R.id.vehicleImagePager)
        private val pagerIndicator: IndefinitePagerIndicator? = itemView.findViewById(R.id.recyclerviewPagerIndicator)
        /**
         * Both layouts must contain followView; otherwise the !! throws when the holder is
         * created.
         */
        private val follow: FollowView = itemView.findViewById<FollowView>(R.id.followView)!!

        fun recycle() {
            vehicleImage?.let { Glide.with(context).clear(it) }
            pageCallback?.let { vehicleImagePager?.unregisterOnPageChangeCallback(it) }
            pageCallback = null
        }

        /**
         * Item and position are stored before the null check. When vehicle is null, the method
         * returns without rebinding anything, and the row keeps the previous row's views and
         * listeners.
         */
        fun updateViewHolder(item: ActionableVehicle, position: Int) {
            this.item = item
            this.vehiclePosition = position
            val vehicle = item.vehicle ?: return

            if (vehicleImagePager != null) bindPhotoPager(vehicle) else bindImage(vehicle)
            bindDetails(vehicle)
            bindBadges(vehicle)
            bindPhone(vehicle)
            bindFollow(vehicle)

            // The saved page goes with the click, so details open on that photo.
            itemView.setOnClickListener {
                followView = follow
                item.vehicleClick(savedPhotoPosition(vehicle))
            }
            // Sold vehicles open their details; others ask the dealer about availability.
            itemView.findViewById<TextView>(R.id.moreDetails)?.setOnClickListener {
                followView = follow
                if (vehicle.isSold) item.vehicleClick(savedPhotoPosition(vehicle)) else item.emailClick()
            }

            // "12,345 mi" is read as "12,345 miles".
            itemView.contentDescription = listOfNotNull(
                vehicle.vehicleName,
                vehicle.vehicleDetails?.toString()?.replace(Regex("\\bmi\\b"), "miles"),
                vehicle.vehiclePrice?.formattedPriceBelow
            ).joinToString(",")
        }

        /** The saved page, or 0 when none is saved or it is past the last photo. */
        private fun savedPhotoPosition(vehicle: UiVehicle): Int {
            // Example: a saved page of 4 with 4 photos gives 0, because the pages run 0 to 3,
            // while a saved 2 gives 2. The check uses imageUrlsMedium only, so with just the
            // fallback imageUrl any saved page becomes 0.
            val saved = photoPagerPosition[vehiclePosition] ?: return 0
            return if (saved >= vehicle.imageUrlsMedium.size) 0 else saved
        }

        /**
         * Falls back to the single imageUrl when there are no medium photos; the list is empty
         * when both are missing.
         */
        private fun photoUrls(vehicle: UiVehicle): List<String> =
            vehicle.imageUrlsMedium.ifEmpty { listOfNotNull(vehicle.imageUrl) }

        private fun bindImage(vehicle: UiVehicle) {
            val image = vehicleImage ?: return
            // Glide shows the fallback drawable for a null url, the error drawable when loading
            // fails, and the placeholder while the image loads. RESOURCE keeps the decoded image
            // in the disk cache, not the source.
            Glide.with(context)
                .load(photoUrls(vehicle).firstOrNull())
                .apply(
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.layer_no_photo_loading))
                        .fallback(ContextCompat.getDrawable(context, R.drawable.layer_no_photo_soon))
                        .error(ContextCompat.getDrawable(context, R.drawable.layer_no_photo_soon))
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
            itemView.findViewById<View>(R.id.vehicleImageScrim)?.background =
                createCubicGradientDrawable(0xA6000000.toInt(), 8, 48, Shader.TileMode.MIRROR)
            bindPhotoCount(vehicle)
        }

        private fun bindPhotoPager(vehicle: UiVehicle) {
            val pager = vehicleImagePager ?: return
            val urls = photoUrls(vehicle)
            val item = item ?: return
            // The old callback is removed first, so the previous row's callback doesn't save the
            // page changes made by the new adapter and by setCurrentItem.
            pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }

            // A new adapter is built on every bind. The first lambda gets the tapped page and
            // opens details there, or at page 0 when there are no urls. The second lambda receives
            // no page, so it uses the saved one.
            pager.adapter = PhotoPagerAdapter(urls,
                { page ->
                    followView = follow
                    item.vehicleClick(if (urls.isNotEmpty()) page else 0)
                },
                { item.photoCTAClick(savedPhotoPosition(vehicle)) })
            // Keeps one page built on each side, so the neighbouring photo is already loaded when
            // the user swipes.
            pager.offscreenPageLimit = 1

            // With one photo or none there is nothing to page through.
            pagerIndicator?.visibility = if (urls.size > 1) View.VISIBLE else View.GONE
            if (urls.size > 1) pagerIndicator?.attachToViewPager2(pager)

            // Back on the page last shown for this row; set before the callback so it is not saved again.
            val lastPage = savedPhotoPosition(vehicle)
            pager.setCurrentItem(lastPage, false)
            pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // vehiclePosition is read when the page changes, so after a rebind the page is
                    // saved under the new row's key.
                    photoPagerPosition[vehiclePosition] = position
                }
            }.also { pager.registerOnPageChangeCallback(it) }
            bindPhotoCount(vehicle)
        }

        private fun bindPhotoCount(vehicle: UiVehicle) {
            // A null or blank count shows "0" rather than an empty label.
            itemView.findViewById<TextView>(R.id.vehiclePhotosCount)?.text =
                vehicle.imageCountFormatted?.takeUnless { TextUtils.isEmpty(it) } ?: "0"
        }

        private fun bindDetails(vehicle: UiVehicle) {
            itemView.findViewById<TextView>(R.id.vehicleName)?.text = vehicle.vehicleName
            itemView.findViewById<TextView>(R.id.vehicleDetails)?.setText(vehicle.vehicleDetails, TextView.BufferType.SPANNABLE)
            itemView.findViewById<TextView>(R.id.makeCertified)?.apply {
                // Only null hides the label; an empty string keeps it visible with no text.
                visibility = if (vehicle.certifiedPreOwned != null) View.VISIBLE else View.GONE
                text = vehicle.certifiedPreOwned
            }
            // INVISIBLE keeps the banner's room in the row when there is no status.
            itemView.findViewById<TextView>(R.id.vehicleBanner)?.apply {
                visibility = if (vehicle.listingStatus.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                text = vehicle.listingStatus
                setBackgroundColor(vehicle.listingStatusColor)
            }

            val price = vehicle.vehiclePrice
            itemView.findViewById<TextView>(R.id.priceBelowBadge)?.apply {
                visibility = if (price?.badgeText.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = price?.badgeText
                // When badgeColorRes is -1, both colours stay as they were, which may be the
                // colours from an earlier bind of this recycled view.
                if (price != null && price.badgeColorRes != -1) {
                    setTextColor(ContextCompat.getColor(context, price.badgeColorRes))
                    setBackgroundColor(ContextCompat.getColor(context, price.backgroundColorRes))
                }
            }
            itemView.findViewById<TextView>(R.id.vehiclePriceBelow)?.apply {
                // Prefers the simplified text and falls back to the full one. If both are null or
                // empty, the view is hidden.
                val below = price?.formattedPriceBelowSimplified ?: price?.formattedPriceBelow
                visibility = if (below.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = below
            }
            itemView.findViewById<TextView>(R.id.tpInfo)?.visibility =
                if (vehicle.tpInfoMode && vehicle.tpEligible) View.VISIBLE else View.GONE
        }

        private fun bindBadges(vehicle: UiVehicle) {
            bindBadge(R.id.noAccidentsBadge, vehicle.accidentsBadgeText, vehicle.accidentsBadgeIcon)
            bindBadge(R.id.dranoniaOwnerBadge, vehicle.ownerBadgeText, vehicle.ownerBadgeIcon)
            bindBadge(R.id.useTypeBadge, vehicle.useTypeBadgeText, vehicle.useTypeBadgeIcon)
            bindBadge(R.id.serviceRecordsBadge, serviceRecordsText(vehicle), vehicle.serviceRecordsBadgeIcon)
        }

        /** "3 Service Records" style text when there is a count, else the badge text. */
        private fun serviceRecordsText(vehicle: UiVehicle): String? =
            if (vehicle.serviceRecordsCount > 0 && !vehicle.serviceRecordsBadgeText.isNullOrEmpty()
                && !vehicle.serviceRecordsBadgeText!!.startsWith(vehicle.serviceRecordsCount.toString())
            ) "${vehicle.serviceRecordsCount} ${vehicle.serviceRecordsBadgeText}"
            else vehicle.serviceRecordsBadgeText

        private fun bindBadge(id: Int, text: String?, icon: Int) {
            val badge = itemView.findViewById<TextView>(id) ?: return
            badge.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            badge.text = text
            // An icon of 0 or less clears the start drawable, so a reused badge loses the previous
            // row's icon.
            badge.setCompoundDrawablesWithIntrinsicBounds(if (icon > 0) icon else 0, 0, 0, 0)
        }

        /** Backfill listings show no dealer phone; the divider goes with the number. */
        private fun bindPhone(vehicle: UiVehicle) {
            val phoneView = itemView.findViewById<TextView>(R.id.phoneNumber) ?: return
            val divider = itemView.findViewById<View>(R.id.verticalDivider)
            val phone = if (vehicle.isBackfill) null else vehicle.uiDealerInfo?.phoneNumber
            // The divider takes the phone's visibility; the phone is still bound in a layout
            // without a divider.
            val visibility = if (phone.isNullOrEmpty()) View.GONE else View.VISIBLE
            phoneView.visibility = visibility
            divider?.visibility = visibility
            phoneView.text = phone ?: ""
            // A null phoneNumberClick makes the tap do nothing.
            phoneView.setOnClickListener { item?.phoneNumberClick?.invoke() }
            // The row's contentDescription, set in updateViewHolder, leaves out the phone, and
            // screen readers skip this view.
            phoneView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // The same sold check decides what the button does in updateViewHolder.
            itemView.findViewById<TextView>(R.id.moreDetails)?.text =
                context.getString(if (vehicle.isSold) R.string.label_more_details else R.string.label_check_availability)
        }

        /** Sold vehicles can't be followed. A follow the caller refuses (signed out) leaves the view as it was. */
        private fun bindFollow(vehicle: UiVehicle) {
            if (vehicle.isSold) {
                follow.visibility = View.GONE
                return
            }
            follow.visibility = View.VISIBLE
            // The checked state and the icon are reset on each bind, since a reused view may show
            // another row's state.
            follow.setChecked(vehicle.followed)
            follow.setFollowIcon(if (vehicle.followed) R.drawable.ic_heart_followed_filled_white else R.drawable.ic_heart_follow_empty_white)
            follow.setOnClickListener {
                val item = item ?: return@setOnClickListener
                // The opposite of what the view shows at click time, not of the followed value
                // from the bind.
                val newState = !follow.isChecked()
                // The second argument is the vehicle's follow count before the change.
                if (item.followVehicleClick(newState, vehicle.followCount)) {
                    // The model changes only when the callback accepts. The count never goes below
                    // 0: an unfollow at 0 stays 0, and a follow at 5 becomes 6.
                    vehicle.followed = newState
                    vehicle.followCount = if (newState) vehicle.followCount + 1 else maxOf(vehicle.followCount - 1, 0)
                    follow.toggle()
                    follow.setFollowIcon(if (newState) R.drawable.ic_heart_followed_filled_white else R.drawable.ic_heart_follow_empty_white)
                }
            }
        }
    }
}
