/*
 * Pairs a string value with an optional resId and passes both through a Parcel. The string goes
 * first, then a presence flag for resId and, when the flag is 1, the int itself.
 */
package com.dranonia.consumer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class UiSnapshot(
        val value: String? = "",
        val resId: Int? = 0
): Parcelable {
    class Creator : Parcelable.Creator<UiSnapshot> {
        override fun createFromParcel(parcel: Parcel): UiSnapshot {
            // Reads must follow the write order. A null resId was written as just 0, so the value
            // int is read only after a nonzero flag.
            return UiSnapshot(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UiSnapshot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiSnapshot> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // A nullable Int is written as a presence flag followed by its value
        if (resId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resId)
        }
    }
}
