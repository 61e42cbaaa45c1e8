package com.dranonia.consumer.uimapper

import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.enums.Weekdays
import com.dranonia.consumer.holders.vehicledetails.HoursViewHolderTypeFactoryImpl
import com.dranonia.consumer.uimodel.ActionableUiItem
import com.dranonia.consumer.uimodel.UiDealerHoursState
import com.dranonia.consumer.vdp.VehicleEntity
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

/**
 * The dealer hours screen: the dealer's business hours keyed by weekday, Monday first. The listing
 * gives one entry per day in that order; days past the seventh are dropped.
 */
class DealerHoursUiMapper @Inject constructor() : Function<VehicleEntity, UiDealerHoursState> {

    override fun apply(vehicleEntity: VehicleEntity): UiDealerHoursState {
        val hours = LinkedHashMap<String, ActionableUiItem<BusinessHours>>()
        vehicleEntity.dealerListing?.businessHours?.take(Weekdays.values().size)?.forEachIndexed { index, day ->
            hours[Weekdays.values()[index].toString()] = ActionableUiItem(HoursViewHolderTypeFactoryImpl.HOURS, day) {}
        }
        return UiDealerHoursState(
            businessHours = hours,
            isFollowed = vehicleEntity.followed,
            dealerPhoneNumber = if (vehicleEntity.backfill) null else vehicleEntity.dealerListing?.phone,
            isSold = vehicleEntity.isSold
        )
    }
}
