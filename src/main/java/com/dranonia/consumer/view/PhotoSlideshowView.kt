/*
 * Shows a vehicle's photos in a paged slider and reports the 1-based number of the selected page
 * through a BehaviorSubject. Setting displayableItem either reveals the no-image placeholder or
 * hands the item to the slider adapter. The page listener is removed before each re-attach so it
 * is never registered twice.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.dranonia.consumer.adapters.SliderAdapter
import com.dranonia.consumer.databinding.ViewPhotoSlideshowBinding
import com.dranonia.consumer.uimodel.VehicleDisplayableItem

import io.reactivex.rxjava3.subjects.BehaviorSubject

class PhotoSlideshowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttrs) {
    private val binding: ViewPhotoSlideshowBinding =
        ViewPhotoSlideshowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The subject has no initial value, so subscribers get nothing until a page is first selected,
     * and after that they get the latest number when they subscribe.
     */
    private var updateImageCountSubject = BehaviorSubject.create<Int>()
    private var slidesAdapter = SliderAdapter(Glide.with(context))

    private var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(page: Int) {
            // Page indices are 0-based, so selecting page 0 emits 1.
            updateImageCountSubject.onNext(page + 1)
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    init {
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        binding.viewPager.adapter = slidesAdapter
        // Keeps two pages on each side of the current one built.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.pageMargin = 10
    }

    var currentItem: Int
        get() {
            return binding.viewPager.currentItem
        }
        set(position) {
            // Jumps to the page without the scroll animation.
            binding.viewPager.setCurrentItem(position, false)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        super.onDetachedFromWindow()
    }

    fun observeImageCountUpdate(): BehaviorSubject<Int> {
        return updateImageCountSubject
    }

    var displayableItem: VehicleDisplayableItem? = null
        set(value) {
            field = value
            // Only an empty list counts as no images. A null item or a null list makes the size
            // null, not 0, so the placeholder is hidden and the adapter gets the value.
            if (field?.uiVehicle?.imageUrlsLarge?.size == 0) {
                binding.noImageView.visibility = View.VISIBLE
            } else {
                binding.noImageView.visibility = View.GONE
                slidesAdapter.displayableItem = field
            }
        }
}
