/*
 * Pages through a vehicle's photo URLs, loading each one with Glide into a zoomable view as its
 * page is created.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.VehicleGalleryItemLayoutBinding

/**
 * The full-screen gallery: one zoomable photo per page.
 */
class VehicleGalleryPagerAdapter(
    private val requestManager: RequestManager,
    private val imageUrls: List<String>
) : PagerAdapter() {

    override fun getCount(): Int = imageUrls.size

    /**
     * The page's root view is its own key, which instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = VehicleGalleryItemLayoutBinding.inflate(LayoutInflater.from(container.context), container, false)
        // Shows the loading drawable until the photo arrives, and the no-photo drawable if loading
        // fails.
        requestManager.load(imageUrls[position])
            .apply(RequestOptions().placeholder(R.drawable.layer_no_photo_loading).error(R.drawable.layer_no_photo_soon))
            .into(binding.imageViewTouch)
        // The view is added to the container before being returned so the pager can show it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the page view when the pager destroys that page.
        container.removeView(`object` as View)
    }
}
