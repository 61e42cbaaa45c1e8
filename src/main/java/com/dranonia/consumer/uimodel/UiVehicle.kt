/*
 * Holds the display-ready data for one vehicle listing and makes it Parcelable, so a whole listing
 * can be passed between Android components. writeToParcel writes the fields one after another, and
 * the Parcel constructor reads them back in exactly the same order. A Parcel carries no field
 * names, so adding, removing or reordering a field in one of the two means making the same change
 * in the other. Nullable nested objects, lists and boxed numbers are written behind an int flag (1
 * present, 0 absent). CREATOR is the entry point the framework calls to rebuild an instance.
 */
package com.dranonia.consumer.uimodel

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.dranonia.consumer.api.BusinessHours

/**
 * Every property is a mutable var with a default, so callers can build an empty instance and fill
 * it step by step. The defaults include a 1.77f imageAspectRatio and empty lists for snapshots and
 * the image URL lists.
 */
data class UiVehicle(
    var listingId: String = "",
    var vehicleName: String? = null,
    var imageUrl: String? = null,
    var vehicleMileage: String? = null,
    var vehicleDetails: SpannableStringBuilder? = null,
    var uiDealerInfo: UiDealerInfo? = null,
    var certifiedPreOwned: String? = null,
    var followed: Boolean = false,
    var followCount: Int = 0,
    var accidentsBadgeText: String? = null,
    var serviceRecordsBadgeText: String? = null,
    var serviceRecordsCount: Int = 0,
    var ownerBadgeText: String? = null,
    var useTypeBadgeText: String? = null,
    var accidentsBadgeIcon: Int = 0,
    var serviceRecordsBadgeIcon: Int = 0,
    var ownerBadgeIcon: Int = 0,
    var useTypeBadgeIcon: Int = 0,
    var listingStatus: String? = null,
    var listingStatusColor: Int = 0,
    var isSold: Boolean = false,
    var vehiclePrice: UiPrice? = null,
    var isBackfill: Boolean = false,
    var imageCountFormatted: String? = null,
    var imagesCount: String? = null,
    var monthlyPaymentDetails: String? = null,
    var priceMileage: String? = null,
    var stock: String? = null,
    var stockFormatted: String? = null,
    var inventoryUrl: String? = null,
    var priceAndPayment: String? = null,
    var location: String? = null,
    var exteriorColor: String? = null,
    var interiorColor: String? = null,
    var driveType: String? = null,
    var transmission: String? = null,
    var bodyStyle: String? = null,
    var engine: String? = null,
    var fuel: String? = null,
    var mgpCityHwy: String? = null,
    var vin: String? = null,
    var priceDisclaimer: String? = null,
    var isAboveMinPrice: Boolean = false,
    var cpoLabel: String? = null,
    var cpoDataId: Long? = null,
    var fuelType: String? = null,
    var logo: String? = null,
    var makeName: String? = null,
    var accidentsBadgeTooltip: String? = null,
    var serviceRecordsBadgeTooltip: String? = null,
    var ownerBadgeTooltip: String? = null,
    var useTypeBadgeTooltip: String? = null,
    var hasRelevantPriceHistory: Boolean = false,
    var hasFeaturesContent: Boolean = false,
    var sellerComments: String? = null,
    var snapshots: List<UiSnapshot> = listOf(),
    var vhrLink: String? = null,
    var stateDisclaimer: String? = null,
    var priceArrows: List<UiPriceArrow>? = null,
    var onePrice: Int? = null,
    var businessHours: ArrayList<BusinessHours>? = null,
    var baseImageUrl: String? = null,
    var snapshotDamageSeverity: String? = null,
    var imageUrlsMedium: List<String> = arrayListOf(),
    var imageUrlsLarge: List<String> = arrayListOf(),
    var imageAspectRatio: Float = 1.77f,
    var placed: Boolean = false,
    var tpEligible: Boolean = false,
    var tpCostPerVdp: Double = 0.0,
    var tpInfoMode: Boolean = false,
    var images: ArrayList<String>? = arrayListOf()
) : Parcelable {
    // Rebuilds an instance by reading values in the order writeToParcel wrote them. Each read
    // moves the Parcel cursor, so one skipped or extra read shifts every later value into the
    // wrong parameter. listingId uses !! because it is written from a non-null String.
    // vehicleDetails comes back as a CharSequence and is wrapped in a new SpannableStringBuilder,
    // or stays null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        (parcel.readValue(UiVehicle::class.java.classLoader) as CharSequence?)?.let { SpannableStringBuilder(it) },
        parcel.readInt().let { if (it == 0) null else UiDealerInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else UiPrice.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.let { parcel ->
            val size = parcel.readInt()
            // snapshots is non-null and has no presence flag: the size is read first, then that
            // many UiSnapshot records. A size of 0 gives an empty list.
            List(size) {
                UiSnapshot.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means priceArrows was null. Otherwise a size follows, then that many
            // items. For example, flag 1 and size 2 lead to two UiPriceArrow reads.
            if (it == 0) null else {
                parcel.let { parcel ->
                    val size = parcel.readInt()
                    MutableList(size) {
                        UiPriceArrow.CREATOR.createFromParcel(parcel)
                    }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // Uses the same flag, size and items layout as priceArrows. The built list is then
            // narrowed to ArrayList by the safe cast below.
            if (it == 0) null else {
                parcel.let { parcel ->
                    val size = parcel.readInt()
                    MutableList(size) {
                        // Each entry is read with readSerializable, which matches the
                        // writeSerializable call in writeToParcel.
                        parcel.readSerializable() as BusinessHours
                    }
                }
            }
        } as? ArrayList<BusinessHours>,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.createStringArrayList()
    )

    // Writes the fields in the exact order the Parcel constructor reads them. Booleans are written
    // as ints, 1 for true and 0 for false, because the reader turns them back with != 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingId)
        parcel.writeString(vehicleName)
        parcel.writeString(imageUrl)
        parcel.writeString(vehicleMileage)
        parcel.writeValue(vehicleDetails)
        // Writes a 1 or 0 presence flag before the nested object, so the reader knows whether a
        // UiDealerInfo record follows.
        parcel.writeInt(uiDealerInfo?.let { 1 } ?: 0)
        uiDealerInfo?.writeToParcel(parcel, flags)
        parcel.writeString(certifiedPreOwned)
        parcel.writeInt(if (followed) 1 else 0)
        parcel.writeInt(followCount)
        parcel.writeString(accidentsBadgeText)
        parcel.writeString(serviceRecordsBadgeText)
        parcel.writeInt(serviceRecordsCount)
        parcel.writeString(ownerBadgeText)
        parcel.writeString(useTypeBadgeText)
        parcel.writeInt(accidentsBadgeIcon)
        parcel.writeInt(serviceRecordsBadgeIcon)
        parcel.writeInt(ownerBadgeIcon)
        parcel.writeInt(useTypeBadgeIcon)
        parcel.writeString(listingStatus)
        parcel.writeInt(listingStatusColor)
        parcel.writeInt(if (isSold) 1 else 0)
        parcel.writeInt(vehiclePrice?.let { 1 } ?: 0)
        vehiclePrice?.writeToParcel(parcel, flags)
        parcel.writeInt(if (isBackfill) 1 else 0)
        parcel.writeString(imageCountFormatted)
        parcel.writeString(imagesCount)
        parcel.writeString(monthlyPaymentDetails)
        parcel.writeString(priceMileage)
        parcel.writeString(stock)
        parcel.writeString(stockFormatted)
        parcel.writeString(inventoryUrl)
        parcel.writeString(priceAndPayment)
        parcel.writeString(location)
        parcel.writeString(exteriorColor)
        parcel.writeString(interiorColor)
        parcel.writeString(driveType)
        parcel.writeString(transmission)
        parcel.writeString(bodyStyle)
        parcel.writeString(engine)
        parcel.writeString(fuel)
        parcel.writeString(mgpCityHwy)
        parcel.writeString(vin)
        parcel.writeString(priceDisclaimer)
        parcel.writeInt(if (isAboveMinPrice) 1 else 0)
        parcel.writeString(cpoLabel)
        // Writes a flag before the Long, so that null can be told apart from a real id. The Long
        // itself is written only when the flag is 1.
        parcel.writeInt(cpoDataId?.let { 1 } ?: 0)
        cpoDataId?.let { parcel.writeLong(it) }
        parcel.writeString(fuelType)
        parcel.writeString(logo)
        parcel.writeString(makeName)
        parcel.writeString(accidentsBadgeTooltip)
        parcel.writeString(serviceRecordsBadgeTooltip)
        parcel.writeString(ownerBadgeTooltip)
        parcel.writeString(useTypeBadgeTooltip)
        parcel.writeInt(if (hasRelevantPriceHistory) 1 else 0)
        parcel.writeInt(if (hasFeaturesContent) 1 else 0)
        parcel.writeString(sellerComments)
        // snapshots can't be null, so only its size comes before the items, with no presence flag.
        parcel.writeInt(snapshots.size).also {
            snapshots.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(vhrLink)
        parcel.writeString(stateDisclaimer)
        // A nullable list gets three parts: the presence flag, then the size and the items, and
        // these last two only when the list is non-null.
        parcel.writeInt(priceArrows?.let { 1 } ?: 0).also {
            priceArrows?.run {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // The flag keeps a null onePrice apart from a price of 0. Without it the reader could not
        // tell which one was written.
        parcel.writeInt(onePrice?.let { 1 } ?: 0).also {
            onePrice?.run {
                parcel.writeInt(this)
            }
        }
        // BusinessHours entries are written one by one with Java serialization, behind a flag and
        // a size, like priceArrows.
        parcel.writeInt(businessHours?.let { 1 } ?: 0).also {
            businessHours?.run {
                parcel.writeInt(size)
                forEach {
                    parcel.writeSerializable(it)
                }
            }
        }
        parcel.writeString(baseImageUrl)
        parcel.writeString(snapshotDamageSeverity)
        // The two medium and large URL lists are non-null, and the reader unwraps them with !!.
        parcel.writeStringList(imageUrlsMedium)
        parcel.writeStringList(imageUrlsLarge)
        parcel.writeFloat(imageAspectRatio)
        parcel.writeInt(if (placed) 1 else 0)
        parcel.writeInt(if (tpEligible) 1 else 0)
        parcel.writeDouble(tpCostPerVdp)
        parcel.writeInt(if (tpInfoMode) 1 else 0)
        // images is nullable and the reader uses createStringArrayList without !!. That means a
        // null list written here comes back as null.
        parcel.writeStringList(images)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR is what the Parcelable framework looks up to rebuild
    // UiVehicle instances. It passes the work on to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<UiVehicle> {
        override fun createFromParcel(parcel: Parcel): UiVehicle {
            return UiVehicle(parcel)
        }

        /**
         * Creates the typed array the framework needs when it unparcels arrays of UiVehicle. Every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<UiVehicle?> {
            return arrayOfNulls(size)
        }
    }

}
