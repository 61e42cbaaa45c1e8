/*
 * Lays out a fixed sequence of rows in one RecyclerView: the header at position 0, then one row
 * per vehicle, then an optional actions row, and always a disclaimer row last. The vehicle list
 * and the disclaimer text are replaced through setters, each of which redraws the whole list.
 * getItemCount(), getItemViewType() and onBindViewHolder() all derive a row's meaning from its
 * position and the current vehicle count, so the three must agree.
 */
package com.dranonia.consumer.emaillead.view.adapter

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.ListItemDisclaimerBinding
import com.dranonia.consumer.databinding.ListItemSimilarAvailableVehicleBinding
import com.dranonia.consumer.databinding.ListItemSimilarVehicleActionsBinding
import com.dranonia.consumer.databinding.ListItemSimilarVehiclesHeaderBinding
import com.dranonia.consumer.kotlin.uimodel.ActionableSimilarVehicle
import java.text.NumberFormat
import java.util.Locale

/**
 * The similar vehicles under a sent lead: a header, one card per vehicle with its send button, the
 * link to the dealer's inventory (or a similar search) when [canOpenInventory], and the lead
 * disclaimer, with the sell-my-car offer when [sellMyCarEligible].
 */
class SimilarVehicleAdapter(
    private val canOpenInventory: Boolean,
    private val requestManager: RequestManager,
    private val sellMyCarEligible: Boolean,
    private val sellMyCarClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val vehicles = mutableListOf<ActionableSimilarVehicle>()
    private var leadDisclaimer: String? = null
    /**
     * Starts as a no-op, so the inventory link does nothing until setListeners() is called. The
     * click lambda reads this property at click time, so a listener set later also reaches rows
     * already bound.
     */
    private var additionalAction: () -> Unit = {}

    fun setListeners(additionalAction: () -> Unit) {
        this.additionalAction = additionalAction
    }

    fun setVehicleList(vehicles: List<ActionableSimilarVehicle>) {
        this.vehicles.clear()
        this.vehicles.addAll(vehicles)
        notifyDataSetChanged()
    }

    fun setLeadDisclaimer(disclaimer: String) {
        leadDisclaimer = disclaimer
        notifyDataSetChanged()
    }

    private val actionsCount get() = if (canOpenInventory) 1 else 0

    /**
     * Header, plus vehicles, plus the optional actions row, plus the disclaimer. With three
     * vehicles and canOpenInventory true that is 1 + 3 + 1 + 1 = 6 rows; with no vehicles and no
     * inventory link it is still 2.
     */
    override fun getItemCount(): Int = 1 + vehicles.size + actionsCount + 1

    /**
     * With three vehicles, positions 1 to 3 are vehicles, 4 is the actions row when
     * canOpenInventory, and 5 is the disclaimer. Without the inventory link, 4 is the disclaimer,
     * because the else branch catches every position past the vehicles.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_HEADER
        position <= vehicles.size -> TYPE_VEHICLE
        position == vehicles.size + 1 && canOpenInventory -> TYPE_ACTIONS
        else -> TYPE_DISCLAIMER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> Holder(ListItemSimilarVehiclesHeaderBinding.inflate(inflater, parent, false).root)
            TYPE_VEHICLE -> VehicleHolder(ListItemSimilarAvailableVehicleBinding.inflate(inflater, parent, false))
            TYPE_ACTIONS -> Holder(ListItemSimilarVehicleActionsBinding.inflate(inflater, parent, false).root)
            else -> DisclaimerHolder(ListItemDisclaimerBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows need no binding. The actions row also uses the plain Holder, so it is told
        // apart from the header by asking getItemViewType() again. Vehicle rows are offset by one
        // to skip the header.
        when (holder) {
            is VehicleHolder -> holder.bind(vehicles[position - 1])
            is DisclaimerHolder -> holder.bind()
            else -> if (getItemViewType(position) == TYPE_ACTIONS) {
                holder.itemView.findViewById<View>(R.id.dealerInventoryLink).setOnClickListener { additionalAction() }
            }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class VehicleHolder(val binding: ListItemSimilarAvailableVehicleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActionableSimilarVehicle) {
            val vehicle = item.vehicle ?: return
            val context = itemView.context
            // When there are no images or the list is empty, the model is null, so Glide shows the
            // fallback drawable; the placeholder shows while a real image loads.
            requestManager.load(vehicle.images?.medium?.firstOrNull())
                .apply(RequestOptions().placeholder(R.drawable.layer_no_photo_loading).fallback(R.drawable.layer_no_photo_soon))
                .into(binding.vehicleImage)
            // Null make, model or trim values are skipped before joining, so a vehicle with no
            // trim gives three words separated by single spaces.
            binding.vehicleName.text = listOfNotNull(vehicle.year.toString(), vehicle.make, vehicle.model, vehicle.trim).joinToString(" ")
            // A list price of 0 shows the call-for-price label instead of a price. Otherwise 23999
            // formats as $23,999, because fraction digits are capped at zero.
            binding.vehiclePrice.text = if (vehicle.listPrice != 0) {
                NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(vehicle.listPrice)
            } else context.getString(R.string.label_call_for_price)
            binding.mileage.text = context.getString(R.string.miles, NumberFormat.getIntegerInstance(Locale.US).format(vehicle.mileage))
            binding.dealerName.text = vehicle.dealerListing?.name
            binding.vehicleLocation.text = vehicle.dealerListing?.address
            binding.btnSend.isEnabled = !vehicle.sentLead
            binding.btnSend.setText(if (vehicle.sentLead) R.string.btn_sent else R.string.btn_send)
            binding.btnSend.setOnClickListener { item.vehicleClick?.call() }
        }
    }

    private inner class DisclaimerHolder(val binding: ListItemDisclaimerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A null disclaimer clears the text, and the link movement method makes anchors in the
            // HTML clickable.
            binding.leadDisclaimerText.text = leadDisclaimer?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
            binding.leadDisclaimerText.movementMethod = LinkMovementMethod.getInstance()
            binding.sellMyCarLayout.root.visibility = if (sellMyCarEligible) View.VISIBLE else View.GONE
            binding.sellMyCarLayout.btnSellMyCar.setOnClickListener { sellMyCarClick() }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_VEHICLE = 1
        private const val TYPE_ACTIONS = 2
        private const val TYPE_DISCLAIMER = 3
    }
}
