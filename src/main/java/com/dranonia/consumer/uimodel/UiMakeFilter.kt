/*
 * Parcelable holder for a make/model string and two CPO flags. writeToParcel and CREATOR must use
 * the same field order: the string first, then the two flags as ints.
 */
package com.dranonia.consumer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class UiMakeFilter(
    var makeModel: String? = null,
    var isCpoPartner: Boolean = false,
    var isCpoEnabled: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(makeModel)
            // Each flag is written as 1 for true or 0 for false.
            writeInt(isCpoPartner?.let { if (it) 1 else 0 } ?: 0)
            writeInt(isCpoEnabled?.let { if (it) 1 else 0 } ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UiMakeFilter> {
        override fun createFromParcel(parcel: Parcel): UiMakeFilter {
            return UiMakeFilter(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UiMakeFilter?> {
            return arrayOfNulls(size)
        }
    }


}
