package com.dranonia.consumer.kotlin.uimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * One range row of the filter screen: the picker labels ("No Min", values..., "No Max"), the
 * picked low index into the list less its last label, the picked high index into the list less
 * its first label, and the text the row shows.
 */
data class UiYearsFilter(
    var yearsArray: Array<String> = arrayOf(),
    var lowValue: Int = 0,
    var highValue: Int = 0,
    var yearsUiLabel: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(yearsArray)
        parcel.writeInt(lowValue)
        parcel.writeInt(highValue)
        parcel.writeString(yearsUiLabel)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        other is UiYearsFilter && yearsArray.contentEquals(other.yearsArray) && lowValue == other.lowValue &&
            highValue == other.highValue && yearsUiLabel == other.yearsUiLabel

    override fun hashCode(): Int = ((yearsArray.contentHashCode() * 31 + lowValue) * 31 + highValue) * 31 + yearsUiLabel.hashCode()

    companion object CREATOR : Parcelable.Creator<UiYearsFilter> {
        override fun createFromParcel(parcel: Parcel): UiYearsFilter =
            UiYearsFilter(parcel.createStringArray() ?: arrayOf(), parcel.readInt(), parcel.readInt(), parcel.readString() ?: "")

        override fun newArray(size: Int): Array<UiYearsFilter?> = arrayOfNulls(size)
    }
}
