/*
 * Shows a vehicle's photos as swipeable pages, capped at five, with a call-to-action overlay on
 * the last visible page. getItemCount decides how many pages exist. onBindViewHolder picks each
 * page's URL and overlay state. PhotoViewHolder then hands the URL to Glide, which shows a
 * fallback drawable when the URL is null. Page taps and CTA taps go out through the two callbacks
 * given at construction.
 */
package com.dranonia.consumer.adapters

import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.PhotoViewBinding
import com.dranonia.consumer.util.extensions.createCubicGradientDrawable

class PhotoPagerAdapter(val images: List<String> = ArrayList(),
                        private val onClick: (Int) -> Unit,
                        private val onCTAClick: () -> Unit
) : RecyclerView.Adapter<PhotoPagerAdapter.PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(PhotoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Positions with no image get null, so Glide shows the fallback drawable; the single page
        // shown for an empty list is one such position.
        var imageUrl: String? = if (images.size > 0 && position < images.size) images[position] else null

        val scrimGradient = createCubicGradientDrawable(
                0xa6000000.toInt(),
                8,
                48,
                Shader.TileMode.MIRROR)
        // Set on every bind because a recycled holder may still carry the solid colour applied on
        // a CTA page.
        holder.binding.vehicleImageScrim.background = scrimGradient

        // For example, three images put the CTA on position 2, eight images (five pages) put it on
        // position 4, and one image never shows it.
        if (isCTAPosition(position) ) {
            holder.binding.srpSwipeCTAGroup.visibility = View.VISIBLE
            holder.binding.srpSwipeCTABtn.setOnClickListener{onCTAClick.invoke()}
            imageUrl = images[position]
            holder.binding.vehicleImageScrim.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.swipe_cta_background_color))
        } else {
            // Reset here because holders are recycled and may have shown the CTA before.
            holder.binding.srpSwipeCTAGroup.visibility = View.GONE
        }

        holder.onBind(imageUrl)
        holder.itemView.setOnClickListener{ onClick(position)}
    }

    // The call-to-action page is the fifth page or the last one, unless there is only a single image
    private fun isCTAPosition(position: Int) =
        images.size != 1 && (position == 4 || (images.size > 0 && (position == images.size - 1)))

    override fun getItemCount(): Int {
        // For example, 0 images give 1 page, 3 give 3, and 8 give 5.
        return if (images.size > 5) {
            5
        } else {
            if (images.size == 0) {
                1
            } else {
                images.size
            }
        }
    }

    class PhotoViewHolder(val binding: PhotoViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(imageUrl: String?) {
            Glide.with(itemView.context)
                .load(imageUrl)
                .apply(
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE).placeholder(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.layer_no_photo_loading
                        )
                    ).fallback(ContextCompat.getDrawable(itemView.context, R.drawable.layer_no_photo_soon))
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
        }
    }

}
