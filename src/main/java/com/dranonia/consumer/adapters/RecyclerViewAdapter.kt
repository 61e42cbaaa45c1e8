/*
 * Drives a list of mixed items, where each item reports its own view type through the
 * ViewHolderTypeFactory. That type is also the layout resource inflated in onCreateViewHolder,
 * before the same factory builds the holder. The adapter keeps its own list, which updateAllItems
 * replaces whole and follow-state changes patch in place.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dranonia.consumer.followedvehicles.main.FollowedStatus
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.holders.ViewHolderTypeFactory
import com.dranonia.consumer.holders.vehicledetails.VehicleGalleryViewHolder
import com.dranonia.consumer.kotlin.uimodel.ActionableFollowedVehicle
import com.dranonia.consumer.uimodel.ActionableUiItem

class RecyclerViewAdapter<T>(
    private val layoutInflater: LayoutInflater,
    private val typeFactory: ViewHolderTypeFactory
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private var actionableUiItems: ArrayList<ActionableUiItem<T>> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = typeFactory.create(
        layoutInflater.inflate(viewType, parent, false),
        viewType
    )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val actionableUiItem = actionableUiItems[position]
        holder.bind(actionableUiItem)
    }

    override fun getItemCount(): Int {
        return actionableUiItems.size
    }

    /**
     * Each item asks the factory for its type, so every type value must be a valid layout resource
     * id.
     */
    override fun getItemViewType(position: Int): Int {
        val actionableUiItem = actionableUiItems[position]
        return actionableUiItem.type(typeFactory)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder is VehicleGalleryViewHolder) {
            // Cancels the gallery image load so a recycled row does not later receive another
            // item's picture.
            Glide.with(holder.itemView.context).clear(holder.galleryImageView)
        }
    }

    fun updateAllItems(items: ArrayList<ActionableUiItem<T>>) {
        updateItemsInModel(items)
        notifyDataSetChanged()
    }

    private fun updateItemsInModel(items: ArrayList<ActionableUiItem<T>>) {
        // Items are copied into the adapter's own list, so later changes to the caller's list are
        // not seen.
        this.actionableUiItems.clear()
        this.actionableUiItems.addAll(items)
    }

    fun updateItemInSuggestedCarsList(followedStatus: FollowedStatus) {
        for (i in actionableUiItems.indices) {
            // Every item must hold an ActionableFollowedVehicle, or this cast throws; every row
            // with a matching listingId is updated.
            val followedVehicle = actionableUiItems[i].item as ActionableFollowedVehicle
            val uiFollowedVehicle = followedVehicle.vehicleFollowed
            if (followedStatus.listingId == uiFollowedVehicle.listingId) {
                uiFollowedVehicle.isFollowed = followedStatus.isFollowed
                uiFollowedVehicle.followCount = followedStatus.followCount
                notifyItemChanged(i, followedVehicle)
            }
        }
    }

}
