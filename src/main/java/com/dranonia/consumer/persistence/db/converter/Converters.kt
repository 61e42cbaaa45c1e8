/*
 * Turns the app's structured values into JSON text for Room columns and back, all through one Gson
 * instance. Every value is written by the single toJson, whatever its type, while each reader
 * names its result type and hands off to read, which rebuilds the value from the column text. A
 * reader must match the shape toJson wrote for that column, because Gson maps fields by name:
 * fields absent from the text stay at their defaults and a mismatched shape fails to parse.
 */
package com.dranonia.consumer.persistence.db.converter

import androidx.room.TypeConverter
import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.api.Color
import com.dranonia.consumer.api.Contact
import com.dranonia.consumer.api.CpoData
import com.dranonia.consumer.api.DriveType
import com.dranonia.consumer.api.Engine
import com.dranonia.consumer.api.FranchisePartnerships
import com.dranonia.consumer.api.FuelType
import com.dranonia.consumer.api.ImagesUrl
import com.dranonia.consumer.api.Mileage
import com.dranonia.consumer.api.Option
import com.dranonia.consumer.api.PillarCombo
import com.dranonia.consumer.api.Price
import com.dranonia.consumer.api.Transmission
import com.dranonia.consumer.api.Trim
import com.dranonia.consumer.api.Year
import com.dranonia.consumer.persistence.db.entity.BodyTypeEntity
import com.dranonia.consumer.persistence.db.entity.OwnerHistoryEntry
import com.dranonia.consumer.persistence.db.entity.PriceArrow
import com.dranonia.consumer.persistence.db.entity.ServiceHistoryEntry
import com.dranonia.consumer.persistence.db.entity.Snapshot
import com.dranonia.consumer.persistence.db.entity.VehicleUserHistoryEntry
import com.dranonia.consumer.vdp.pricehistory.PriceHistory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room's type converters: the values that have no column type of their own (facet lists, history
 * entries, snapshots, dealer details) are stored as JSON text. Null is stored as NULL and read
 * back as null; every reader pairs with toJson.
 */
object Converters {

    /**
     * Shared by every converter; a Gson instance can be reused across calls and threads.
     */
    private val gson = Gson()

    /**
     * The reified T lets the anonymous TypeToken capture the full type, element type included, so
     * a List<BusinessHours> comes back as BusinessHours objects rather than generic maps. A null
     * column skips Gson and returns null. For example, the text ["a","b"] read as Array<String>
     * gives an array of two strings.
     */
    private inline fun <reified T> read(json: String?): T? =
        if (json == null) null else gson.fromJson<T>(json, object : TypeToken<T>() {}.type)

    /**
     * Serializes by reflection over the value's runtime class. A null value becomes NULL rather
     * than the text null, so toJson(null) followed by any reader gives null again.
     */
    @TypeConverter
    @JvmStatic
    fun toJson(value: Any?): String? = if (value == null) null else gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toColors(json: String?): Array<Color>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toTrims(json: String?): Array<Trim>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toEngines(json: String?): Array<Engine>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toTransmissions(json: String?): Array<Transmission>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toDriveTypes(json: String?): Array<DriveType>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toFuelTypes(json: String?): Array<FuelType>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toOptions(json: String?): Array<Option>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toMileages(json: String?): Array<Mileage>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toYears(json: String?): Array<Year>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toPillarCombos(json: String?): Array<PillarCombo>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toPrices(json: String?): Array<Price>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toBodyType(json: String?): Array<BodyTypeEntity>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toSnapshots(json: String?): Array<Snapshot>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toPriceArrows(json: String?): Array<PriceArrow>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toPriceHistories(json: String?): Array<PriceHistory>? = read(json)

    /**
     * Single objects such as CpoData are read the same way, from one JSON object instead of an
     * array.
     */
    @TypeConverter
    @JvmStatic
    fun toCpoData(json: String?): CpoData? = read(json)

    @TypeConverter
    @JvmStatic
    fun toImagesUrl(json: String?): ImagesUrl? = read(json)

    @TypeConverter
    @JvmStatic
    fun toStrings(json: String?): Array<String>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toOwnerHistoryEntries(json: String?): Array<OwnerHistoryEntry>? = read(json)

    /**
     * The element type is nullable, so null items in the stored array come back as null entries.
     */
    @TypeConverter
    @JvmStatic
    fun toServiceHistoryEntries(json: String?): Array<ServiceHistoryEntry?>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toVehicleUserHistoryEntries(json: String?): Array<VehicleUserHistoryEntry>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toContact(json: String?): Contact? = read(json)

    /**
     * An empty JSON array reads back as an empty list, not null; only a NULL column gives null.
     */
    @TypeConverter
    @JvmStatic
    fun toBusinessHours(json: String?): List<BusinessHours>? = read(json)

    @TypeConverter
    @JvmStatic
    fun toFranchisePartnerships(json: String?): List<FranchisePartnerships>? = read(json)
}
