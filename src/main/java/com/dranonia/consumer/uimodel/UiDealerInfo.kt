/*
 * Holds dealer display data and flattens it into an Android Parcel by hand. writeToParcel emits
 * the fields in a fixed order that the private Parcel constructor reads back by position, so both
 * must change together. Nullable doubles and lists carry a leading int flag, and lists add a size
 * before their Serializable elements. CREATOR hands the reading constructor to the framework.
 */
package com.dranonia.consumer.uimodel

import android.os.Parcel
import android.os.Parcelable

import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.api.FranchisePartnerships

import java.util.ArrayList

data class UiDealerInfo @JvmOverloads constructor(
        var dealerName: String? = "",
        var cityState: String? = "",
        var address: String? = null,
        var latitude: Double? = 0.0,
        var longitude: Double? = 0.0,
        var phoneNumber: String? = "",
        var webSite: String? = "",
        var hasWebsite: Boolean = false,
        var isClickable: Boolean = false,
        var businessHours: ArrayList<BusinessHours>? = null,
        var zipCode: String? = "",
        var franchisePartnerships: ArrayList<FranchisePartnerships>? = null
) : Parcelable {

    /**
     * A Parcel stores no field names, so reading one value out of order shifts every value after
     * it.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                // Reached only when the flag is nonzero; the next int is the element count.
                val size = parcel.readInt()
                val businessHours = ArrayList<BusinessHours>(size)
                for (i in 0 until size) {
                    // A stored object of another type fails this cast with a ClassCastException.
                    businessHours.add(parcel.readSerializable() as BusinessHours)
                }
                businessHours
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val franchisePartnerships = ArrayList<FranchisePartnerships>(size)
                for (i in 0 until size) {
                    franchisePartnerships.add(parcel.readSerializable() as FranchisePartnerships)
                }
                franchisePartnerships
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealerName)
        parcel.writeString(cityState)
        parcel.writeString(address)
        // let returns the Unit from writeDouble, not null, so the elvis writes 0 only when
        // latitude is null.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(phoneNumber)
        parcel.writeString(webSite)
        parcel.writeInt(if (hasWebsite) 1 else 0)
        parcel.writeInt(if (isClickable) 1 else 0)
        // A null list writes just 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after a round trip.
        businessHours?.let { businessHoursRef ->
            parcel.writeInt(1)
            parcel.writeInt(businessHoursRef.size)
            businessHoursRef.forEach {
                parcel.writeSerializable(it)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(zipCode)
        franchisePartnerships?.let { franchisePartnershipsRef ->
            parcel.writeInt(1)
            parcel.writeInt(franchisePartnershipsRef.size)
            franchisePartnershipsRef.forEach {
                parcel.writeSerializable(it)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates creation to the private constructor; newArray returns a null-filled array of the
     * requested size.
     */
    class Creator : Parcelable.Creator<UiDealerInfo> {
        override fun createFromParcel(parcel: Parcel): UiDealerInfo {
            return UiDealerInfo(parcel)
        }

        override fun newArray(size: Int): Array<UiDealerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up for Parcelable types.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UiDealerInfo> = Creator()
    }
}
