package com.dranonia.consumer.holders.vehicledetails

import android.view.View
import com.bumptech.glide.RequestManager
import com.dranonia.consumer.R
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.holders.ViewHolderTypeFactory

/**
 * Rows of the vehicle gallery: one photo each, loaded through the screen's request manager.
 */
class GalleryViewHolderTypeFactoryImpl(private val requestManager: RequestManager) : ViewHolderTypeFactory {

    override fun type(itemType: Int): Int = R.layout.vehicle_gallery_item

    override fun create(parent: View, viewType: Int): BaseViewHolder =
        VehicleGalleryViewHolder(requestManager, parent)
}
