/*
 * Pages a vehicle's large images in a ViewPager, one page per URL in displayableItem. Assigning
 * displayableItem triggers a refresh. instantiateItem inflates a page, adds it to the container
 * and starts a Glide load; destroyItem cancels that load and removes the page. Tapping a page
 * calls the item's action with the page position.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.VdpSlideItemLayoutBinding
import com.dranonia.consumer.uimodel.VehicleDisplayableItem

class SliderAdapter(private val requestManager: RequestManager) : PagerAdapter() {

    var displayableItem: VehicleDisplayableItem? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        // Zero when nothing is set; once an item is set, a null vehicle or a null URL list makes
        // this throw.
        return if (displayableItem != null) displayableItem?.uiVehicle?.imageUrlsLarge?.size!! else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page's root view, as returned by instantiateItem, serves as its key object.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = VdpSlideItemLayoutBinding.inflate(LayoutInflater.from(container.context), container, false)
        val slideImageView: ImageView = binding.slideImageView
        binding.root.setOnClickListener { displayableItem!!.action(position) }
        // The page was inflated without attaching, so it has to be added to the container here.
        container.addView(binding.root)
        if (displayableItem!!.uiVehicle?.imageUrlsLarge?.size!! > position) {
            requestManager.load(displayableItem!!.uiVehicle?.imageUrlsLarge?.get(position))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).skipMemoryCache(true).placeholder(
                    ContextCompat.getDrawable(
                        container.context,
                        R.drawable.layer_no_photo_loading
                    )
                ))
                .into(slideImageView)
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        val layout = view as View
        val slideImageView = layout.findViewById<View>(R.id.slideImageView) as ImageView
        // Relies on the page root holding slideImageView, which the layout used in instantiateItem
        // provides.
        requestManager.clear(slideImageView)
        container.removeView(layout)
    }
}
