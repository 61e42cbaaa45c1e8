package com.dranonia.consumer.uimapper

import com.dranonia.consumer.R
import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.uimodel.UiVehicleFeaturesState
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.viewmodel.IResourceProvider
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

/**
 * The popular features screen: a header and the top options, then a header and the other options.
 * The entity keeps each list as one text with a line per option; a list with no options gets no
 * header.
 */
class FeaturesUiMapper @Inject constructor(
    private val resourceProvider: IResourceProvider
) : Function<VehicleEntity, UiVehicleFeaturesState> {

    override fun apply(vehicleEntity: VehicleEntity): UiVehicleFeaturesState {
        val items = ArrayList<ActionableUiItem<String>>()
        addSection(items, R.string.label_top_features, vehicleEntity.topOptions)
        addSection(items, R.string.label_other_features, vehicleEntity.otherOptions)
        return UiVehicleFeaturesState(
            featuresList = items,
            followed = vehicleEntity.followed,
            dealerPhoneNumber = if (vehicleEntity.backfill) null else vehicleEntity.dealerListing?.phone,
            isSold = vehicleEntity.isSold
        )
    }

    private fun addSection(items: MutableList<ActionableUiItem<String>>, headerId: Int, options: String?) {
        val lines = options?.split("\n")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        if (lines.isEmpty()) return
        items.add(ActionableUiItem(VehicleViewHolderTypeFactoryImpl.FEATURE_HEADER, resourceProvider.getString(headerId)) {})
        lines.forEach { items.add(ActionableUiItem(VehicleViewHolderTypeFactoryImpl.FEATURE, it) {}) }
    }
}
