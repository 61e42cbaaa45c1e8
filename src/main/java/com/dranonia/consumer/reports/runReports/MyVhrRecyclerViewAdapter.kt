/*
 * Shows report entries as rows that display a vehicle name built by composeVehicleName and the
 * VIN, and a tap on a row runs that entry's clickAction. The adapter reads the list passed to it
 * directly, so its count and rows follow whatever that list holds when RecyclerView asks.
 */
package com.dranonia.consumer.reports.runReports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.R
import com.dranonia.consumer.kotlin.uimodel.ActionableItem
import com.dranonia.consumer.persistence.db.entity.ReportEntity
import com.dranonia.consumer.util.extensions.composeVehicleName
import java.util.ArrayList

/**
 * [RecyclerView.Adapter] that can display a [ReportEntity].
 */
class MyVhrRecyclerViewAdapter(private val values: ArrayList<ActionableItem<ReportEntity>>) : RecyclerView.Adapter<MyVhrRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vhr_vehicle_fragment_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * If the item or its clickAction is null, the texts are set to null and a tap does nothing.
     * The listener captures the item at bind time, and each rebind replaces it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.vehicleName.text = item.item?.composeVehicleName()
        holder.vehicleVin.text = item.item?.vin

        holder.rootView.setOnClickListener {
            item.clickAction?.call()
        }
    }

    override fun getItemCount(): Int = values.size
    /**
     * The !! makes a row layout that lacks either id fail when the holder is created. toString
     * appends the VIN text for logging.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView: View = view
        val vehicleName: TextView = view.findViewById<TextView>(R.id.vehicle_year_make_model_name)!!
        val vehicleVin: TextView = view.findViewById<TextView>(R.id.vehicleVin)!!
        override fun toString(): String {
            return super.toString() + " '" + vehicleVin.text + "'"
        }
    }
}
