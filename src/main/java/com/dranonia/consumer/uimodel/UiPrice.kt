/*
 * Holds formatted price strings, badge text and colour resource ids, and writes them to and
 * rebuilds them from an Android Parcel. writeToParcel and Creator.createFromParcel share one field
 * order, because the Parcel carries no field names; the companion CREATOR hands that Creator to
 * the framework.
 */
package com.dranonia.consumer.uimodel

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.dranonia.consumer.R

data class UiPrice(
    var formattedPriceText: String = "",
    var formattedMonthlyEstimate: String? = null,
    var formattedPriceBelow: String? = null,
    var formattedPriceBelowSimplified: SpannableStringBuilder? = null,
    var badgeText: String? = null,
    var badgeColorRes: Int = -1,
    var backgroundColorRes: Int = R.color.body_white,
    var hasMoreInfo: Boolean = false,
    var isAboveMinPrice: Boolean = false
): Parcelable {

    /**
     * Fields are written in constructor order; any change here must be mirrored in
     * createFromParcel, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formattedPriceText)
        parcel.writeString(formattedMonthlyEstimate)
        parcel.writeString(formattedPriceBelow)
        // Stored as a nullable CharSequence; the reader copies it into a new
        // SpannableStringBuilder.
        parcel.writeValue(formattedPriceBelowSimplified)
        parcel.writeString(badgeText)
        parcel.writeInt(badgeColorRes)
        parcel.writeInt(backgroundColorRes)
        parcel.writeInt(if (hasMoreInfo) 1 else 0)
        parcel.writeInt(if (isAboveMinPrice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UiPrice> {
        override fun createFromParcel(parcel: Parcel): UiPrice {
            return UiPrice(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                (parcel.readValue(UiPrice::class.java.classLoader) as CharSequence?)?.let { SpannableStringBuilder(it) },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UiPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiPrice> = Creator()
    }

}
