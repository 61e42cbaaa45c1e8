/*
 * Loads the item's String into the row's image through the RequestManager passed in, and wires a
 * tap on the row to the item's handler.
 */
package com.dranonia.consumer.holders.vehicledetails

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.VehicleGalleryItemBinding
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.uimodel.ActionableUiItem

/**
 * One photo of the gallery; a tap runs the item's click handler (opening the full-screen pager).
 */
class VehicleGalleryViewHolder(
    private val requestManager: RequestManager,
    itemView: View
) : BaseViewHolder(itemView) {

    val galleryImageView: ImageView = VehicleGalleryItemBinding.bind(itemView).galleryImageView

    override fun <T> bind(item: ActionableUiItem<T>) {
        // A placeholder shows while loading, and a different drawable shows if the load fails.
        requestManager.load(item.item as String)
            .apply(RequestOptions().placeholder(R.drawable.layer_no_photo_loading).error(R.drawable.layer_no_photo_soon))
            .into(galleryImageView)
        // Set on each bind, so a recycled row runs the handler of its latest item.
        itemView.setOnClickListener { item.clickHandler.invoke() }
    }
}
