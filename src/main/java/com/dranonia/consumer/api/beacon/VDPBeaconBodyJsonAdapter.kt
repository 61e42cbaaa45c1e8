/*
 * Converts VDPBeaconBody to and from a flat JSON object of 11 string properties using Moshi.
 * fromJson reads known keys into locals, each with a flag marking that the key was present, and
 * skips any other key. It then constructs VDPBeaconBody with the parsed uid and copies in only the
 * flagged values. toJson writes all 11 properties in the same order as options.
 */
package com.dranonia.consumer.api.beacon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class VDPBeaconBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VDPBeaconBody>() {
    /**
     * The when branches in fromJson depend on these positions. For example, index 5 is
     * "search_uuid", stored in the property search_uuid, and index 10 is "uid". Changing the order
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dealerId",
        "dealerUrl", "iceVariants", "listingId", "placed", "search_uuid",
        "tpEligible", "typeOfResult", "vehicleZip", "vin", "uid")

    /**
     * One nullable String adapter serves every property, because all of them are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dealerId")

    @Volatile
    private var
            constructorRef: Constructor<VDPBeaconBody>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VDPBeaconBody").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): VDPBeaconBody {
        var dealerId: String? = null
        var dealerUrl: String? = null
        var iceVariants: String? = null
        var listingId: String? = null
        var placed: String? = null
        var searchUuid: String? = null
        var tpEligible: String? = null
        var typeOfResult: String? = null
        var vehicleZip: String? = null
        var vin: String? = null
        var uid: String? = null
        // The flags distinguish a missing key from an explicit JSON null. Only present keys
        // overwrite the values set by the constructor, and a JSON null does overwrite them with
        // null.
        var dealerIdSet = false
        var dealerUrlSet = false
        var iceVariantsSet = false
        var listingIdSet = false
        var placedSet = false
        var searchUuidSet = false
        var tpEligibleSet = false
        var typeOfResultSet = false
        var vehicleZipSet = false
        var vinSet = false
        var uidSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dealerId = nullableStringAdapter.fromJson(reader)
                    dealerIdSet = true
                }
                1 -> {
                    dealerUrl = nullableStringAdapter.fromJson(reader)
                    dealerUrlSet = true
                }
                2 -> {
                    iceVariants = nullableStringAdapter.fromJson(reader)
                    iceVariantsSet = true
                }
                3 -> {
                    listingId = nullableStringAdapter.fromJson(reader)
                    listingIdSet = true
                }
                4 -> {
                    placed = nullableStringAdapter.fromJson(reader)
                    placedSet = true
                }
                5 -> {
                    searchUuid = nullableStringAdapter.fromJson(reader)
                    searchUuidSet = true
                }
                6 -> {
                    tpEligible = nullableStringAdapter.fromJson(reader)
                    tpEligibleSet = true
                }
                7 -> {
                    typeOfResult = nullableStringAdapter.fromJson(reader)
                    typeOfResultSet = true
                }
                8 -> {
                    vehicleZip = nullableStringAdapter.fromJson(reader)
                    vehicleZipSet = true
                }
                9 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    vinSet = true
                }
                10 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    uidSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor applies !! to uid. A JSON object without "uid", or with "uid": null,
        // therefore fails here with NullPointerException instead of producing a body. The
        // remaining properties start null and are filled in below.
        val result = VDPBeaconBody(uid)
        return result.apply {
            if (dealerIdSet) {
                this.dealerId = dealerId
            }
            if (dealerUrlSet) {
                this.dealerUrl = dealerUrl
            }
            if (iceVariantsSet) {
                this.iceVariants = iceVariants
            }
            if (listingIdSet) {
                this.listingId = listingId
            }

            if (placedSet) {
                this.placed = placed
            }
            if (searchUuidSet) {
                this.search_uuid = searchUuid
            }
            if (tpEligibleSet) {
                this.tpEligible = tpEligible
            }
            if (typeOfResultSet) {
                this.typeOfResult = typeOfResult
            }
            if (vehicleZipSet) {
                this.vehicleZip = vehicleZip
            }
            if (vinSet) {
                this.vin = vin
            }
            if (uidSet) {
                // The same uid was already passed to the constructor. This sets it again through
                // the uid property.
                this.uid = uid
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: VDPBeaconBody?) {
        // A null value is rejected. Use nullSafe() on the adapter to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null. Whether null entries show up as JSON null or
        // are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dealerId")
        nullableStringAdapter.toJson(writer, value_.dealerId)
        writer.name("dealerUrl")
        nullableStringAdapter.toJson(writer, value_.dealerUrl)
        writer.name("iceVariants")
        nullableStringAdapter.toJson(writer, value_.iceVariants)
        writer.name("listingId")
        nullableStringAdapter.toJson(writer, value_.listingId)
        writer.name("placed")
        nullableStringAdapter.toJson(writer, value_.placed)
        writer.name("search_uuid")
        nullableStringAdapter.toJson(writer, value_.search_uuid)
        writer.name("tpEligible")
        nullableStringAdapter.toJson(writer, value_.tpEligible)
        writer.name("typeOfResult")
        nullableStringAdapter.toJson(writer, value_.typeOfResult)
        writer.name("vehicleZip")
        nullableStringAdapter.toJson(writer, value_.vehicleZip)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
