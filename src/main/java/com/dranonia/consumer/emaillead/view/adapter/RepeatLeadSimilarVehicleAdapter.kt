/*
 * Fills a list of similar vehicles, each row showing a photo, name, price, mileage, dealer and a
 * send button. setVehicleList copies the given items into the adapter's own list and redraws every
 * row. Binding hands the item at a position to HorizontalVehicleViewHolder.updateViewHolder, which
 * loads the image with Glide and sets the button from the vehicle's sentLead flag. When a row is
 * recycled, the injected RequestManager clears its image view, and any exception there is logged
 * rather than thrown.
 */
package com.dranonia.consumer.emaillead.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.ListItemSimilarVehicleVerticalBinding
import com.dranonia.consumer.kotlin.uimodel.ActionableSimilarVehicle
import com.dranonia.consumer.util.extensions.composeVehicleName
import com.dranonia.consumer.util.extensions.formatPriceToDisplay
import com.dranonia.consumer.util.extensions.formatPriceWithoutCurrencySymbol
import timber.log.Timber

class RepeatLeadSimilarVehicleAdapter(
    private val requestManager: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned copy, so later changes to the caller's list do not reach the rows until setVehicleList
     * is called again.
     */
    private val vehicleList = mutableListOf<ActionableSimilarVehicle>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemSimilarVehicleVerticalBinding.inflate(inflater, parent, false)
        return HorizontalVehicleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType returns VIEW_TYPE_VEHICLE for every position, so this check always
        // passes. The cast relies on onCreateViewHolder creating only HorizontalVehicleViewHolder.
        if (holder.itemViewType == VIEW_TYPE_VEHICLE) {
            (holder as HorizontalVehicleViewHolder).updateViewHolder(vehicleList[position])
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is HorizontalVehicleViewHolder) {
            try {
                requestManager.clear(holder.binding.vehicleImage)
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }
    }

    fun setVehicleList(vehicleList: List<ActionableSimilarVehicle>) {
        this.vehicleList.clear()
        this.vehicleList.addAll(vehicleList)
        Timber.d("setVehicleList() size: %s", vehicleList.size)
        // With no diffing, every visible row is rebound, even when only one item changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = vehicleList.size

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_VEHICLE

    class HorizontalVehicleViewHolder(val binding: ListItemSimilarVehicleVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context

        @SuppressLint("SetTextI18n")
        fun updateViewHolder(actionableItem: ActionableSimilarVehicle) {

            // The image is the first medium URL. It is null when images is null or medium is
            // empty, and Glide then shows the fallback drawable. The placeholder shows while
            // loading. Only the decoded resource goes to disk cache, and the memory cache is
            // skipped. vehicle!! throws on a null vehicle.
            Glide.with(context).load(
                actionableItem.vehicle!!.images?.let {
                    if (it.medium.isNotEmpty())
                        it.medium[0]
                    else
                        null
                }
            ).apply(
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.layer_no_photo_loading))
                    .fallback(ContextCompat.getDrawable(context, R.drawable.layer_no_photo_soon))
            ).into(binding.vehicleImage)

            binding.vehicleName.text = composeVehicleName(actionableItem.vehicle)
            // A listPrice of exactly 0 shows the call-for-price label. Any other value, negative
            // included, goes through formatPriceToDisplay.
            binding.vehiclePrice.text = if (actionableItem.vehicle!!.listPrice != 0) {
                formatPriceToDisplay(actionableItem.vehicle!!.listPrice)
            } else {
                context.resources
                    .getString(R.string.label_call_for_price)
            }

            // Mileage is formatted like a price but without a currency symbol, then inserted into
            // the R.string.miles template.
            binding.mileage.text = context.resources.getString(
                R.string.miles,
                formatPriceWithoutCurrencySymbol(actionableItem.vehicle!!.mileage)
            )
            binding.dealerName.text = actionableItem.vehicle!!.dealerListing?.name
            binding.vehicleLocation.text = actionableItem.vehicle!!.dealerListing?.address
            // The listener is set again on each bind so a recycled row calls the current item's
            // vehicleClick. The !! only throws when the button is tapped.
            binding.sendButton.setOnClickListener { actionableItem.vehicleClick!!.call() }

            // Both branches set the text, colours, tint and enabled state, so a recycled row never
            // keeps the previous vehicle's button state.
            updateSendButton(actionableItem.vehicle!!.sentLead)
        }

        @SuppressLint("RestrictedApi")
        private fun updateSendButton(status: Boolean) {
            // A vehicle whose lead was sent gets a greyed, disabled button. Otherwise the button
            // is enabled with white text on color_deep_blue.
            if (status) {
                binding.sendButton.setText(R.string.btn_sent)
                binding.sendButton.setTextColor(ContextCompat.getColor(context, R.color.hint_text))
                binding.sendButton.iconTint = ContextCompat.getColorStateList(context, R.color.hint_text)
                binding.sendButton.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.divider_material)
                binding.sendButton.isEnabled = false
            } else {
                binding.sendButton.setText(R.string.btn_send)
                binding.sendButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.sendButton.iconTint = ContextCompat.getColorStateList(context, R.color.white)
                binding.sendButton.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.color_deep_blue)
                binding.sendButton.isEnabled = true
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_VEHICLE = 0
    }
}
