/*
 * Reads and writes DealerListingResponse JSON with Moshi. fromJson walks the object once, matches
 * each key to an index through options, reads the value with the adapter for its type and marks
 * the key as seen. It then builds an empty DealerListingResponse and copies over only the seen
 * values, so unseen fields keep the class defaults. toJson writes all eighteen keys in the same
 * order as options, with the id property under dranoniaId. One adapter instance per value type is
 * shared by every field of that type.
 */
package com.dranonia.consumer.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DealerListingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DealerListingResponse>() {

    /**
     * The keys are sorted by JSON name, which puts dranoniaId at index 7. Each index must match its
     * when branch below, or values land in the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address",
            "backfill",
            "businessHours",
            "city",
            "contact",
            "dealerInventoryUrl",
            "franchisePartnerships",
            "dranoniaId",
            "inventoryUrl",
            "latitude",
            "longitude",
            "name",
            "onlineOnly",
            "phone",
            "sellMyCarEligible",
            "state",
            "trackingPhoneNumber",
            "zip",
        )

    /**
     * Shared by all twelve String fields, including id, which is read under dranoniaId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * javaObjectType selects the boxed Boolean so that an explicit JSON null can come back as
     * null; shared by backfill, onlineOnly and sellMyCarEligible.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "backfill")

    /**
     * newParameterizedType builds ArrayList<BusinessHours> as a runtime type, so Moshi can find an
     * element adapter for BusinessHours and return an ArrayList, which the field's declared type
     * requires.
     */
    private val nullableArrayListOfBusinessHoursAdapter:
            JsonAdapter<ArrayList<BusinessHours>?> =
        moshi.adapter<ArrayList<BusinessHours>?>(
            Types.newParameterizedType(
                ArrayList::class.java,
                BusinessHours::class.java,
            ), emptySet(), "businessHours")

    /**
     * Delegates to whatever adapter this Moshi instance provides for Contact, so the rules for
     * parsing contact live there.
     */
    private val nullableContactAdapter: JsonAdapter<Contact?> =
        moshi.adapter(Contact::class.java, emptySet(), "contact")

    /**
     * Built the same way as the business hours adapter, for the franchisePartnerships list.
     */
    private val nullableArrayListOfFranchisePartnershipsAdapter:
            JsonAdapter<ArrayList<FranchisePartnerships>?> =
        moshi.adapter<ArrayList<FranchisePartnerships>?>(
            Types.newParameterizedType(
                ArrayList::class.java,
                FranchisePartnerships::class.java,
            ), emptySet(), "franchisePartnerships")

    override fun toString(): String {
        // Capacity 43 is the length of GeneratedJsonAdapter(DealerListingResponse): 21 + 21 + 1.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("DealerListingResponse").append(')')
        }
    }

    /**
     * Each JSON key sets one local value and one Set flag, and a key repeated in the input is read
     * again, so its later value wins. Values and flags are kept separate because null cannot tell
     * an absent key from an explicit null.
     */
    override fun fromJson(reader: JsonReader): DealerListingResponse {
        var address: String? = null
        var backfill: Boolean? = null
        var businessHours: ArrayList<BusinessHours>? = null
        var city: String? = null
        var contact: Contact? = null
        var dealerInventoryUrl: String? = null
        var franchisePartnerships: ArrayList<FranchisePartnerships>? = null
        var id: String? = null
        var inventoryUrl: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var name: String? = null
        var onlineOnly: Boolean? = null
        var phone: String? = null
        var sellMyCarEligible: Boolean? = null
        var state: String? = null
        var trackingPhoneNumber: String? = null
        var zip: String? = null
        // A flag stays false only when its key never appeared, and that is what keeps the class
        // default in the apply block below.
        var addressSet = false
        var backfillSet = false
        var businessHoursSet = false
        var citySet = false
        var contactSet = false
        var dealerInventoryUrlSet = false
        var franchisePartnershipsSet = false
        var idSet = false
        var inventoryUrlSet = false
        var latitudeSet = false
        var longitudeSet = false
        var nameSet = false
        var onlineOnlySet = false
        var phoneSet = false
        var sellMyCarEligibleSet = false
        var stateSet = false
        var trackingPhoneNumberSet = false
        var zipSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1. For -1, the name and its whole
            // value, including nested objects or arrays, are skipped, so an unknown key is not an
            // error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    addressSet = true
                }
                1 -> {
                    // An explicit null here overwrites the class default false with null, since
                    // backfillSet becomes true whatever the value is.
                    backfill = nullableBooleanAdapter.fromJson(reader)
                    backfillSet = true
                }
                2 -> {
                    businessHours = nullableArrayListOfBusinessHoursAdapter.fromJson(reader)
                    businessHoursSet = true
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    citySet = true
                }
                4 -> {
                    contact = nullableContactAdapter.fromJson(reader)
                    contactSet = true
                }
                5 -> {
                    dealerInventoryUrl = nullableStringAdapter.fromJson(reader)
                    dealerInventoryUrlSet = true
                }
                6 -> {
                    franchisePartnerships =
                        nullableArrayListOfFranchisePartnershipsAdapter.fromJson(reader)
                    franchisePartnershipsSet = true
                }
                7 -> {
                    // Index 7 is the JSON key dranoniaId, which is stored in the id property.
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                8 -> {
                    inventoryUrl = nullableStringAdapter.fromJson(reader)
                    inventoryUrlSet = true
                }
                9 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    latitudeSet = true
                }
                10 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    longitudeSet = true
                }
                11 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                12 -> {
                    onlineOnly = nullableBooleanAdapter.fromJson(reader)
                    onlineOnlySet = true
                }
                13 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    phoneSet = true
                }
                14 -> {
                    sellMyCarEligible = nullableBooleanAdapter.fromJson(reader)
                    sellMyCarEligibleSet = true
                }
                15 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    stateSet = true
                }
                16 -> {
                    trackingPhoneNumber = nullableStringAdapter.fromJson(reader)
                    trackingPhoneNumberSet = true
                }
                17 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    zipSet = true
                }
                else -> {}
            }
        }
        // endObject consumes the closing brace and must follow the loop; it leaves the reader
        // positioned after this object for any enclosing adapter.
        reader.endObject()
        // Example: {"dranoniaId": "7", "backfill": null} gives id "7" and backfill null.
        // onlineOnly and sellMyCarEligible keep false, and every other field stays null because
        // its key was absent.
        return DealerListingResponse().apply {
            if (addressSet) { this.address = address }
            if (backfillSet) { this.backfill = backfill }
            if (businessHoursSet) { this.businessHours = businessHours }
            if (citySet) { this.city = city }
            if (contactSet) { this.contact = contact }
            if (dealerInventoryUrlSet) { this.dealerInventoryUrl = dealerInventoryUrl }
            if (franchisePartnershipsSet) { this.franchisePartnerships = franchisePartnerships }
            if (idSet) { this.id = id }
            if (inventoryUrlSet) { this.inventoryUrl = inventoryUrl }
            if (latitudeSet) { this.latitude = latitude }
            if (longitudeSet) { this.longitude = longitude }
            if (nameSet) { this.name = name }
            if (onlineOnlySet) { this.onlineOnly = onlineOnly }
            if (phoneSet) { this.phone = phone }
            if (sellMyCarEligibleSet) { this.sellMyCarEligible = sellMyCarEligible }
            if (stateSet) { this.state = state }
            if (trackingPhoneNumberSet) { this.trackingPhoneNumber = trackingPhoneNumber }
            if (zipSet) { this.zip = zip }
        }
    }

    /**
     * Rejects a null value, which needs nullSafe(). For a non-null value, every key is written
     * even when its value is null, and whether those nulls reach the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DealerListingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("backfill")
        nullableBooleanAdapter.toJson(writer, value_.backfill)
        writer.name("businessHours")
        nullableArrayListOfBusinessHoursAdapter.toJson(writer, value_.businessHours)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("contact")
        nullableContactAdapter.toJson(writer, value_.contact)
        writer.name("dealerInventoryUrl")
        nullableStringAdapter.toJson(writer, value_.dealerInventoryUrl)
        writer.name("franchisePartnerships")
        // Lists and contact are written by the same delegate adapters that read them, so their
        // shapes match what fromJson expects.
        nullableArrayListOfFranchisePartnershipsAdapter.toJson(writer, value_.franchisePartnerships)
        // id is written under dranoniaId, matching the key fromJson reads, so output can be parsed
        // back by this adapter.
        writer.name("dranoniaId")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("inventoryUrl")
        nullableStringAdapter.toJson(writer, value_.inventoryUrl)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("onlineOnly")
        nullableBooleanAdapter.toJson(writer, value_.onlineOnly)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("sellMyCarEligible")
        nullableBooleanAdapter.toJson(writer, value_.sellMyCarEligible)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("trackingPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.trackingPhoneNumber)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        // Closes the object opened by beginObject; the writer requires begin and end calls to
        // match.
        writer.endObject()
    }
}
