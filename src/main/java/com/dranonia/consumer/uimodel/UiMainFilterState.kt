/*
 * Holds every search filter choice for a vehicle listing screen, along with UI flags such as the
 * result count and loading state, and carries them across an Android Parcel. String filters sit
 * directly on the class. Price, year, mileage and make selections live in nested filter objects,
 * and their arrays and bounds are re-exposed here as read-only properties. writeToParcel and
 * CREATOR.createFromParcel walk the fields in one fixed order and hand the nested filters to their
 * own parcel methods, so the two must change together.
 */
package com.dranonia.consumer.uimodel

import android.os.Parcel
import android.os.Parcelable
import com.dranonia.consumer.kotlin.uimodel.UiMileageFilter
import com.dranonia.consumer.kotlin.uimodel.UiPricesFilter
import com.dranonia.consumer.kotlin.uimodel.UiYearsFilter

data class UiMainFilterState(
    var location: String? = null,
    var uiMakeFilter: UiMakeFilter = UiMakeFilter(),
    var bodyType: String? = null,
    var vehicleHistory: String? = null,
    var uiPrice: UiPricesFilter = UiPricesFilter(),
    var uiYears: UiYearsFilter = UiYearsFilter(),
    var uiMileage: UiMileageFilter = UiMileageFilter(),
    var trim: String? = null,
    var exteriorColor: String? = null,
    var interiorColor: String? = null,
    var engineType: String? = null,
    var transmission: String? = null,
    var driveType: String? = null,
    var fuelType: String? = null,
    var popularFeatures: String? = null,
    var totalResultsCount: Int? = null,
    var areFiltersEnabled: Boolean = true,
    var isResetState: Boolean = false,
    var isBodyTypeStyle: Boolean = false,
    var areFacetsLoading: Boolean = false
) : Parcelable {

    /**
     * These range getters read through to the nested filter on each access, so assigning a new
     * uiMileage, uiPrice or uiYears changes them at once.
     */
    val milesArray: Array<String>
        get() = uiMileage.milesArray

    val milesLowValue: Int
        get() = uiMileage.lowValue

    val milesHighValue: Int
        get() = uiMileage.highValue

    val pricesArray: Array<String>
        get() = uiPrice.pricesArray

    val pricesLowValue: Int
        get() = uiPrice.lowValue

    val pricesHighValue: Int
        get() = uiPrice.highValue

    val yearsArray: Array<String>
        get() = uiYears.yearsArray

    val yearsLowValue: Int
        get() = uiYears.lowValue

    val yearsHighValue: Int
        get() = uiYears.highValue

    /**
     * True only when a make/model string is set, is non-empty and does not contain the "Any Model"
     * text; null, "" or any value containing "Any Model" all give false.
     */
    val isTrimVisible: Boolean
        get() = !uiMakeFilter.makeModel.isNullOrEmpty() && !uiMakeFilter.makeModel!!.contains("Any Model")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(location)
            // Each nested filter appends its own fields in place, so its layout sits inside this
            // stream between location and bodyType.
            uiMakeFilter.writeToParcel(out, flags)
            writeString(bodyType)
            writeString(vehicleHistory)
            uiPrice.writeToParcel(out, flags)
            uiYears.writeToParcel(out, flags)
            uiMileage.writeToParcel(out, flags)
            writeString(trim)
            writeString(exteriorColor)
            writeString(interiorColor)
            writeString(engineType)
            writeString(transmission)
            writeString(driveType)
            writeString(fuelType)
            writeString(popularFeatures)
            // A present count is written as a 1 flag followed by the value; a missing one as a single 0
            writeInt(totalResultsCount?.also { writeInt(1) } ?: 0)
            writeInt(if (areFiltersEnabled) 1 else 0)
            writeInt(if (isResetState) 1 else 0)
            writeInt(if (isBodyTypeStyle) 1 else 0)
            writeInt(if (areFacetsLoading) 1 else 0)
        }
    }

    /**
     * Android looks for a static CREATOR field to rebuild parcels, and this named companion object
     * supplies it.
     */
    companion object CREATOR : Parcelable.Creator<UiMainFilterState> {
        override fun createFromParcel(parcel: Parcel): UiMainFilterState {
            // Starts from defaults, then overwrites every field, reading in exactly the order
            // writeToParcel wrote them; any mismatch shifts all later reads.
            val uiMainFilterState = UiMainFilterState()
            with(parcel) {
                uiMainFilterState.location = readString()
                uiMainFilterState.uiMakeFilter = UiMakeFilter.CREATOR.createFromParcel(this)
                uiMainFilterState.bodyType = readString()
                uiMainFilterState.vehicleHistory = readString()
                uiMainFilterState.uiPrice = UiPricesFilter.CREATOR.createFromParcel(this)
                uiMainFilterState.uiYears = UiYearsFilter.CREATOR.createFromParcel(this)
                uiMainFilterState.uiMileage = UiMileageFilter.CREATOR.createFromParcel(this)
                uiMainFilterState.trim = readString()
                uiMainFilterState.exteriorColor = readString()
                uiMainFilterState.interiorColor = readString()
                uiMainFilterState.engineType = readString()
                uiMainFilterState.transmission = readString()
                uiMainFilterState.driveType = readString()
                uiMainFilterState.fuelType = readString()
                uiMainFilterState.popularFeatures = readString()
                // Reads the presence flag and reads the value only if the flag is nonzero, so a
                // stored count of 0 comes back as 0 rather than null.
                uiMainFilterState.totalResultsCount = readInt().takeIf { it != 0 }?.let { readInt() }
                // Any nonzero int reads as true, matching the 1/0 written for each flag.
                uiMainFilterState.areFiltersEnabled = readInt() != 0
                uiMainFilterState.isResetState = readInt() != 0
                uiMainFilterState.isBodyTypeStyle = readInt() != 0
                uiMainFilterState.areFacetsLoading = readInt() != 0
            }
            return uiMainFilterState
        }

        override fun newArray(size: Int): Array<UiMainFilterState?> {
            return arrayOfNulls(size)
        }
    }
}
