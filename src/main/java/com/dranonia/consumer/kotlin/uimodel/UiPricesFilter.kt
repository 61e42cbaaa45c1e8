package com.dranonia.consumer.kotlin.uimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * One range row of the filter screen: the picker labels ("No Min", values..., "No Max"), the
 * picked low index into the list less its last label, the picked high index into the list less
 * its first label, and the text the row shows.
 */
data class UiPricesFilter(
    var pricesArray: Array<String> = arrayOf(),
    var lowValue: Int = 0,
    var highValue: Int = 0,
    var priceUiLabel: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(pricesArray)
        parcel.writeInt(lowValue)
        parcel.writeInt(highValue)
        parcel.writeString(priceUiLabel)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        other is UiPricesFilter && pricesArray.contentEquals(other.pricesArray) && lowValue == other.lowValue &&
            highValue == other.highValue && priceUiLabel == other.priceUiLabel

    override fun hashCode(): Int = ((pricesArray.contentHashCode() * 31 + lowValue) * 31 + highValue) * 31 + priceUiLabel.hashCode()

    companion object CREATOR : Parcelable.Creator<UiPricesFilter> {
        override fun createFromParcel(parcel: Parcel): UiPricesFilter =
            UiPricesFilter(parcel.createStringArray() ?: arrayOf(), parcel.readInt(), parcel.readInt(), parcel.readString() ?: "")

        override fun newArray(size: Int): Array<UiPricesFilter?> = arrayOfNulls(size)
    }
}
