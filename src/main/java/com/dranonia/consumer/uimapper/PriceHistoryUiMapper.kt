package com.dranonia.consumer.uimapper

import com.dranonia.consumer.holders.vehicledetails.VehicleViewHolderTypeFactoryImpl
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.uimodel.UiVehiclePriceHistory
import com.dranonia.consumer.vdp.VehicleEntity
import com.dranonia.consumer.vdp.pricehistory.PriceRecords
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

/**
 * The price history screen: one row per recorded price, in the order the listing gives them, with
 * the vehicle's follow and sold state and the dealer's phone.
 */
class PriceHistoryUiMapper @Inject constructor() : Function<VehicleEntity, UiVehiclePriceHistory> {

    override fun apply(vehicleEntity: VehicleEntity): UiVehiclePriceHistory = UiVehiclePriceHistory(
        pricesList = vehicleEntity.priceHistories.orEmpty().map {
            ActionableUiItem(VehicleViewHolderTypeFactoryImpl.PRICE_RECORD, PriceRecords.toRecord(it)) {}
        },
        followed = vehicleEntity.followed,
        dealerPhoneNumber = if (vehicleEntity.backfill) null else vehicleEntity.dealerListing?.phone,
        isSold = vehicleEntity.isSold
    )
}
