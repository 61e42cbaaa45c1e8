package com.dranonia.consumer.util

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R

/**
 * Binding adapters the generated *BindingImpl classes call (as BindingsKt.*).
 */

/**
 * Shows the CPO logo drawable of that name (e.g. "cpo_chevrolet_buick_gmc"); a name with no
 * drawable, or none, hides the image.
 */
fun setCpoLogoImage(imageView: ImageView, drawableName: String?) {
    val context = imageView.context
    val id = if (drawableName.isNullOrEmpty()) 0
    else context.resources.getIdentifier(drawableName, "drawable", context.packageName)
    if (id == 0) {
        imageView.setImageDrawable(null)
        imageView.visibility = View.GONE
    } else {
        imageView.setImageResource(id)
        imageView.visibility = View.VISIBLE
    }
}

/** Loads the image at the URL, with the no-photo placeholders while loading and when missing. */
fun bindUrlImage(imageView: ImageView, url: String?) {
    Glide.with(imageView.context)
        .load(url)
        .apply(
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.layer_no_photo_loading)
                .fallback(R.drawable.layer_no_photo_soon)
                .error(R.drawable.layer_no_photo_soon)
        )
        .into(imageView)
}
