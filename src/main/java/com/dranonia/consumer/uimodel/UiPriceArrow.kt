/*
 * Holds one price-arrow entry (order, direction, icon and text) so it can be passed through a
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * first the order flag and its value, then arrowDirection, icon and text.
 */
package com.dranonia.consumer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class UiPriceArrow(
        val order: Int? = 0,
        val arrowDirection: String? = "",
        val icon: String? = "",
        val text: String? = "",
): Parcelable {
    class Creator : Parcelable.Creator<UiPriceArrow> {
        override fun createFromParcel(parcel: Parcel): UiPriceArrow {
            // The presence flag is read first. A null order was written as a single 0, so the
            // second readInt runs only when the flag is nonzero. Otherwise the three strings would
            // be read from the wrong position.
            return UiPriceArrow(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UiPriceArrow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiPriceArrow> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag followed by its value
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(arrowDirection)
        parcel.writeString(icon)
        parcel.writeString(text)
    }
}
