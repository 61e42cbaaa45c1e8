package com.dranonia.consumer.kotlin.uimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * One range row of the filter screen: the picker labels ("No Min", values..., "No Max"), the
 * picked low index into the list less its last label, the picked high index into the list less
 * its first label, and the text the row shows.
 */
data class UiMileageFilter(
    var milesArray: Array<String> = arrayOf(),
    var lowValue: Int = 0,
    var highValue: Int = 0,
    var mileageUiLabel: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(milesArray)
        parcel.writeInt(lowValue)
        parcel.writeInt(highValue)
        parcel.writeString(mileageUiLabel)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        other is UiMileageFilter && milesArray.contentEquals(other.milesArray) && lowValue == other.lowValue &&
            highValue == other.highValue && mileageUiLabel == other.mileageUiLabel

    override fun hashCode(): Int = ((milesArray.contentHashCode() * 31 + lowValue) * 31 + highValue) * 31 + mileageUiLabel.hashCode()

    companion object CREATOR : Parcelable.Creator<UiMileageFilter> {
        override fun createFromParcel(parcel: Parcel): UiMileageFilter =
            UiMileageFilter(parcel.createStringArray() ?: arrayOf(), parcel.readInt(), parcel.readInt(), parcel.readString() ?: "")

        override fun newArray(size: Int): Array<UiMileageFilter?> = arrayOfNulls(size)
    }
}
