/*
 * Carries one dated price entry with its formatted price, difference and colour, and writes and
 * reads it through a Parcel. Creator reads the fields in the order writeToParcel writes them:
 * three strings, then the priceColor flag and value.
 */
package com.dranonia.consumer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class UiPriceRecord(
        val date: String? = "",
        val formattedPrice: String = "",
        val formattedPriceDifference: String? = "",
        var priceColor: Int? = 0
): Parcelable {
    class Creator : Parcelable.Creator<UiPriceRecord> {
        override fun createFromParcel(parcel: Parcel): UiPriceRecord {
            // formattedPrice is a non-null String, so the second string read back is asserted
            // non-null before the constructor gets it.
            return UiPriceRecord(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UiPriceRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiPriceRecord> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(formattedPrice)
        parcel.writeString(formattedPriceDifference)
        // A nullable Int is written as a presence flag followed by its value
        val color = priceColor
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
    }
}
